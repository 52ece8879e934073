/*
 * Maps integer keys to drawable resource IDs for vehicle icons. The map is built once as a static
 * Kotlin map, and getVehicleIconMap returns that same instance on every call.
 */
package com.valsato.pk.screens.activities.create_ride;

import com.valsato.pk.R;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class VehicleIconMap {
    /**
     * Several keys share an icon: 23 and 50 both give pc_bike, 70 and 51 give pc_auto, 44 and 52
     * give pc_car_mini, and 45 and 53 give pc_car_ac. Only 48 gives ic_car_business. A key not
     * listed here makes get return null, which the caller has to handle before using the value as
     * a resource ID.
     */
    @NotNull
    private static final Map<Integer, Integer> vehicleIconMap = MapsKt
            .mapOf(
                    TuplesKt.to(
                            23,
                            R.drawable.pc_bike
                    ),
                    TuplesKt.to(
                            70,
                            R.drawable.pc_auto
                    ),
                    TuplesKt.to(
                            44,
                            R.drawable.pc_car_mini
                    ),
                    TuplesKt.to(
                            45,
                            R.drawable.pc_car_ac
                    ),
                    TuplesKt.to(
                            48,
                            R.drawable.ic_car_business
                    ),
                    TuplesKt.to(
                            50,
                            R.drawable.pc_bike
                    ),
                    TuplesKt.to(
                            51,
                            R.drawable.pc_auto
                    ),
                    TuplesKt.to(
                            52,
                            R.drawable.pc_car_mini
                    ),
                    TuplesKt.to(
                            53,
                            R.drawable.pc_car_ac
                    )
            );

    @NotNull
    public static final Map<Integer, Integer> getVehicleIconMap() {
        return vehicleIconMap;
    }
}
