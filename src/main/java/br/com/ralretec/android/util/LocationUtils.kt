package br.com.ralretec.android.util

import android.location.Address

/**
 * Coordinates of an Address that may be missing: Address throws when a coordinate was never set.
 */
object LocationUtils {
    fun getLatitude(address: Address?): Double? = if (address?.hasLatitude() == true) address.latitude else null

    fun getLongitude(address: Address?): Double? = if (address?.hasLongitude() == true) address.longitude else null
}
