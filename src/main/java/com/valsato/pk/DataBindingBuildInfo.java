/*
 * Empty class whose only content is the androidx BindingBuildInfo annotation.
 */
package com.valsato.pk;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
