// Stand-in for Play services' com.google.android.gms.location.LocationRequest: how updates are
// asked for. The stand-in's fused provider takes every LocationManager provider whatever the
// priority, so the priority is only kept.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
