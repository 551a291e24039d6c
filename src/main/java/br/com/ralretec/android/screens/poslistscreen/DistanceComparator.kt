/*
 * Orders Pdv items by their straight-line distance from a fixed starting point, nearest first.
 * Items without coordinates go before all others. Each computed distance is stored on the Pdv
 * itself, so later comparisons and the list rows reuse it.
 */
package br.com.ralretec.android.screens.poslistscreen

import android.location.Location

import br.com.ralretec.android.model.Pdv

import java.util.Comparator

internal class DistanceComparator(private val initialLatitude: Double, private val initialLongitude: Double) : Comparator<Pdv> {

    private fun newLocation(name: String, latitude: Double, longitude: Double): Location {
        val loc = Location(name)
        loc.latitude = latitude
        loc.longitude = longitude
        return loc
    }

    override fun compare(o1: Pdv, o2: Pdv): Int {
        val l1 = newLocation("user", initialLatitude, initialLongitude)

        if (o1.latitude == null || o1.longitude == null) {
            // Two items without coordinates are equal, and one without coordinates sorts before
            // one that has them.
            return if (o2.latitude == null || o2.longitude == null) 0 else -1

        } else if (o2.latitude == null || o2.longitude == null) {
            return 1

        }

        if (o1.distance == null) {
            val l2 = newLocation("pos" + o1.id, o1.latitude!!, o1.longitude!!)

            // Location.distanceTo gives metres. A cached value is never recomputed, even if the
            // starting point changes.
            o1.distance = l1.distanceTo(l2)
        }

        if (o2.distance == null) {
            val l2 = newLocation("pos" + o2.id, o2.latitude!!, o2.longitude!!)

            o2.distance = l1.distanceTo(l2)
        }

        val difference = o1.distance!! - o2.distance!!

        // The sign of the float difference decides the order, so 120.5 against 80.0 gives 1.
        return if (difference > 0) 1 else if (difference < 0) -1 else 0
    }
}
