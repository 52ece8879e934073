package com.valsato.pk.screens.helpers.widgets;

/**
 * An amount field shows the digits typed on an Urdu keyboard as the digits 0-9.
 */
public class AmountTransformationMethod extends DigitTransformationMethod {
}
