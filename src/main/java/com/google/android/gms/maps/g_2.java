package com.google.android.gms.maps;

import androidx.annotation.NonNull;

/** Callback that receives an {@link e_2.a} value. */
public interface g_2 {

  /**
   * Annotated non-null, so callers must not pass null here.
   */
  void a(@NonNull e_2.a value);
}
