/*
 * Starts a marker drag by marking the map manager as dragged, removing the map marker and showing
 * the overlay marker view at the touch point adjusted by the given offsets.
 */
package br.com.ralretec.android.screens.mapscreen

import br.com.ralretec.android.databinding.ActivityMapBinding

internal class MarkerDragRunnable(
        private val activity: MapActivity,
        private val binding: ActivityMapBinding,
        private val x: Float,
        private val markerOffsetX: Float,
        private val y: Float,
        private val markerOffsetY: Float
) : Runnable {

    override fun run() {
        activity.mGoogleMapManager.setDragged(true)
        // Read before removeMarker, while the map marker still exists.
        activity.mLocationToRestore = activity.mGoogleMapManager.markerPosition
        activity.mGoogleMapManager.removeMarker()
        binding.markerRalreTec.moveWithOffset(x, markerOffsetX, y, markerOffsetY)
        binding.markerRalreTec.isDragged = true
        binding.markerRalreTec.show()
    }
}
