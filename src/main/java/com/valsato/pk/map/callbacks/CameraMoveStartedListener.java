/*
 * Callback registered through MapProvider.setOnCameraMoveStartedListener that receives an int
 * code. Constants with the values 1, 2 and 3 are declared both on the interface and in the nested
 * CameraMoveReason.
 */
package com.valsato.pk.map.callbacks;

import org.jetbrains.annotations.NotNull;

public interface CameraMoveStartedListener {
    int REASON_ONE = 1;
    int REASON_TWO = 2;
    int REASON_THREE = 3;

    @NotNull
    CameraMoveReason REASONS = CameraMoveReason.INSTANCE;

    void onCameraMoveStarted(int i);

    final class CameraMoveReason {
        public static final int REASON_ONE = 0x1;
        public static final int REASON_TWO = 0x2;
        public static final int REASON_THREE = 0x3;

        private CameraMoveReason() {
        }

        static final CameraMoveReason INSTANCE = new CameraMoveReason();
    }
}
