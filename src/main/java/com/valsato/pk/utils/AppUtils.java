package com.valsato.pk.utils;

/**
 * Final and without members, so it can be neither subclassed nor used for anything yet.
 */
public final class AppUtils {
}
