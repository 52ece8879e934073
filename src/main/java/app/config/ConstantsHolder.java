package app.config;

import androidx.compose.runtime.internal.StabilityInferred;

import ej.l_2;

@StabilityInferred(
   parameters = 1
)
public final class ConstantsHolder {
   public static final int TAG_ID = 221;
   public static final int VERSION = 0;
   @l_2
   public static final ConstantsHolder INSTANCE = new ConstantsHolder();

   /**
    * Private constructor, so INSTANCE is the only object this class creates.
    */
   private ConstantsHolder() {
   }
}
