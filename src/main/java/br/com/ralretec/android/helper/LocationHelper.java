/*
 * Wraps a GoogleApiClient and the system LocationManager. The client serves fused-location reads
 * and update subscriptions, and the manager reports whether the GPS or network provider is on. The
 * client must be connected for getLastLocation, startLocationRequest or stopLocationRequest to
 * act; otherwise they return without doing anything. The listener given to startLocationRequest is
 * the one to pass to stopLocationRequest to end its updates.
 */
package br.com.ralretec.android.helper;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationHelper {
    private static final String TAG = LocationHelper.class.getSimpleName();
    private final GoogleApiClient mGoogleApiClient;
    private final LocationManager mLocationManager;
    private final LocationRequest mLocationRequest;

    public LocationHelper(Context context, GoogleApiClient googleApiClient, LocationRequest locationRequest) {
        this.mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.mGoogleApiClient = googleApiClient;
        this.mLocationRequest = locationRequest;
    }

    public boolean isConnected() {
        // Unlike the other client-using methods, this one also accepts a null client.
        return this.mGoogleApiClient != null && this.mGoogleApiClient.isConnected();
    }

    public Location getLastLocation() {
        if (!this.mGoogleApiClient.isConnected()) {
            Log.e(TAG, "Google API Client is not connected");
            return null;
        }

        // Can still be null when the fused provider has no cached location.
        return LocationServices.FusedLocationApi.getLastLocation(this.mGoogleApiClient);
    }

    public void startLocationRequest(LocationListener listener) {
        if (!this.mGoogleApiClient.isConnected()) {
            Log.e(TAG, "Google API Client is not connected");
            return;
        }

        // A missing location permission surfaces as a SecurityException, which is logged and not
        // rethrown, so no updates arrive and the caller gets no signal.
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(this.mGoogleApiClient, this.mLocationRequest, listener);
        } catch (SecurityException e) {
            Log.e(TAG, "Location permission exception", e);
        }
    }

    public void stopLocationRequest(LocationListener listener) {
        if (!this.mGoogleApiClient.isConnected()) return;

        LocationServices.FusedLocationApi.removeLocationUpdates(this.mGoogleApiClient, listener);
    }

    public boolean hasLocationDevice() {
        // Only checks that the system service was obtained, not that any provider exists.
        return mLocationManager != null;
    }

    public boolean isLocationEnable() {
        // True when either provider is on; both checks return false without a LocationManager.
        return isGpsProviderEnable() || isNetworkProviderEnable();
    }

    public boolean isGpsProviderEnable() {
        return hasLocationDevice() && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isNetworkProviderEnable() {
        return hasLocationDevice() && mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
