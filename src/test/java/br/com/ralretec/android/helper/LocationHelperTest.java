/*
 * Checks that LocationHelper delivers fused-location fixes to a listener. The fixes are pushed
 * through Robolectric's shadow LocationManager. connectedHelper builds and connects a
 * GoogleApiClient before wrapping it. hostSetsLocation simulates a GPS fix and then drains the
 * main looper so callbacks arrive. Each test picks its case by when it grants ACCESS_FINE_LOCATION
 * and by whether the client was given the location API and connected.
 */
package br.com.ralretec.android.helper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Fused location as the app asks for it through LocationHelper, fed by the host's LocationManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationHelperTest {

    /**
     * JUnit makes a new instance per test, and Robolectric gives each test a fresh application, so
     * permissions granted in one test do not carry into the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    private LocationHelper connectedHelper() {
        // connect() finishes asynchronously; idling the main looper lets it complete before the
        // helper is built.
        GoogleApiClient client = new GoogleApiClient.Builder(app).addApi(LocationServices.API).build();
        client.connect();
        shadowOf(getMainLooper()).idle();
        return new LocationHelper(app, client, new LocationRequest());
    }

    private void hostSetsLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // The shadow manager hands the fix to its registered listeners, but the delivery is only
        // run by the idle() that follows.
        shadowOf(manager).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void hostLocationReachesListenerUntilStopped() {
        // The permission is granted before the request starts, so the listener gets registered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationHelper helper = connectedHelper();
        List<Location> received = new ArrayList<>();
        // A method reference implements LocationListener's single method, collecting every
        // delivered fix in order.
        LocationListener listener = received::add;

        helper.startLocationRequest(listener);
        hostSetsLocation(-12.97, -38.50);

        assertEquals(1, received.size());
        assertEquals(-12.97, received.get(0).getLatitude(), 1e-9);
        // getLastLocation reflects the fix just set: longitude -38.50.
        assertEquals(-38.50, helper.getLastLocation().getLongitude(), 1e-9);

        helper.stopLocationRequest(listener);
        // Once the listener is removed, a second fix leaves the count at 1.
        hostSetsLocation(-23.55, -46.63);
        assertEquals(1, received.size());
    }

    @Test
    public void withoutPermissionOrConnectionNothingIsDelivered() {
        List<Location> received = new ArrayList<>();
        // No permission has been granted in this test, so the request made here delivers nothing.
        LocationHelper helper = connectedHelper();
        helper.startLocationRequest(received::add);
        hostSetsLocation(-12.97, -38.50);
        assertTrue(received.isEmpty());
        assertNull(helper.getLastLocation());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This client is built without LocationServices.API and is never connected.
        LocationHelper notConnected = new LocationHelper(app, new GoogleApiClient.Builder(app).build(), new LocationRequest());
        notConnected.startLocationRequest(received::add);
        hostSetsLocation(-12.97, -38.50);
        // received is still shared with the first helper's listener, so this also shows that
        // granting permission later does not revive the earlier request.
        assertTrue(received.isEmpty());
        assertNull(notConnected.getLastLocation());
    }
}
