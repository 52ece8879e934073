/*
 * Abstract marker handle returned by MapProvider.addMarker; subclasses implement movement,
 * rotation, tagging and removal, and positions are always exchanged as ValsatoLatLng.
 */
package com.valsato.pk.map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MapMarker {

    public abstract void setRotation(float rotation);

    public abstract void setTag(@Nullable Object tag);

    @Nullable
    public abstract Object getTag();

    public abstract void setPosition(@NotNull ValsatoLatLng position);

    public abstract void remove();

    @NotNull
    public abstract String getTitle();

    public abstract @NotNull
    ValsatoLatLng getPosition();

}
