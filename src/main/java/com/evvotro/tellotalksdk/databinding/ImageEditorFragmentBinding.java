/*
 * Built by this SDK's mapper for views tagged "layout/image_editor_fragment_0". It finds ten views
 * by id once, in the constructor, and keeps them in final fields. With no variables or observed
 * fields, every binding step does nothing: invalidateAll and executeBindings are empty,
 * hasPendingBindings always returns false and setVariable rejects every id.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.colorSeekBarView.ColorSeekBar;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.views.EditingImageView;

/**
 * Binding for image_editor_fragment: the tools, the colour bar, the edited image and the filter list; it binds no
 * variable.
 */
public class ImageEditorFragmentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 10; for example, R.id.colorSlider fills slot 7 and becomes colorSlider.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.undo_icon, 1);
        sViewsWithIds.put(R.id.crop, 2);
        sViewsWithIds.put(R.id.filter, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.eraser, 5);
        sViewsWithIds.put(R.id.brush, 6);
        sViewsWithIds.put(R.id.colorSlider, 7);
        sViewsWithIds.put(R.id.editingImageView, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.filters_container, 10);
    }
    @NonNull
    public final ImageView undoIcon;
    @NonNull
    public final ImageView crop;
    @NonNull
    public final ImageView filter;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final ImageView eraser;
    @NonNull
    public final ImageView brush;
    @NonNull
    public final ColorSeekBar colorSlider;
    @NonNull
    public final EditingImageView editingImageView;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final RecyclerView filtersContainer;

    public ImageEditorFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ImageEditorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.undoIcon = (ImageView) bindings[1];
        this.crop = (ImageView) bindings[2];
        this.filter = (ImageView) bindings[3];
        this.edit = (ImageView) bindings[4];
        this.eraser = (ImageView) bindings[5];
        this.brush = (ImageView) bindings[6];
        this.colorSlider = (ColorSeekBar) bindings[7];
        this.editingImageView = (EditingImageView) bindings[8];
        this.delete = (ImageView) bindings[9];
        this.filtersContainer = (RecyclerView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout does not use the variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
