/*
 * Maps each name to a distinct int, numbered 0 to 56 with no gaps in the ASCII order of the names.
 * All fields are compile-time constants, so classes that read them copy the values when they are
 * compiled, and renumbering here reaches those copies only once they are recompiled. Adding a name
 * in the middle shifts every later number by one.
 */
package com.valsato.pk;

public class BR {
  /**
   * _all takes 0 and sorts ahead of every lowercase name because the underscore character comes
   * before lowercase letters.
   */
  public static final int _all = 0;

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
   * viewModel (54) and viewmodel (55) differ only by case and are separate constants.
   */
  public static final int viewModel = 54;

  public static final int viewmodel = 55;

  /**
   * vm holds the largest value, 56, giving 57 names in all.
   */
  public static final int vm = 56;
}
