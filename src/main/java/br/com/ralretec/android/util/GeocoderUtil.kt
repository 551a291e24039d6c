/*
 * Creates and starts a GeocoderThread, either from a text query or from coordinates, and returns
 * it at once. The callback defaults to null; without one, the caller must join or poll the
 * returned thread before reading its results.
 */
package br.com.ralretec.android.util

import android.content.Context

class GeocoderUtil {
    companion object {
        fun geocodeBackground(context: Context,
                              query: String,
                              onGeocodeFinish: ((GeocoderThread) -> Unit)? = null): GeocoderThread {
            val geocoderThread = GeocoderThread(context, query, onGeocodeFinish)
            geocoderThread.start()
            return geocoderThread
        }

        fun geocodeBackground(context: Context,
                              latitude: Double,
                              longitude: Double,
                              query: String = "",
                              onGeocodeFinish: ((GeocoderThread) -> Unit)? = null): GeocoderThread {
            val geocoderThread = GeocoderThread(context, latitude, longitude, query, onGeocodeFinish)
            geocoderThread.start()
            return geocoderThread
        }
    }
}
