/*
 * Binds the views of R.layout.fr_justcome_pickup and carries a bindable
 * DRSJustComeSelectionViewModel for layout expressions. Those views cover address entry,
 * voice-note record and playback controls, slider amount images and a food checkbox. The
 * constructor captures the views once into final fields. The view model is the only mutable part:
 * it is set through the abstract setViewModel and read back through getViewModel. The inflate and
 * bind factories fill in the default component and delegate to ViewDataBinding with the same
 * layout id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordButton;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordView;
import com.valsato.pk.viewmodel.DRSJustComeSelectionViewModel;

public abstract class JustcomePickupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contactImage;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final FontTextView addressLabel;

  @NonNull
  public final AppCompatImageView audioDeleteImage;

  @NonNull
  public final AppCompatImageView audioPlayPauseImage;

  @NonNull
  public final RelativeLayout audioPlayLayout;

  /**
   * RecordButton and RecordView are the app's own widget types. This class only exposes them and
   * connects nothing between them.
   */
  @NonNull
  public final RecordButton audioRecordButton;

  @NonNull
  public final RecordView audioRecordView;

  @NonNull
  public final RelativeLayout audioRecordingLayout;

  @NonNull
  public final FontTextView audioSeekTime;

  /**
   * The seek bar and the seek-time text are separate views, and nothing in this class keeps them
   * in step.
   */
  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final FontTextView audioSendVoiceMsgHint;

  @NonNull
  public final CardView currentLocationCard;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final CheckBox foodCheckBox;

  @NonNull
  public final CardView foodCard;

  @NonNull
  public final FontTextView nameHint;

  @NonNull
  public final FrameLayout nextButtonFrame;

  @NonNull
  public final FontTextView numberHint;

  @NonNull
  public final RelativeLayout numberPickLayout;

  @NonNull
  public final FontTextView numberPickTitle;

  @NonNull
  public final CardView pickUpDetailCard;

  @NonNull
  public final ImageView slider2500Image;

  @NonNull
  public final ImageView slider2500PlusImage;

  @NonNull
  public final LinearLayout sliderAmountLayout;

  @NonNull
  public final ImageView sliderNoCodImage;

  @NonNull
  public final LinearLayout sliderSelectionLayout;

  @NonNull
  public final FontEditText streetAddressEdit;

  @NonNull
  public final FrameLayout voiceFrame;

  @Bindable
  protected DRSJustComeSelectionViewModel viewModel;

  /**
   * Parameters are positional, and adjacent ones share types such as FontTextView, CardView and
   * ImageView, so reordering them compiles but misassigns views. Parameter names such as
   * jcAudioSeekbar or jcNextBtnFL map to the shorter field names audioSeekBar and nextButtonFrame.
   */
  protected JustcomePickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivContact, LinearLayout jcAddressLL, FontTextView jcAddressLabelTV,
      AppCompatImageView jcAudioDeleteIV, AppCompatImageView jcAudioPlayPauseIV,
      RelativeLayout jcAudioPlayRL, RecordButton jcAudioRecordButton,
      RecordView jcAudioRecordView, RelativeLayout jcAudioRecordingRL,
      FontTextView jcAudioSeekTimeTV, AppCompatSeekBar jcAudioSeekbar,
      FontTextView jcAudioSendVoiceMsgHintTV, CardView jcCurrentLocationCV,
      AppCompatImageView jcEditIV, CheckBox jcFoodCB, CardView jcFoodCV, FontTextView jcNameHintTV,
      FrameLayout jcNextBtnFL, FontTextView jcNumberHintTV, RelativeLayout jcNumberPickLL,
      FontTextView jcNumberPickTitleTV, CardView jcPickUpDetailCV, ImageView jcSlider2500IV,
      ImageView jcSlider2500PlusIV, LinearLayout jcSliderAmountLL, ImageView jcSliderNoCODIV,
      LinearLayout jcSliderSelectionLL, FontEditText jcStreetAddressET, FrameLayout jcVoiceFL) {
    // The base class receives the component, the root and the local field count before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactImage = ivContact;
    this.addressLayout = jcAddressLL;
    this.addressLabel = jcAddressLabelTV;
    this.audioDeleteImage = jcAudioDeleteIV;
    this.audioPlayPauseImage = jcAudioPlayPauseIV;
    this.audioPlayLayout = jcAudioPlayRL;
    this.audioRecordButton = jcAudioRecordButton;
    this.audioRecordView = jcAudioRecordView;
    this.audioRecordingLayout = jcAudioRecordingRL;
    this.audioSeekTime = jcAudioSeekTimeTV;
    this.audioSeekBar = jcAudioSeekbar;
    this.audioSendVoiceMsgHint = jcAudioSendVoiceMsgHintTV;
    this.currentLocationCard = jcCurrentLocationCV;
    this.editImage = jcEditIV;
    this.foodCheckBox = jcFoodCB;
    this.foodCard = jcFoodCV;
    this.nameHint = jcNameHintTV;
    this.nextButtonFrame = jcNextBtnFL;
    this.numberHint = jcNumberHintTV;
    this.numberPickLayout = jcNumberPickLL;
    this.numberPickTitle = jcNumberPickTitleTV;
    this.pickUpDetailCard = jcPickUpDetailCV;
    this.slider2500Image = jcSlider2500IV;
    this.slider2500PlusImage = jcSlider2500PlusIV;
    this.sliderAmountLayout = jcSliderAmountLL;
    this.sliderNoCodImage = jcSliderNoCODIV;
    this.sliderSelectionLayout = jcSliderSelectionLL;
    this.streetAddressEdit = jcStreetAddressET;
    this.voiceFrame = jcVoiceFL;
  }

  /**
   * Left abstract so the concrete binding decides how to store the model and schedule a rebind.
   * The annotation permits null.
   */
  public abstract void setViewModel(@Nullable DRSJustComeSelectionViewModel viewModel);

  @Nullable
  public DRSJustComeSelectionViewModel getViewModel() {
    // Returns null until a view model has been set.
    return viewModel;
  }

  @NonNull
  public static JustcomePickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves through the (inflater, component) overload, giving a detached hierarchy with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JustcomePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JustcomePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory reaches R.layout.fr_justcome_pickup. The type argument lets inflateInternal
    // return this binding type without a cast.
    return ViewDataBinding.<JustcomePickupBinding>inflateInternal(inflater, R.layout.fr_justcome_pickup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JustcomePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JustcomePickupBinding>inflateInternal(inflater, R.layout.fr_justcome_pickup, null, false, component);
  }

  public static JustcomePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JustcomePickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for fr_justcome_pickup from this view.
    return (JustcomePickupBinding)bind(component, view, R.layout.fr_justcome_pickup);
  }
}
