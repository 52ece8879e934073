/*
 * Declares the typed view handles and the two bindable variables for the chat window layout, on
 * top of the AndroidX ViewDataBinding base class. Callers get an instance through inflate, which
 * inflates R.layout.fragment_chatwindow, or through bind, which wraps a view already inflated from
 * that layout. Both paths delegate to ViewDataBinding, and the data binding library picks the
 * concrete type that is returned. The constructor stores each view reference once, so the fields
 * stay fixed for the life of the binding. The activity and view variables live in protected fields
 * that the getters read. Writing them is left to the abstract setters of a subclass, which decides
 * whether a rebind follows.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity;
import com.evvotro.tellotalksdk.ui.customviews.EditMessage;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordButton;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordView;

/**
 * Abstract so that a subclass supplies setActivity and setView. Every view field below is assigned
 * only in the constructor and never changes afterwards.
 */
public abstract  class FragmentChatwindowBinding extends ViewDataBinding {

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

  @NonNull
  public final ImageButton balochiKeyboardBtn;

  /**
   * FragmentChatwindowBindingImpl fills this field from bindings[0], the root of the layout, and
   * the whole chat window sits inside it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditMessage editMessage;

  @NonNull
  public final ImageButton emojiKeyboardBtn;

  @NonNull
  public final ImageButton englishKeyboardIcon;

  @NonNull
  public final LinearLayout feedbackView;

  @NonNull
  public final ImageView imClock;

  @NonNull
  public final SimpleDraweeView imgAgent;

  /**
   * A plain LinearLayout handle, not a nested binding. The subclass holds the bindings of the
   * included left and right layouts in separate fields.
   */
  @NonNull
  public final LinearLayout include;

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

  /**
   * Host of the included activity_conversation_left layout. Its nested binding is taken from slot
   * 10 in the subclass.
   */
  @NonNull
  public final LinearLayout layLeft;

  @NonNull
  public final LinearLayout layMsg;

  /**
   * Host of the included activity_conversation_right layout. Its nested binding is taken from slot
   * 11 in the subclass.
   */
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

  @NonNull
  public final RecordButton recordAudioBtn;

  @NonNull
  public final RecordView recordAudioView;

  @NonNull
  public final ImageButton sendMessageBtn;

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
  public final TextView tvTime;

  @NonNull
  public final ImageButton urduKeyboardIcon;

  /**
   * Written only by setActivity. The subclass reads it at the moment a language keyboard button is
   * clicked, so a click made while it is null does nothing.
   */
  @Bindable
  protected ConversationActivity mActivity;

  /**
   * Written by setView. The subclass stores it without setting a dirty flag, so changing it never
   * causes a rebind by itself.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observed variables the subclass tracks; the
   * subclass passes 1, for the activity. The view arguments arrive in the same order as the fields
   * and are stored without any checks.
   */
  protected FragmentChatwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attachAudioBtn, ImageView attachAudioIv, ConstraintLayout attachCameraBtn,
      ImageView attachCameraIv, ConstraintLayout attachContactBtn, ImageView attachContactIv,
      ConstraintLayout attachFileBtn, ImageView attachFileIv, ConstraintLayout attachImageBtn,
      ImageView attachImageIv, ImageButton attachKeyboardBtn, ConstraintLayout attachLocationBtn,
      ImageView attachLocationIv, ImageButton attachmentBtn, LinearLayout attachmentButtonsContainer,
      ImageButton balochiKeyboardBtn, DrawerLayout drawerLayout, EditMessage editMessage,
      ImageButton emojiKeyboardBtn, ImageButton englishKeyboardIcon, LinearLayout feedbackView,
      ImageView imClock, SimpleDraweeView imgAgent, LinearLayout include,
      LinearLayout languagesContainer, LinearLayout layAgentlistView, CardView layAgents,
      RelativeLayout layAgentsView, LinearLayout layBack, LinearLayout layBottom, LinearLayout layLeft,
      LinearLayout layMsg, LinearLayout layRight, LinearLayout layToolbar,
      RecyclerView messagesView, NavigationView navView, ImageButton pashtoKeyboardIcon,
      LinearLayout profileContainer, ImageButton punjabiKeyboardIcon, RecordButton recordAudioBtn,
      RecordView recordAudioView, ImageButton sendMessageBtn, ImageButton sindhiKeyboardBtn,
      ImageButton siraikiKeyboardBtn, LinearLayout textContainer, TextView tvAgentDepartment,
      TextView tvAgentEmail, TextView tvAgentName, TextView tvAgentStatus, TextView tvConnectingMsg,
      LinearLayout tvSendMsg, TextView tvTime, ImageButton urduKeyboardIcon) {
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
    this.feedbackView = feedbackView;
    this.imClock = imClock;
    this.imgAgent = imgAgent;
    this.include = include;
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
    this.recordAudioBtn = recordAudioBtn;
    this.recordAudioView = recordAudioView;
    this.sendMessageBtn = sendMessageBtn;
    this.sindhiKeyboardBtn = sindhiKeyboardBtn;
    this.siraikiKeyboardBtn = siraikiKeyboardBtn;
    this.textContainer = textContainer;
    this.tvAgentDepartment = tvAgentDepartment;
    this.tvAgentEmail = tvAgentEmail;
    this.tvAgentName = tvAgentName;
    this.tvAgentStatus = tvAgentStatus;
    this.tvConnectingMsg = tvConnectingMsg;
    this.tvSendMsg = tvSendMsg;
    this.tvTime = tvTime;
    this.urduKeyboardIcon = urduKeyboardIcon;
  }

  /**
   * Abstract so that the subclass can register the activity for change notices and schedule a
   * rebind. Passing null clears the reference, which turns the keyboard button clicks into no-ops.
   */
  public abstract void setActivity(@Nullable ConversationActivity activity);

  /**
   * Returns the last value passed to setActivity, or null if it has not been called yet.
   */
  @Nullable
  public ConversationActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract. The subclass only stores the value and does not request a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default binding component. attachToRoot follows LayoutInflater rules,
   * so with a null root the view comes back unattached.
   */
  @NonNull
  public static FragmentChatwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id to inflateInternal. The component argument lets a caller supply its
   * own binding adapters instead of the default ones.
   */
  @NonNull
  @Deprecated
  public static FragmentChatwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatwindowBinding>inflateInternal(inflater, R.layout.fragment_chatwindow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root; the caller
   * attaches the view later.
   */
  @NonNull
  public static FragmentChatwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component. It always uses a null root and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentChatwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatwindowBinding>inflateInternal(inflater, R.layout.fragment_chatwindow, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from fragment_chatwindow, using the default
   * component.
   */
  public static FragmentChatwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is checked against R.layout.fragment_chatwindow, and its result is cast
    // to this type.
    return (FragmentChatwindowBinding)bind(component, view, R.layout.fragment_chatwindow);
  }
}
