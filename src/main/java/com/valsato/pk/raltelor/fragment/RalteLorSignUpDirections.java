/*
 * Creates argument-free navigation actions from the sign-up screen, one to the car pool detail
 * screen and one to the days-of-week bottom sheet. Each call returns a new ActionOnlyNavDirections
 * that carries only the action id and an empty argument bundle.
 */
package com.valsato.pk.raltelor.fragment;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valsato.pk.R;

public class RalteLorSignUpDirections {
  private RalteLorSignUpDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionRalteLorSignUpToCarPoolDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_ralteLorSignUp_to_carPoolDetailFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionRalteLorSignUpToDaysOfWeekBottomSheet() {
    return new ActionOnlyNavDirections(R.id.action_ralteLorSignUp_to_daysOfWeekBottomSheet);
  }
}
