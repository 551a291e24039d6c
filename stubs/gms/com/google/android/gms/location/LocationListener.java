// Stand-in for Play services' com.google.android.gms.location.LocationListener: receives the
// locations that LocationServices.FusedLocationApi hands on from android.location.LocationManager.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
