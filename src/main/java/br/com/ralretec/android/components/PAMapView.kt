/*
 * Map view that lets a caller intercept touch events before the map handles them, through a single
 * replaceable listener.
 */
package br.com.ralretec.android.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView

class PAMapView : MapView {
    private var listener: ((motionEvent: MotionEvent, view: PAMapView) -> Boolean)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)
    constructor(context: Context, googleMapOptions: GoogleMapOptions) : super(context, googleMapOptions)

    fun setOnMapViewTouchListener(listener: ((motionEvent: MotionEvent, view: PAMapView) -> Boolean)) {
        this.listener = listener
    }

    /**
     * Elvis binds tighter than ||, so a true listener result consumes the event and skips the map.
     * False, or no listener at all, passes the event to the map.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return listener?.invoke(event, this) ?: false || super.dispatchTouchEvent(event)
    }
}
