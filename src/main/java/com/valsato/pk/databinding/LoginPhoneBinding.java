/*
 * Binds the views of a login layout to the fields declared by ActivityLoginInternationalBinding.
 * The public constructor has ViewDataBinding.mapBindings fill an 11-slot array, using idIndexMap
 * to place each view id at a fixed slot. The private constructor then casts each slot to the type
 * the superclass expects and keeps slot 0 as the root layout. No variables or observable fields
 * are bound, so dirtyFlags is the only state: invalidateAll sets it and asks for a rebind, and
 * executeBindings just clears it.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginPhoneBinding extends ActivityLoginInternationalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {

        // Each slot number here must match the index cast in the private constructor; for example
        // R.id.loginBtn goes to slot 8, which is read back as the AppCompatImageButton argument.
        // Slot 0 is never put here because the constructor reads the root layout from it.
        idIndexMap.put(R.id.inputBg, 1);
        idIndexMap.put(R.id.ivCountryImage, 2);
        idIndexMap.put(R.id.ivDownArrow, 3);
        idIndexMap.put(R.id.divider, 4);
        idIndexMap.put(R.id.tvCountryCode, 5);
        idIndexMap.put(R.id.phoneNumberEt, 6);
        idIndexMap.put(R.id.tvMobileNoError, 7);
        idIndexMap.put(R.id.loginBtn, 8);
        idIndexMap.put(R.id.ivTick, 9);
        idIndexMap.put(R.id.countryGroup, 10);
    }

    public LoginPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // The size 11 is one more than the highest slot used (10), so indexes 0 through 10 all
        // fit.
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, idIndexMap));
    }
    private LoginPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[10]
                , (View) bindings[4]
                , (View) bindings[1]
                , (CircleImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageButton) bindings[8]
                , (FontEditText) bindings[6]
                , (FontTextView) bindings[5]
                , (FontTextView) bindings[7]
        );
        // The root layout comes from slot 0 of the array and is held separately from the
        // superclass fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only zero versus nonzero is ever tested; the initial -1 is replaced with 1 by the
     * invalidateAll call at the end of the constructor.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll(){

        synchronized (this) {
            dirtyFlags = 1;
        };
        // requestRebind runs outside the lock, after the flag is already set, so a rebind it
        // schedules sees the pending state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){

        // Accepts any variable id and value and stores nothing, so callers are always told the
        // variable was taken.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){

        // Returning false means no field change ever marks this binding dirty or triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings(){

        synchronized (this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings from
            // reading a half-updated flag; nothing else is done because there are no bound values
            // to push into the views.
            this.dirtyFlags = 0;
        }
    }
}
