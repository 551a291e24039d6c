/*
 * Shows one dot per ViewPager page and marks the current page by enabling its dot while the rest
 * stay disabled, so the drawable can style the two states. Dot size, margin and drawable are read
 * from styled attributes when the view is built. initWithViewPager must run after the pager has
 * its adapter: it fixes the dot count, builds the dots and registers this view as page listener,
 * after which only onPageSelected moves the enabled dot.
 */
package br.com.ralretec.android.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager
import br.com.ralretec.android.R

class ViewPagerIndicator : LinearLayout, ViewPager.OnPageChangeListener {

    private var dotSize: Float = 0f
    private var margin: Float = 0f

    @DrawableRes
    private var drawableItem: Int = 0

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyles: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator, defStyles, 0)

        // Indices within R.styleable.ViewPagerIndicator: 0 = dot size, 1 = drawable, 2 = dot margin
        dotSize = typedArray.getDimension(0, 10 * resources.displayMetrics.density)
        // Defaults are in dp: at density 2 the dot is 20px and the margin 13px.
        margin = typedArray.getDimension(2, 6.5f * resources.displayMetrics.density)
        drawableItem = typedArray.getResourceId(1, R.drawable.viewpager_indicator)

        typedArray.recycle()
    }

    private var dotCount: Int = 0
    private var selectedPosition: Int = 0

    fun initWithViewPager(viewPager: ViewPager) {
        // Counted once here; a null adapter gives no dots, and later adapter changes are not
        // tracked.
        dotCount = if (viewPager.adapter != null) viewPager.adapter!!.count else 0
        selectedPosition = viewPager.currentItem

        createIndicators()

        viewPager.addOnPageChangeListener(this)

        // The current item may have no dot. With no dots, nothing is enabled.
        getChildAt(selectedPosition)?.isEnabled = true
    }

    private fun createIndicators() {
        for (i in 1..dotCount) {
            val v = View(context)
            v.setBackgroundResource(drawableItem)
            v.isEnabled = false
            addView(v, dotSize.toInt(), dotSize.toInt())
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = margin.toInt()
            // Same margin on both sides, so adjacent dots sit two margins apart, 26px at density
            // 2.
            params.leftMargin = params.rightMargin
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // At most one dot is enabled at a time, so the old one is cleared before the new one is
        // set.
        getChildAt(selectedPosition).isEnabled = false
        selectedPosition = position
        getChildAt(position).isEnabled = true
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
