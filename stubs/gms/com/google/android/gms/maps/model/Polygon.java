// Stand-in for Play services' com.google.android.gms.maps.model.Polygon: a polygon that a
// GoogleMap keeps until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;
    private final int fillColor;

    /** Made by GoogleMap.addPolygon, which keeps it in owner. */
    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.fillColor = options.fillColor;
        owner.add(this);
    }

    public void remove() {
        owner.remove(this);
    }
}
