/*
 * Runs a Geocoder lookup on its own thread: reverse from coordinates when both are set, otherwise
 * forward from the query text. The result or the caught exception is stored in the read-only
 * properties, and the callback receives the thread itself on this background thread. UI work done
 * in the callback must therefore be posted to the main thread. Callers should check exception
 * first; a lookup with no match leaves both results null.
 */
package br.com.ralretec.android.util

import android.content.Context
import android.location.Address
import android.location.Geocoder

import br.com.ralretec.android.model.prefeitura.EnderecoLocalizacao

import java.util.Locale

class GeocoderThread : Thread {
    private val context: Context
    var latitude: Double
        private set
    var longitude: Double
        private set
    val query: String
    private val onGeocodeFinish: ((GeocoderThread) -> Unit)?

    var addressResult: Address? = null
        private set
    var enderecoResult: EnderecoLocalizacao? = null
        private set
    var exception: Exception? = null
        private set

    constructor(
        context: Context,
        query: String,
        onGeocodeFinish: ((GeocoderThread) -> Unit)?,
    ) : super() {
        this.context = context
        // NaN marks missing coordinates, which makes run use the query instead.
        latitude = Double.NaN
        longitude = Double.NaN
        this.query = query
        this.onGeocodeFinish = onGeocodeFinish
    }

    constructor(
        context: Context,
        latitude: Double,
        longitude: Double,
        query: String = "",
        onGeocodeFinish: ((GeocoderThread) -> Unit)?,
    ) : super() {
        this.context = context
        this.latitude = latitude
        this.longitude = longitude
        this.query = query
        this.onGeocodeFinish = onGeocodeFinish
    }

    override fun run() {
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val locais = if (!latitude.isNaN() && !longitude.isNaN()) {
                // Up to five reverse candidates let the query choose among them; a forward search
                // takes only the first match.
                geocoder.getFromLocation(latitude, longitude, 5)
            } else {
                geocoder.getFromLocationName(query, 1)
            }
            if (locais.isNullOrEmpty()) {
                onGeocodeFinish?.invoke(this)
                return
            }
            var address = locais[0]

            for (a in locais) {
                // The last candidate whose street appears in the query wins, so for the query "Rua
                // A, 10" with results "Rua B" and "Rua A" the second is chosen; with no match the
                // first is kept.
                if (!a.thoroughfare.isNullOrEmpty() && query.contains(a.thoroughfare)) address = a
            }

            val end = EnderecoLocalizacao()
            end.latitude = address.latitude
            end.longitude = address.longitude
            end.pais = address.countryName
            end.uf = address.adminArea
            // The city falls back to locality when subAdminArea is null.
            end.cidade = address.subAdminArea ?: address.locality
            end.bairro = address.subLocality
            end.logradouro = address.thoroughfare
            end.numero = address.subThoroughfare
            addressResult = address
            enderecoResult = end

            // After a forward lookup the coordinates are filled in from the address found, so the
            // callback can read them.
            if (latitude.isNaN() || longitude.isNaN()) {
                latitude = address.latitude
                longitude = address.longitude
            }

            onGeocodeFinish?.invoke(this)
        } catch (e: Exception) {
            exception = e
            onGeocodeFinish?.invoke(this)
        }
    }
}
