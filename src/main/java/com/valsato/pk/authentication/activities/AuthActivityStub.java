/*
 * An empty final class with no members, state or behaviour.
 */
package com.valsato.pk.authentication.activities;

public final class AuthActivityStub {
}
