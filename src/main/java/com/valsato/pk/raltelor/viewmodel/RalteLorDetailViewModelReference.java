package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name, used as its key in Hilt's view model map.
@DaggerGenerated
@IdentifierNameString
public final class RalteLorDetailViewModelReference {
    public static String className = "com.valsato.pk.raltelor.viewmodel.DefaultSignUpViewModel";

    @KeepFieldType
    static DefaultSignUpViewModel instance;
}
