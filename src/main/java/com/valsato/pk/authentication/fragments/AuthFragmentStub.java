/*
 * An empty final class with no members, state or behaviour.
 */
package com.valsato.pk.authentication.fragments;

public final class AuthFragmentStub {
}
