/*
 * Dagger factory for the app-wide BaseAlertDialog: create returns one shared factory, and get
 * delegates to the static provideDialogUtils. Singleton scoping is applied by the component, so
 * each direct call here still builds a new dialog.
 */
package com.valsato.pk.common.di;

import com.valsato.pk.common.dialogUtils.BaseAlertDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogUtilsFactory implements Factory<BaseAlertDialog> {
  @Override
  public BaseAlertDialog get() {
    return provideDialogUtils();
  }

  public static DialogUtilsFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static BaseAlertDialog provideDialogUtils() {
    // Throws if the module's provider returns null, since this binding may not be null.
    return Preconditions.checkNotNullFromProvides(DialogUtilsModule.INSTANCE.provideDialogUtils());
  }

  private static final class SingletonHolder {
    static final DialogUtilsFactory INSTANCE = new DialogUtilsFactory();
  }
}
