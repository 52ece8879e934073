/*
 * Holds typed references to the conversation screen's views and two bindable variables, and offers
 * static ways to create the binding. inflate builds the layout from
 * R.layout.activity_conversation, and bind wraps a view already inflated from it. Both go through
 * the data-binding runtime, which, through this SDK's mapper, checks the root tag
 * "layout/activity_conversation_0" and returns the concrete ActivityConversationBindingImpl. The
 * view fields are final and set once in the constructor, while mView and mActivity change through
 * the abstract setters that the concrete subclass implements.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.ui.customviews.EditMessage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordButton;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity;

/**
 * Base for the conversation screen layout activity_conversation. It exposes its views as public
 * final, non-null fields and holds the view and activity variables.
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {
  /**
   * Each attachment option is a pair of fields: a ConstraintLayout for the button and an ImageView
   * for its icon, covering audio, camera, contact, file, image and location. Every view field is
   * final and written only by the constructor, so it refers to the same view for the binding's
   * whole life, and each is annotated as never null.
   */
  @NonNull
  public final ConstraintLayout attachAudioBtn;

  @NonNull
  public final ImageView attachAudioIv;

  @NonNull
  public final ConstraintLayout attachCameraBtn;

  @NonNull
  public final ImageView attachCameraIv;

  @NonNull
  public final ConstraintLayout attachContactBtn;

  @NonNull
  public final ImageView attachContactIv;

  @NonNull
  public final ConstraintLayout attachFileBtn;

  @NonNull
  public final ImageView attachFileIv;

  @NonNull
  public final ConstraintLayout attachImageBtn;

  @NonNull
  public final ImageView attachImageIv;

  @NonNull
  public final ImageButton attachKeyboardBtn;

  @NonNull
  public final ConstraintLayout attachLocationBtn;

  @NonNull
  public final ImageView attachLocationIv;

  @NonNull
  public final ImageButton attachmentBtn;

  @NonNull
  public final LinearLayout attachmentButtonsContainer;

  /**
   * The keyboard switch buttons are all ImageButtons, but some names end in Btn and others in Icon
   * (englishKeyboardIcon, pashtoKeyboardIcon, punjabiKeyboardIcon, urduKeyboardIcon), so search
   * for both suffixes when changing them.
   */
  @NonNull
  public final ImageButton balochiKeyboardBtn;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as the SDK's EditMessage view, so code reading this field gets that class's API without
   * a cast.
   */
  @NonNull
  public final EditMessage editMessage;

  @NonNull
  public final ImageButton emojiKeyboardBtn;

  @NonNull
  public final ImageButton englishKeyboardIcon;

  @NonNull
  public final LinearLayout feedbackViewByke;

  @NonNull
  public final ImageView imClock;

  /**
   * A Fresco SimpleDraweeView, so images are loaded into it through that library's drawee calls
   * rather than as plain ImageView bitmaps.
   */
  @NonNull
  public final SimpleDraweeView imgAgent;

  @NonNull
  public final LinearLayout keyboardPanel;

  @NonNull
  public final LinearLayout languagesContainer;

  @NonNull
  public final LinearLayout layAgentlistView;

  @NonNull
  public final CardView layAgents;

  @NonNull
  public final RelativeLayout layAgentsView;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layLeft;

  @NonNull
  public final LinearLayout layMsg;

  @NonNull
  public final LinearLayout layRight;

  @NonNull
  public final LinearLayout layToolbar;

  @NonNull
  public final RecyclerView messagesView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageButton pashtoKeyboardIcon;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final ImageButton punjabiKeyboardIcon;

  /**
   * Two RadioGroups with two RadioButtons each; the button names tie each one to question one or
   * two and to option one or two.
   */
  @NonNull
  public final RadioGroup rdGroupOne;

  @NonNull
  public final RadioGroup rdGroupTwo;

  @NonNull
  public final RadioButton rdQuesOneOptOne;

  @NonNull
  public final RadioButton rdQuesOneOptTwo;

  @NonNull
  public final RadioButton rdQuesTwoOptOne;

  @NonNull
  public final RadioButton rdQuesTwoOptTwo;

  @NonNull
  public final RecordButton recordAudioBtn;

  @NonNull
  public final RecordView recordAudioView;

  @NonNull
  public final ImageButton sendMessageBtn;

  @NonNull
  public final LinearLayout sendUsAMessageView;

  @NonNull
  public final ImageButton sindhiKeyboardBtn;

  @NonNull
  public final ImageButton siraikiKeyboardBtn;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvAgentDepartment;

  @NonNull
  public final TextView tvAgentEmail;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentStatus;

  @NonNull
  public final TextView tvConnectingMsg;

  @NonNull
  public final LinearLayout tvSendMsg;

  @NonNull
  public final LinearLayout tvSubYes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final ImageButton urduKeyboardIcon;

  @Bindable
  protected View mView;

  /**
   * Typed to ConversationActivity, so only that class or a subclass of it can be stored here.
   */
  @Bindable
  protected ConversationActivity mActivity;

  /**
   * Takes one argument per view field, in the same order as the field list, plus the binding
   * component, the root and the count of observed local fields, which go to ViewDataBinding. Many
   * arguments share a type, such as the ImageButtons or the LinearLayouts, so swapping two of them
   * still compiles but binds the wrong views. The order must match the subclass's call.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attachAudioBtn,
      ImageView attachAudioIv,
      ConstraintLayout attachCameraBtn,
      ImageView attachCameraIv,
      ConstraintLayout attachContactBtn,
      ImageView attachContactIv,
      ConstraintLayout attachFileBtn,
      ImageView attachFileIv,
      ConstraintLayout attachImageBtn,
      ImageView attachImageIv,
      ImageButton attachKeyboardBtn,
      ConstraintLayout attachLocationBtn,
      ImageView attachLocationIv,
      ImageButton attachmentBtn,
      LinearLayout attachmentButtonsContainer,
      ImageButton balochiKeyboardBtn,
      DrawerLayout drawerLayout,
      EditMessage editMessage,
      ImageButton emojiKeyboardBtn,
      ImageButton englishKeyboardIcon,
      LinearLayout feedbackViewByke,
      ImageView imClock,
      SimpleDraweeView imgAgent,
      LinearLayout keyboardPanel,
      LinearLayout languagesContainer,
      LinearLayout layAgentlistView,
      CardView layAgents,
      RelativeLayout layAgentsView,
      LinearLayout layBack,
      LinearLayout layBottom,
      LinearLayout layLeft,
      LinearLayout layMsg,
      LinearLayout layRight,
      LinearLayout layToolbar,
      RecyclerView messagesView,
      NavigationView navView,
      ImageButton pashtoKeyboardIcon,
      LinearLayout profileContainer,
      ImageButton punjabiKeyboardIcon,
      RadioGroup rdGroupOne,
      RadioGroup rdGroupTwo,
      RadioButton rdQuesOneOptOne,
      RadioButton rdQuesOneOptTwo,
      RadioButton rdQuesTwoOptOne,
      RadioButton rdQuesTwoOptTwo,
      RecordButton recordAudioBtn,
      RecordView recordAudioView,
      ImageButton sendMessageBtn,
      LinearLayout sendUsAMessageView,
      ImageButton sindhiKeyboardBtn,
      ImageButton siraikiKeyboardBtn,
      LinearLayout textContainer,
      TextView tvAgentDepartment,
      TextView tvAgentEmail,
      TextView tvAgentName,
      TextView tvAgentStatus,
      TextView tvConnectingMsg,
      LinearLayout tvSendMsg,
      LinearLayout tvSubYes,
      TextView tvTime,
      TextView tvTitleOne,
      TextView tvTitleTwo,
      ImageButton urduKeyboardIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachAudioBtn = attachAudioBtn;
    this.attachAudioIv = attachAudioIv;
    this.attachCameraBtn = attachCameraBtn;
    this.attachCameraIv = attachCameraIv;
    this.attachContactBtn = attachContactBtn;
    this.attachContactIv = attachContactIv;
    this.attachFileBtn = attachFileBtn;
    this.attachFileIv = attachFileIv;
    this.attachImageBtn = attachImageBtn;
    this.attachImageIv = attachImageIv;
    this.attachKeyboardBtn = attachKeyboardBtn;
    this.attachLocationBtn = attachLocationBtn;
    this.attachLocationIv = attachLocationIv;
    this.attachmentBtn = attachmentBtn;
    this.attachmentButtonsContainer = attachmentButtonsContainer;
    this.balochiKeyboardBtn = balochiKeyboardBtn;
    this.drawerLayout = drawerLayout;
    this.editMessage = editMessage;
    this.emojiKeyboardBtn = emojiKeyboardBtn;
    this.englishKeyboardIcon = englishKeyboardIcon;
    this.feedbackViewByke = feedbackViewByke;
    this.imClock = imClock;
    this.imgAgent = imgAgent;
    this.keyboardPanel = keyboardPanel;
    this.languagesContainer = languagesContainer;
    this.layAgentlistView = layAgentlistView;
    this.layAgents = layAgents;
    this.layAgentsView = layAgentsView;
    this.layBack = layBack;
    this.layBottom = layBottom;
    this.layLeft = layLeft;
    this.layMsg = layMsg;
    this.layRight = layRight;
    this.layToolbar = layToolbar;
    this.messagesView = messagesView;
    this.navView = navView;
    this.pashtoKeyboardIcon = pashtoKeyboardIcon;
    this.profileContainer = profileContainer;
    this.punjabiKeyboardIcon = punjabiKeyboardIcon;
    this.rdGroupOne = rdGroupOne;
    this.rdGroupTwo = rdGroupTwo;
    this.rdQuesOneOptOne = rdQuesOneOptOne;
    this.rdQuesOneOptTwo = rdQuesOneOptTwo;
    this.rdQuesTwoOptOne = rdQuesTwoOptOne;
    this.rdQuesTwoOptTwo = rdQuesTwoOptTwo;
    this.recordAudioBtn = recordAudioBtn;
    this.recordAudioView = recordAudioView;
    this.sendMessageBtn = sendMessageBtn;
    this.sendUsAMessageView = sendUsAMessageView;
    this.sindhiKeyboardBtn = sindhiKeyboardBtn;
    this.siraikiKeyboardBtn = siraikiKeyboardBtn;
    this.textContainer = textContainer;
    this.tvAgentDepartment = tvAgentDepartment;
    this.tvAgentEmail = tvAgentEmail;
    this.tvAgentName = tvAgentName;
    this.tvAgentStatus = tvAgentStatus;
    this.tvConnectingMsg = tvConnectingMsg;
    this.tvSendMsg = tvSendMsg;
    this.tvSubYes = tvSubYes;
    this.tvTime = tvTime;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.urduKeyboardIcon = urduKeyboardIcon;
  }

  /**
   * Abstract so the concrete subclass decides how a new view value affects its bindings; the
   * annotation allows null.
   */
  public abstract void setView(@Nullable View view);

  /**
   * Returns whatever mView holds, which is null until a setter writes it.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setActivity(@Nullable ConversationActivity activity);

  /**
   * Returns mActivity as last written by the subclass, or null before setActivity supplies one.
   */
  @Nullable
  public ConversationActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated tree is
   * added to root as well as returned inside the binding.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate form ends here: inflateInternal inflates R.layout.activity_conversation and
   * casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  /**
   * With root null and attachToRoot false, a parent's layout parameters are not applied to the
   * root view; the caller sets them when adding it.
   */
  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  /**
   * For a view already inflated from activity_conversation. Through the mapper, a missing root tag
   * throws RuntimeException and a mismatched tag throws IllegalArgumentException.
   */
  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime's result for this layout id is an ActivityConversationBinding.
    // If no mapper resolves the id, the null result passes the cast without error.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
