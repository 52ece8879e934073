/*
 * Declares no members and is final, so it offers nothing to call or extend.
 */
package com.valsato.pk.raltelor.fragment;

public final class RalteLorFragmentHelpers {
}
