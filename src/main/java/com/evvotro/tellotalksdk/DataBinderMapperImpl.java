/*
 * Maps the chat SDK's data-binding layouts to their binding classes for the data-binding runtime,
 * and maps root tags back to layout ids. A layout resource id is first turned into a small local
 * id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one string
 * that layout expects, and the matching binding is built only if it matches. getLayoutId runs the
 * other way, from a tag string to a layout resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names binding variable ids through InnerBrLookup, and collectDependencies
 * adds the base adapters mapper.
 */
package com.evvotro.tellotalksdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.databinding.ActivityAttacmentConfirmationBindingImpl;
import com.evvotro.tellotalksdk.databinding.ImageEditorFragmentBinding;
import com.evvotro.tellotalksdk.databinding.ActivityConversationBindingImpl;
import com.evvotro.tellotalksdk.databinding.ActivityConversationLeftBindingImpl;
import com.evvotro.tellotalksdk.databinding.ActivityConversationRightBindingImpl;
import com.evvotro.tellotalksdk.databinding.AnswerListItemBindingImpl;
import com.evvotro.tellotalksdk.databinding.MessageFooterBindingImpl;
import com.evvotro.tellotalksdk.databinding.MessageFooterSentBindingImpl;
import com.evvotro.tellotalksdk.databinding.DepartmentlistViewBindingImpl;
import com.evvotro.tellotalksdk.databinding.WcChatendBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The chat SDK's mapper: resolves the SDK's data-binding layouts and view tags to their binding
 * classes. The app's mapper lists it among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks. getDataBinder
   * treats 0 as "not one of this module's layouts", so no layout may be given 0, and each id must
   * stay unique and match a case below.
   */
  private static final int LAYOUT_ACTIVITYCONVERSATIONLEFT = 1;

  private static final int LAYOUT_ANSWERLISTITEM = 2;

  private static final int LAYOUT_DEPARTMENTLISTVIEW = 3;

  private static final int LAYOUT_WCCHATEND = 4;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 5;

  private static final int LAYOUT_ACTIVITYCONVERSATIONRIGHT = 6;

  private static final int LAYOUT_MESSAGEFOOTER = 7;

  private static final int LAYOUT_MESSAGEFOOTERSENT = 8;

  private static final int LAYOUT_ACTIVITYATTACMENTCONFIRMATION = 9;

  private static final int LAYOUT_IMAGEEDITORFRAGMENT = 10;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. It is filled once when the
   * class loads and only read afterwards. Adding a layout needs an entry here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.activity_conversation_left, LAYOUT_ACTIVITYCONVERSATIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.answer_list_item, LAYOUT_ANSWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.departmentlist_view, LAYOUT_DEPARTMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.wc_chatend, LAYOUT_WCCHATEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.activity_conversation_right, LAYOUT_ACTIVITYCONVERSATIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.message_footer, LAYOUT_MESSAGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.message_footer_sent, LAYOUT_MESSAGEFOOTERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.activity_attacment_confirmation, LAYOUT_ACTIVITYATTACMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotro.tellotalksdk.R.layout.image_editor_fragment, LAYOUT_IMAGEEDITORFRAGMENT);
  }

  /**
   * Returns the binding for a single-root view of one of these layouts, or null when layoutId is
   * not in the lookup. For example, R.layout.wc_chatend maps to 4, the view's tag must then equal
   * "layout/wc_chatend_0", and a WcChatendBindingImpl is built over that view. The same layout
   * with any other tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this module's, so views of
      // other layouts never reach the null-tag error below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so this throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONVERSATIONLEFT: {
          // The constant is on the left of equals, so a tag of another type simply fails the test
          // and reaches the throw.
          if ("layout/activity_conversation_left_0".equals(tag)) {
            return new ActivityConversationLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERLISTITEM: {
          if ("layout/answer_list_item_0".equals(tag)) {
            return new AnswerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTMENTLISTVIEW: {
          if ("layout/departmentlist_view_0".equals(tag)) {
            return new DepartmentlistViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for departmentlist_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WCCHATEND: {
          if ("layout/wc_chatend_0".equals(tag)) {
            return new WcChatendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wc_chatend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONRIGHT: {
          if ("layout/activity_conversation_right_0".equals(tag)) {
            return new ActivityConversationRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_right is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFOOTER: {
          if ("layout/message_footer_0".equals(tag)) {
            return new MessageFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFOOTERSENT: {
          if ("layout/message_footer_sent_0".equals(tag)) {
            return new MessageFooterSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_footer_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTACMENTCONFIRMATION: {
          if ("layout/activity_attacment_confirmation_0".equals(tag)) {
            return new ActivityAttacmentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attacment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEEDITORFRAGMENT: {
          if ("layout/image_editor_fragment_0".equals(tag)) {
            // This layout's binding class is itself concrete, so it is built directly rather than
            // through an Impl subclass.
            return new ImageEditorFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_editor_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup; every known id either returns a binding or
    // throws above.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. Null or empty input gives null before any
   * lookup. Otherwise the first view's tag is checked as in the single-view case, but no layout in
   * this module has a case here, so after that check the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/message_footer_0" gives
   * R.layout.message_footer. A null tag, or any string not in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 54 into "viewModel". An id outside 0 to
   * 56 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one mapper this module relies on, the data-binding base adapters mapper, in a list
   * sized for exactly that entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for variable ids 0 to 56. As a nested static holder, it is initialised only when
   * convertBrIdToString first reads it, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Id 0 is the "_all" entry. The rest follow alphabetical order, and "viewModel" and
      // "viewmodel" are two separate ids, 54 and 55.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "address");
      sKeys.put(4, "attributes");
      sKeys.put(5, "audioProgress");
      sKeys.put(6, "batchData");
      sKeys.put(7, "body");
      sKeys.put(8, "bookingData");
      sKeys.put(9, "caption");
      sKeys.put(10, "chatbotchild");
      sKeys.put(11, "contactId");
      sKeys.put(12, "contactJid");
      sKeys.put(13, "conversationName");
      sKeys.put(14, "created");
      sKeys.put(15, "data");
      sKeys.put(16, "deleted");
      sKeys.put(17, "downloaded");
      sKeys.put(18, "edited");
      sKeys.put(19, "item");
      sKeys.put(20, "lastMessage");
      sKeys.put(21, "lastMessageId");
      sKeys.put(22, "listener");
      sKeys.put(23, "message");
      sKeys.put(24, "messageId");
      sKeys.put(25, "mode");
      sKeys.put(26, "msgDate");
      sKeys.put(27, "msgStatus");
      sKeys.put(28, "msgType");
      sKeys.put(29, "orderFlag");
      sKeys.put(30, "phoneNumber");
      sKeys.put(31, "pickUp");
      sKeys.put(32, "playing");
      sKeys.put(33, "progress");
      sKeys.put(34, "relativeFilePath");
      sKeys.put(35, "replyMessage");
      sKeys.put(36, "replyMsgId");
      sKeys.put(37, "restaurantName");
      sKeys.put(38, "role");
      sKeys.put(39, "seekBar");
      sKeys.put(40, "serviceCode");
      sKeys.put(41, "showProgress");
      sKeys.put(42, "showVerified");
      sKeys.put(43, "sms_toggle");
      sKeys.put(44, "sourceContent");
      sKeys.put(45, "status");
      sKeys.put(46, "systemDate");
      sKeys.put(47, "transferable");
      sKeys.put(48, "transmissionCancelled");
      sKeys.put(49, "unreadCount");
      sKeys.put(50, "utils");
      sKeys.put(51, "view");
      sKeys.put(52, "viewBinder");
      sKeys.put(53, "viewBuilder");
      sKeys.put(54, "viewModel");
      sKeys.put(55, "viewmodel");
      sKeys.put(56, "vm");
    }
  }

  /**
   * Maps each root tag string to its layout resource id for getLayoutId; like InnerBrLookup, it is
   * initialised on first use. Its keys must equal the tags tested in getDataBinder character for
   * character, or a tag could resolve here and still be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_conversation_left_0", com.evvotro.tellotalksdk.R.layout.activity_conversation_left);
      sKeys.put("layout/answer_list_item_0", com.evvotro.tellotalksdk.R.layout.answer_list_item);
      sKeys.put("layout/departmentlist_view_0", com.evvotro.tellotalksdk.R.layout.departmentlist_view);
      sKeys.put("layout/wc_chatend_0", com.evvotro.tellotalksdk.R.layout.wc_chatend);
      sKeys.put("layout/activity_conversation_0", com.evvotro.tellotalksdk.R.layout.activity_conversation);
      sKeys.put("layout/activity_conversation_right_0", com.evvotro.tellotalksdk.R.layout.activity_conversation_right);
      sKeys.put("layout/message_footer_0", com.evvotro.tellotalksdk.R.layout.message_footer);
      sKeys.put("layout/message_footer_sent_0", com.evvotro.tellotalksdk.R.layout.message_footer_sent);
      sKeys.put("layout/activity_attacment_confirmation_0", com.evvotro.tellotalksdk.R.layout.activity_attacment_confirmation);
      sKeys.put("layout/image_editor_fragment_0", com.evvotro.tellotalksdk.R.layout.image_editor_fragment);
    }
  }
}
