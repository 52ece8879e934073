package com.valsato.pk.map;

import ej.l_2;
import ej.m_2;

/**
 * Provider-neutral marker; setTag and getTag carry any Object.
 */
public abstract class MapMarker {

    public abstract void setRotation(float rotation);

    public abstract void setTag(@m_2 Object tag);

    @m_2
    public abstract Object getTag();

    public abstract void setPosition(@l_2 ValsatoLatLng position);

    public abstract void remove();

    @l_2
    public abstract String getTitle();

    public abstract @l_2
    ValsatoLatLng getPosition();

}
