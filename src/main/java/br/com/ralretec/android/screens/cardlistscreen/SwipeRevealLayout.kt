/*
 * Turns a FrameLayout into a swipe row: a ViewDragHelper drags the second child sideways between
 * paddingLeft and paddingLeft plus the first child's width, which uncovers the first child. The
 * opened flag is shared by the drag callback, open, close and onLayout. A release or a slide call
 * sets it, and onLayout uses it to shift the child again after each layout puts it back in place.
 * Settling animations advance in computeScroll, which asks for another frame while
 * continueSettling returns true. While locked, capture and interception stop, but programmatic
 * slides still work.
 */
package br.com.ralretec.android.screens.cardlistscreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * Row whose second child (the main view) slides right to reveal the first child behind it. A
 * release past half of the hidden view's width opens the row; an earlier one closes it.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var opened = false
    private var locked = false

    private val mainView: View? get() = getChildAt(1)
    /**
     * This is 0 when there is no first child, so the drag range and the clamp collapse to the
     * start position.
     */
    private val revealWidth: Int get() = getChildAt(0)?.width ?: 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !locked && child == mainView

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        // With paddingLeft 0 and revealWidth 120, a drag to 150 stays at 120 and a drag to -20
        // stays at 0, so the row only slides right.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(paddingLeft, paddingLeft + revealWidth)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Velocity is ignored. With revealWidth 120 the halfway point is 60, so a release at
            // left 61 opens the row and a release at 60 closes it.
            opened = releasedChild.left - paddingLeft > revealWidth / 2
            dragHelper.settleCapturedViewAt(paddingLeft + if (opened) revealWidth else 0, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }
    })

    fun open(animate: Boolean) = slide(true, animate)

    fun close(animate: Boolean) = slide(false, animate)

    /** While locked the row cannot be dragged; open and close still work. */
    fun dragLock(lock: Boolean) {
        locked = lock
    }

    fun isOpen(): Boolean = opened

    private fun slide(open: Boolean, animate: Boolean) {
        opened = open
        val main = mainView ?: return
        val left = paddingLeft + if (open) revealWidth else 0
        // smoothSlideViewTo returns false when the view is already at the target; that case, and a
        // non-animated call, take the jump branch.
        if (animate && dragHelper.smoothSlideViewTo(main, left, main.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            // Stops any settle still running, so it cannot move the view after the jump.
            dragHelper.abort()
            main.offsetLeftAndRight(left - main.left)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Layout puts the child back at its start position, so an open row is shifted again here
        // to stay open across relayouts.
        if (opened) mainView?.offsetLeftAndRight(revealWidth)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !locked && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A locked row hands touches to the default FrameLayout handling instead of the drag
        // helper.
        if (locked) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        // Returns true so that the rest of the gesture keeps arriving at the drag helper.
        return true
    }
}
