package br.com.ralretec.android.components.transformers

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class CardFocusTransformer(private val startOffset: Float, private val smallerScale: Float = 0.85f) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // With startOffset 0 and the default 0.85, position 0.5 gives a height scale of 0.925.
        val distance = abs(position - startOffset)
        if (distance >= 1) {
            page.scaleY = smallerScale
        } else {
            // Full height at the focus offset, shrinking linearly to smallerScale one page away
            page.scaleY = (smallerScale - 1) * distance + 1
        }

    }


}
