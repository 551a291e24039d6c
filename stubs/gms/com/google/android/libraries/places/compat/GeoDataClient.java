// Stand-in for places-compat's GeoDataClient. Autocomplete hands on to the device's
// android.location.Geocoder.getFromLocationName: up to 5 addresses for the typed text, the nearest
// to the bounds' centre first. It runs on the caller's thread (the app asks from a filter's worker
// thread); a failed lookup gives a failed task.
package com.google.android.libraries.places.compat;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.style.CharacterStyle;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class GeoDataClient {
    private static final int MAX_RESULTS = 5;

    private final Context context;

    GeoDataClient(Context context) {
        this.context = context;
    }

    /**
     * filter is never read, and bounds only reorders the Geocoder's results by distance from its
     * centre; Places uses bounds to bias its search and filter to narrow it.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter) {
        List<Address> addresses;
        try {
            addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(query, MAX_RESULTS);
        } catch (IOException | IllegalArgumentException e) {
            return Task.forException(e);
        }
        List<Address> found = addresses == null ? new ArrayList<>() : new ArrayList<>(addresses);
        if (bounds != null) {
            LatLng center = bounds.getCenter();
            Collections.sort(found, Comparator.comparingDouble(a -> distance(center, a)));
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Address address : found) predictions.add(new AddressPrediction(address));
        return Task.forResult(new AutocompletePredictionBufferResponse(predictions));
    }

    private static double distance(LatLng from, Address to) {
        if (!to.hasLatitude() || !to.hasLongitude()) return Double.MAX_VALUE;
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.getLatitude(), to.getLongitude(), result);
        return result[0];
    }

    /** A Geocoder address as a suggestion: street and number, then city, state and country. */
    private static final class AddressPrediction implements AutocompletePrediction {
        private final Address address;

        AddressPrediction(Address address) {
            this.address = address;
        }

        @Override
        public String getPlaceId() {
            // The place ID here is "lat,lng" or the address text, not a Places place ID.
            return address.hasLatitude() && address.hasLongitude() ? address.getLatitude() + "," + address.getLongitude() : getFullText(null).toString();
        }

        @Override
        public CharSequence getPrimaryText(CharacterStyle matchStyle) {
            // matchStyle is ignored by all three text methods, so no span marks the typed text,
            // while Places applies the style to the matched parts.
            if (address.getThoroughfare() == null) return address.getFeatureName() != null ? address.getFeatureName() : getFullText(null);
            return address.getSubThoroughfare() == null ? address.getThoroughfare() : address.getThoroughfare() + ", " + address.getSubThoroughfare();
        }

        @Override
        public CharSequence getSecondaryText(CharacterStyle matchStyle) {
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{address.getLocality() != null ? address.getLocality() : address.getSubAdminArea(), address.getAdminArea(), address.getCountryName()}) {
                if (part == null) continue;
                if (text.length() > 0) text.append(", ");
                text.append(part);
            }
            return text.toString();
        }

        @Override
        public CharSequence getFullText(CharacterStyle matchStyle) {
            if (address.getMaxAddressLineIndex() >= 0) return address.getAddressLine(0);
            return address.getFeatureName() != null ? address.getFeatureName() : "";
        }

        @Override
        public List<Integer> getPlaceTypes() {
            // Always empty here; Places lists the place's type codes.
            return Collections.emptyList();
        }

        @Override
        public AutocompletePrediction freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }
}
