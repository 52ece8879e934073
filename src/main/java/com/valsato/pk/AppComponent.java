/*
 * Singleton-component entry point that BaseHiltApplication.inject uses to fill PassengerApp's
 * @Inject fields.
 */
package com.valsato.pk;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PassengerApp.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppComponent {
  void inject(PassengerApp app);
}
