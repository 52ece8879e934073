package com.valsato.pk.screens.helpers.widgets;

/**
 * A phone number field shows the digits typed on an Urdu keyboard as the digits 0-9.
 */
public class PhoneMaskTransformation extends DigitTransformationMethod {
}
