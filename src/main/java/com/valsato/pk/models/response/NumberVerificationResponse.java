/*
 * Adds three remaining-counter values and two message strings to BaseResponse, with one getter and
 * setter per field and no checks.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class NumberVerificationResponse extends BaseResponse {

  /**
   * The three counters are plain ints, so a counter absent from the reply reads as 0 and cannot be
   * told apart from an explicit 0.
   */
  private int remaining_max_otp_counter;
  private int remaining_misscall_otp_counter;
  private int remaining_call_otp_counter;
  /**
   * Two separate message strings with the suffixes _ur and _en; the caller picks one, and either
   * may be null.
   */
  private String message_ur;
  private String message_en;

  public String getMessage_en() {
    return message_en;
  }

  public String getMessage_ur() {
    return message_ur;
  }

  public int getRemaining_call_otp_counter() {
    return remaining_call_otp_counter;
  }

  public int getRemaining_max_otp_counter() {
    return remaining_max_otp_counter;
  }

  public int getRemaining_misscall_otp_counter() {
    return remaining_misscall_otp_counter;
  }

  public void setMessage_en(String message_en) {
    this.message_en = message_en;
  }

  public void setMessage_ur(String message_ur) {
    this.message_ur = message_ur;
  }

  public void setRemaining_call_otp_counter(int remaining_call_otp_counter) {
    this.remaining_call_otp_counter = remaining_call_otp_counter;
  }

  public void setRemaining_max_otp_counter(int remaining_max_otp_counter) {
    this.remaining_max_otp_counter = remaining_max_otp_counter;
  }

  public void setRemaining_misscall_otp_counter(int remaining_misscall_otp_counter) {
    this.remaining_misscall_otp_counter = remaining_misscall_otp_counter;
  }
}
