/*
 * Private checks for where the home screen can take a location from: a live GPS fix, coordinates
 * saved in shared preferences, or a marker on the fragment's map.
 */
package br.com.ralretec.android.screens.mainscreen

import android.content.Context
import android.location.LocationManager

import br.com.ralretec.android.controller.Controller

class HomeFragmentController(private val fragment: HomeFragment) : Controller<MainActivity>(fragment.activity as MainActivity) {

    private fun hasLocalizacaoGPS(): Boolean {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val mLocationHelper = fragment.mLocationHelper
        // A live fix needs all three at once: the GPS provider enabled, the helper connected, and
        // a last location already known.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && mLocationHelper.isConnected
                && mLocationHelper.lastLocation != null
    }

    private fun hasLocalizacaoSalva(): Boolean {
        // Both keys must exist, so a single stored coordinate counts as no saved location.
        return existsShared("last_lat") && existsShared("last_long")
    }

    private fun hasLocalizacaoMarker(): Boolean{
        return fragment.mGoogleMapManager?.marker != null
    }
}
