package com.valsato.pk;

import dagger.hilt.InstallIn;

@InstallIn(pd.a.class)
@od.a(topLevelClass = PassengerApp.class)
@qd.e_2
public interface AppComponent {
  /**
   * Fills PassengerApp's injected fields; BaseHiltApplication.inject calls it once.
   */
  void inject(PassengerApp app);
}
