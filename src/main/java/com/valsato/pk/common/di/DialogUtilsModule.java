/*
 * Hilt module in the singleton component that supplies the app's BaseAlertDialog, implemented as a
 * ConfirmAlertDialog.
 */
package com.valsato.pk.common.di;

import org.jetbrains.annotations.NotNull;

import com.valsato.pk.common.dialogUtils.BaseAlertDialog;
import com.valsato.pk.common.dialogUtils.ConfirmAlertDialog;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class DialogUtilsModule {

    @NotNull
    public static final DialogUtilsModule INSTANCE = new DialogUtilsModule();

    private DialogUtilsModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public final BaseAlertDialog provideDialogUtils() {
        return new ConfirmAlertDialog();
    }
}
