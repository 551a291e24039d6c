// Stand-in for Play services' com.google.android.gms.maps.GoogleMapOptions: options a MapView may
// be made with in code; the app sets none.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
