/*
 * Adapts a two-argument geocode-finish handler into a one-argument function over GeocoderThread by
 * supplying the fixed PrefeituraCallback as the first argument on each call.
 */
package br.com.ralretec.android.screens.mapscreen

import br.com.ralretec.android.screens.mapscreen.MapActivity.PrefeituraCallback
import br.com.ralretec.android.util.GeocoderThread

internal class GeocodeFinishAdapter(
        val onGeocodeFinish: (PrefeituraCallback, GeocoderThread) -> Unit,
        val callback: PrefeituraCallback
) : (GeocoderThread) -> Unit {
    override fun invoke(geocoderThread: GeocoderThread) {
        onGeocodeFinish(callback, geocoderThread)
    }
}
