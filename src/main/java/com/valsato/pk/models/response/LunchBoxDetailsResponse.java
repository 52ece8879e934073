/*
 * Adds a LunchDetailsData payload and its own boolean status flag to BaseResponse; the flag is
 * false until set.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class LunchBoxDetailsResponse extends BaseResponse {

  private LunchDetailsData data;

  boolean status;

  public LunchDetailsData getData() {
    return data;
  }

  public boolean isStatus() {
    return status;
  }

  public void setData(LunchDetailsData data) {
    this.data = data;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }
}
