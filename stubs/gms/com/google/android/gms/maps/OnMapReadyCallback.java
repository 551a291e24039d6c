// Stand-in for Play services' com.google.android.gms.maps.OnMapReadyCallback (MapView.getMapAsync).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
