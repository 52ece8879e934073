/*
 * Binds the food order details layout: a LinearLayout root, an included custom toolbar, and
 * sixteen views passed up to ActivityFoodOrderDetailsBinding for voice note playback, order text,
 * restaurant info, WhatsApp and phone call rows and a confirm button. The constructor maps the
 * tree into an 18-slot array: slot 0 is the root, slot 1 the toolbar binding, and slots 2 to 17
 * come from viewIdMap. Invalidation, the pending check, the lifecycle owner and execution are each
 * forwarded to the toolbar binding, so the outer and included bindings stay in step.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class OrderDetailsBinding extends ActivityFoodOrderDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @Nullable
  private final CustomToolbarBinding mboundView1;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks everything dirty until the first executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  static {
    // The size 18 matches the slot count given to mapBindings; setIncludes says the custom_toolbar
    // include inside slot 0, the root, is bound into slot 1 using R.layout.custom_toolbar.
    includedLayouts = new ViewDataBinding.IncludedLayouts(18);
    includedLayouts.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {1},
        new int[] {R.layout.custom_toolbar});
    // Maps view IDs to their slots in the bindings array
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbarLine, 2);
    viewIdMap.put(R.id.voiceNoteRL, 3);
    viewIdMap.put(R.id.fodVoiceNotePlayPauseFL, 4);
    viewIdMap.put(R.id.fodVoiceNotePlayPauseIV, 5);
    viewIdMap.put(R.id.loader, 6);
    viewIdMap.put(R.id.fodSeekBar, 7);
    viewIdMap.put(R.id.fodAudioLengthTV, 8);
    viewIdMap.put(R.id.linLayoutOrderDetails, 9);
    viewIdMap.put(R.id.orderDetails, 10);
    viewIdMap.put(R.id.restaurantName, 11);
    viewIdMap.put(R.id.restaurantDetails, 12);
    viewIdMap.put(R.id.llWhatsappCall, 13);
    viewIdMap.put(R.id.whatsappCall, 14);
    viewIdMap.put(R.id.llPhoneCall, 15);
    viewIdMap.put(R.id.phoneCall, 16);
    viewIdMap.put(R.id.confirmBtn, 17);
  }

  public OrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
  }

  private OrderDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the confirm button in slot
    // 17 comes first, and the toolbar line in slot 2 is third from last.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[17]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8]
        , (android.widget.SeekBar) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ProgressBar) bindings[6]
        , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[10]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[16]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[12]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[14]
        );
    this.mboundView1 = (CustomToolbarBinding) bindings[1];
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.mboundView1);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The toolbar is invalidated too, so a full rebind refreshes the include and not just this
    // layout's flag.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the toolbar alone still counts as pending for the whole screen.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps both bindings on the same lifecycle owner.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the toolbar's own pending bindings in the same pass.
    executeBindingsOn(mboundView1);
  }
}
