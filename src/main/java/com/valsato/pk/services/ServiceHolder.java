/*
 * A final class with no members and no state.
 */
package com.valsato.pk.services;

public final class ServiceHolder {
}
