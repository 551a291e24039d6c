/*
 * TimerTask that runs on the timer's background thread and posts a MarkerDragRunnable with the
 * same coordinates and offsets to the activity's UI thread, where view changes must happen.
 */
package br.com.ralretec.android.screens.mapscreen

import br.com.ralretec.android.databinding.ActivityMapBinding

import java.util.TimerTask

class MarkerMoveTask(
        private val activity: MapActivity,
        private val binding: ActivityMapBinding,
        private val x: Float,
        private val markerOffsetX: Float,
        private val y: Float,
        private val markerOffsetY: Float
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread(MarkerDragRunnable(activity, binding, x, markerOffsetX, y, markerOffsetY))
    }
}
