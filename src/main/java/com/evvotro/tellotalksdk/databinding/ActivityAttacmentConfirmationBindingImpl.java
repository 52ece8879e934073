/*
 * Concrete binding for the attachment confirmation layout. It places the layout's views into the
 * base-class fields and turns seven language buttons into click sources numbered 1 to 7. Clicks
 * arrive through ClickForwarder at _internalCallbackOnClick, which calls the bound activity's
 * onLanguageClick with the source id minus one. mDirtyFlags is guarded by synchronized(this).
 * invalidateAll sets bit 0x2, which makes the next executeBindings attach the listeners.
 * setActivity sets 0x1, which executeBindings ignores because handlers read mActivity at click
 * time.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.generated.callback.ClickForwarder;
import com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity;

public class ActivityAttacmentConfirmationBindingImpl extends ActivityAttacmentConfirmationBinding implements ClickForwarder.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This table puts views without binding expressions into array slots 8 to 22. Slots 0 to 7 are
   * filled from the views tagged for binding: the root and the seven language buttons.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.attachment_toolbar, 8);
    sViewsWithIds.put(R.id.action_bar_item, 9);
    sViewsWithIds.put(R.id.back_action_button, 10);
    sViewsWithIds.put(R.id.back_btn_icon, 11);
    sViewsWithIds.put(R.id.action_bar_image, 12);
    sViewsWithIds.put(R.id.tv_action_title, 13);
    sViewsWithIds.put(R.id.attachment_pager, 14);
    sViewsWithIds.put(R.id.attachments_list_container, 15);
    sViewsWithIds.put(R.id.text_container, 16);
    sViewsWithIds.put(R.id.languages_container, 17);
    sViewsWithIds.put(R.id.back_keyboard_btn, 18);
    sViewsWithIds.put(R.id.emoji_keyboard_btn, 19);
    sViewsWithIds.put(R.id.add_caption, 20);
    sViewsWithIds.put(R.id.confirmSendAttachment, 21);
    sViewsWithIds.put(R.id.emoji_stickers_container, 22);
  }

  /**
   * The number in each callback field's name does not match its source id. mCallback13 carries id
   * 1, and so on up to mCallback19 with id 7.
   */
  @Nullable
  private final View.OnClickListener mCallback17;

  @Nullable
  private final View.OnClickListener mCallback15;

  @Nullable
  private final View.OnClickListener mCallback13;

  @Nullable
  private final View.OnClickListener mCallback19;

  @Nullable
  private final View.OnClickListener mCallback16;

  @Nullable
  private final View.OnClickListener mCallback14;

  @Nullable
  private final View.OnClickListener mCallback18;

  // long field to indicate when bindings are dirty: 0x1 is activity
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAttacmentConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 23 slots, numbered 0 to 22, which covers the highest index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityAttacmentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (com.evvotro.tellotalksdk.ui.customviews.EditMessage) bindings[20]
        , (com.evvotro.tellotalksdk.ui.customviews.NonScrollableViewPager) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageButton) bindings[18]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[21]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageButton) bindings[2]
        );
    // These eight setTag(null) calls cover exactly the views in slots 0 to 7. Afterwards their
    // tags read as null.
    this.balochiKeyboardBtn.setTag(null);
    this.englishKeyboardIcon.setTag(null);
    this.mainLayout.setTag(null);
    this.pashtoKeyboardIcon.setTag(null);
    this.punjabiKeyboardIcon.setTag(null);
    this.sindhiKeyboardBtn.setTag(null);
    this.siraikiKeyboardBtn.setTag(null);
    this.urduKeyboardIcon.setTag(null);
    // This stores the binding on the root view so DataBindingUtil can find it again from that
    // view.
    setRootTag(root);
    // Each forwarder's source id equals its button's array slot. For example, englishKeyboardIcon
    // is bindings[1] and gets id 1.
    mCallback17 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 5);
    mCallback15 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 3);
    mCallback13 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 1);
    mCallback19 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 7);
    mCallback16 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 4);
    mCallback14 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 2);
    mCallback18 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 6);
    // This runs after every callback field is set, so the listeners exist when the flagged bind
    // later installs them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is assigned rather than OR-ed, so a pending 0x1 is dropped. That changes
      // nothing, because executeBindings only tests 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This returns true while any bit is pending. For example, it is true after setActivity sets
      // 0x1 and before the next executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted. Any other id returns false without touching state. A value of the
    // wrong type fails the cast with a ClassCastException.
    if (BR.activity == variableId) {
      setActivity((com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // The bit records the change, but executeBindings has no step for it. The listeners read
      // mActivity when clicked, so a new activity takes effect at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observable fields are registered, so this always reports no
    // change.
    switch (localFieldId) {
    }
    return false;
  }

  // each language button forwards its own index (source id minus one)
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // mActivity is read into a local once, so the null check and the call use the same
        // reference. Clicks before any activity is set, or after setActivity(null), are ignored.
        AttachmentConfirmationActivity activity = mActivity;
        if (activity != null) {
          activity.onLanguageClick(0);
        }
        break;
      }
      case 2: {
        AttachmentConfirmationActivity activity = mActivity;
        if (activity != null) {
          activity.onLanguageClick(1);
        }
        break;
      }
      case 3: {
        AttachmentConfirmationActivity activity = mActivity;
        if (activity != null) {
          activity.onLanguageClick(2);
        }
        break;
      }
      case 4: {
        AttachmentConfirmationActivity activity = mActivity;
        if (activity != null) {
          activity.onLanguageClick(3);
        }
        break;
      }
      case 5: {
        AttachmentConfirmationActivity activity = mActivity;
        if (activity != null) {
          activity.onLanguageClick(4);
        }
        break;
      }
      case 6: {
        AttachmentConfirmationActivity activity = mActivity;
        if (activity != null) {
          activity.onLanguageClick(5);
        }
        break;
      }
      case 7: {
        AttachmentConfirmationActivity activity = mActivity;
        if (activity != null) {
          activity.onLanguageClick(6);
        }
        break;
      }
      // Ids outside 1 to 7 are ignored. Every forwarder this constructor creates uses an id in
      // that range.
      default:
        break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setActivity call during binding sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x2, set only by invalidateAll, installs the listeners. For example, after setActivity
    // alone the flags are 0x1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      // Each button gets the forwarder whose id is its own slot. balochiKeyboardBtn is slot 7 and
      // gets mCallback19 with id 7, which calls onLanguageClick(6).
      this.balochiKeyboardBtn.setOnClickListener(mCallback19);
      this.englishKeyboardIcon.setOnClickListener(mCallback13);
      this.pashtoKeyboardIcon.setOnClickListener(mCallback17);
      this.punjabiKeyboardIcon.setOnClickListener(mCallback15);
      this.sindhiKeyboardBtn.setOnClickListener(mCallback16);
      this.siraikiKeyboardBtn.setOnClickListener(mCallback18);
      this.urduKeyboardIcon.setOnClickListener(mCallback14);
    }
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
