/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.valsato.pk.screens.activities.home.home_fragment.domain;

public final class HomeDomainPlaceholder {}
