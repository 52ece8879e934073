/*
 * Integer ids for data-binding variables and bindable properties. Binding classes match on these
 * ids in setVariable and pass them to notifyPropertyChanged to say which variable changed. Apart
 * from _all, the ids number the names 1 to 56 in case-sensitive sorted order.
 */
package com.evvotro.tellotalksdk;

public class BR {
  /**
   * Zero is the data-binding library's id for "every property", not a named variable.
   */
  public static final int _all = 0;

  /**
   * This is the id ActivityAttacmentConfirmationBindingImpl.setVariable accepts, and the one it
   * reports through notifyPropertyChanged when its activity is set. Compare against BR.activity
   * rather than the literal 1, because each number is only a position in this sorted list.
   */
  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int address = 3;

  public static final int attributes = 4;

  public static final int audioProgress = 5;

  public static final int batchData = 6;

  public static final int body = 7;

  public static final int bookingData = 8;

  public static final int caption = 9;

  public static final int chatbotchild = 10;

  public static final int contactId = 11;

  public static final int contactJid = 12;

  public static final int conversationName = 13;

  public static final int created = 14;

  public static final int data = 15;

  public static final int deleted = 16;

  public static final int downloaded = 17;

  public static final int edited = 18;

  public static final int item = 19;

  public static final int lastMessage = 20;

  public static final int lastMessageId = 21;

  public static final int listener = 22;

  public static final int message = 23;

  public static final int messageId = 24;

  public static final int mode = 25;

  public static final int msgDate = 26;

  public static final int msgStatus = 27;

  public static final int msgType = 28;

  public static final int orderFlag = 29;

  public static final int phoneNumber = 30;

  public static final int pickUp = 31;

  public static final int playing = 32;

  public static final int progress = 33;

  public static final int relativeFilePath = 34;

  public static final int replyMessage = 35;

  public static final int replyMsgId = 36;

  public static final int restaurantName = 37;

  public static final int role = 38;

  public static final int seekBar = 39;

  public static final int serviceCode = 40;

  public static final int showProgress = 41;

  public static final int showVerified = 42;

  public static final int sms_toggle = 43;

  public static final int sourceContent = 44;

  public static final int status = 45;

  public static final int systemDate = 46;

  public static final int transferable = 47;

  public static final int transmissionCancelled = 48;

  public static final int unreadCount = 49;

  public static final int utils = 50;

  public static final int view = 51;

  public static final int viewBinder = 52;

  public static final int viewBuilder = 53;

  /**
   * viewModel and viewmodel differ only in letter case, yet they are separate variables with ids
   * 54 and 55. Uppercase sorts before lowercase, so viewModel comes first.
   */
  public static final int viewModel = 54;

  public static final int viewmodel = 55;

  /**
   * vm is the last name in sorted order, so its id, 56, is the highest here.
   */
  public static final int vm = 56;
}
