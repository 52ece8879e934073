/*
 * Stands alone rather than extending BaseResponse, carrying its own code, message and list of
 * LunchBoxObject items.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.models.data.LunchBoxObject;

import java.util.ArrayList;

public class LunchDataResponse {
  private int code;
  private String message;
  private ArrayList<LunchBoxObject> data;

  public int getCode() {
    return code;
  }

  public ArrayList<LunchBoxObject> getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  /**
   * True only for a code of exactly 200; a code of 201, or an unset code left at 0, both give
   * false.
   */
  public boolean isSuccess() {
    return code == 200;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(ArrayList<LunchBoxObject> data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
