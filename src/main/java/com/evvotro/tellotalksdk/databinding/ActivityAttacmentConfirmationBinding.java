/*
 * Abstract data-binding class for the attachment confirmation layout,
 * R.layout.activity_attacment_confirmation. It holds one final, non-null reference to each view
 * the layout exposes, plus the bindable AttachmentConfirmationActivity variable. The static
 * inflate and bind methods without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * this layout id. The concrete subclass supplies the views to the constructor and implements
 * setActivity.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity;
import com.evvotro.tellotalksdk.ui.customviews.EditMessage;
import com.evvotro.tellotalksdk.ui.customviews.NonScrollableViewPager;

/**
 * Callers get instances only from the static factories, because the constructor is protected and
 * setActivity is abstract.
 */
public abstract class ActivityAttacmentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView actionBarImage;

  @NonNull
  public final LinearLayout actionBarItem;

  @NonNull
  public final EditMessage addCaption;

  @NonNull
  public final NonScrollableViewPager attachmentPager;

  @NonNull
  public final Toolbar attachmentToolbar;

  @NonNull
  public final RecyclerView attachmentsListContainer;

  @NonNull
  public final LinearLayout backActionButton;

  @NonNull
  public final ImageView backBtnIcon;

  @NonNull
  public final ImageButton backKeyboardBtn;

  /**
   * The seven language buttons get click listeners from the subclass. Each click calls the bound
   * activity's onLanguageClick with a fixed index: english 0, urdu 1, punjabi 2, sindhi 3, pashto
   * 4, siraiki 5, balochi 6.
   */
  @NonNull
  public final ImageButton balochiKeyboardBtn;

  @NonNull
  public final ImageButton confirmSendAttachment;

  @NonNull
  public final ImageButton emojiKeyboardBtn;

  @NonNull
  public final FrameLayout emojiStickersContainer;

  @NonNull
  public final ImageButton englishKeyboardIcon;

  @NonNull
  public final LinearLayout languagesContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageButton pashtoKeyboardIcon;

  @NonNull
  public final ImageButton punjabiKeyboardIcon;

  @NonNull
  public final ImageButton sindhiKeyboardBtn;

  @NonNull
  public final ImageButton siraikiKeyboardBtn;

  @NonNull
  public final CardView textContainer;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final ImageButton urduKeyboardIcon;

  /**
   * This field may be null until setActivity runs, or after setActivity(null). Read it through
   * getActivity, and change it only through setActivity so the binding is marked dirty.
   */
  @Bindable
  protected AttachmentConfirmationActivity mActivity;

  /**
   * The view arguments arrive in the same order as the fields. _localFieldCount tells
   * ViewDataBinding how many observable fields the binding tracks.
   */
  protected ActivityAttacmentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView actionBarImage, LinearLayout actionBarItem,
      EditMessage addCaption, NonScrollableViewPager attachmentPager, Toolbar attachmentToolbar,
      RecyclerView attachmentsListContainer, LinearLayout backActionButton, ImageView backBtnIcon,
      ImageButton backKeyboardBtn, ImageButton balochiKeyboardBtn,
      ImageButton confirmSendAttachment, ImageButton emojiKeyboardBtn,
      FrameLayout emojiStickersContainer, ImageButton englishKeyboardIcon,
      LinearLayout languagesContainer, ConstraintLayout mainLayout, ImageButton pashtoKeyboardIcon,
      ImageButton punjabiKeyboardIcon, ImageButton sindhiKeyboardBtn,
      ImageButton siraikiKeyboardBtn, CardView textContainer, TextView tvActionTitle,
      ImageButton urduKeyboardIcon) {
    // Java requires the superclass constructor to run before the view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarImage = actionBarImage;
    this.actionBarItem = actionBarItem;
    this.addCaption = addCaption;
    this.attachmentPager = attachmentPager;
    this.attachmentToolbar = attachmentToolbar;
    this.attachmentsListContainer = attachmentsListContainer;
    this.backActionButton = backActionButton;
    this.backBtnIcon = backBtnIcon;
    this.backKeyboardBtn = backKeyboardBtn;
    this.balochiKeyboardBtn = balochiKeyboardBtn;
    this.confirmSendAttachment = confirmSendAttachment;
    this.emojiKeyboardBtn = emojiKeyboardBtn;
    this.emojiStickersContainer = emojiStickersContainer;
    this.englishKeyboardIcon = englishKeyboardIcon;
    this.languagesContainer = languagesContainer;
    this.mainLayout = mainLayout;
    this.pashtoKeyboardIcon = pashtoKeyboardIcon;
    this.punjabiKeyboardIcon = punjabiKeyboardIcon;
    this.sindhiKeyboardBtn = sindhiKeyboardBtn;
    this.siraikiKeyboardBtn = siraikiKeyboardBtn;
    this.textContainer = textContainer;
    this.tvActionTitle = tvActionTitle;
    this.urduKeyboardIcon = urduKeyboardIcon;
  }

  /**
   * The implementation stores the activity, flags the variable as changed, notifies property
   * observers and requests a rebind.
   */
  public abstract void setActivity(@Nullable AttachmentConfirmationActivity activity);

  @Nullable
  public AttachmentConfirmationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAttacmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater use root's layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttacmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated activity_attacment_confirmation layout.
   */
  public static ActivityAttacmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttacmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityAttacmentConfirmationBinding>inflateInternal(inflater, R.layout.activity_attacment_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttacmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityAttacmentConfirmationBinding>inflateInternal(inflater, R.layout.activity_attacment_confirmation, null, false, component);
  }

  @Deprecated
  public static ActivityAttacmentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast
    // to this layout's binding type.
    return (ActivityAttacmentConfirmationBinding)bind(component, view, R.layout.activity_attacment_confirmation);
  }
}
