// Stand-in for com.huawei.hms.maps.model.Polyline (Huawei Map Kit): a line kept in its map's list.
package com.huawei.hms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final Runnable onChange;
    private final List<LatLng> points;
    private final int color;
    private final float width;

    /** Made by the stand-in HuaweiMap, which passes its polyline list and a redraw hook. */
    public Polyline(PolylineOptions options, List<Polyline> owner, Runnable onChange) {
        this.owner = owner;
        this.onChange = onChange;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        owner.add(this);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public void remove() {
        owner.remove(this);
        onChange.run();
    }
}
