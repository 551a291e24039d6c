// Stand-in for Play services' com.google.android.gms.maps.model.Polyline: a line that a GoogleMap
// keeps until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;
    private final int color;

    /** Made by GoogleMap.addPolyline, which keeps it in owner. */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        owner.add(this);
    }

    public void remove() {
        owner.remove(this);
    }
}
