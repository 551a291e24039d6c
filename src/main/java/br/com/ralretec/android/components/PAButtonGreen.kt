/*
 * Green variant of the custom button with the same flow. Each constructor calls init, which reads
 * the background from the PAButtonGreen attributes and the compound drawables from the PATextView
 * attributes. Each TypedArray is recycled after use, and the background is applied at the end.
 */
package br.com.ralretec.android.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import br.com.ralretec.android.R

class PAButtonGreen : AppCompatButton {
    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.PAButtonGreen, defStyleAttr, 0)

        // The first PAButtonGreen attribute names the background; without it, pa_button_green is
        // the default.
        val background = styled.getResourceId(0, R.drawable.pa_button_green)

        styled.recycle()

        val styledPA = context.obtainStyledAttributes(attrs, R.styleable.PATextView, defStyleAttr, 0)

        val start: Drawable?
        val end: Drawable?
        val bottom: Drawable?
        val top: Drawable?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, getDrawable on the TypedArray returns each drawable or null.
            start = styledPA.getDrawable(R.styleable.PATextView_drawableStartCompat)
            end = styledPA.getDrawable(R.styleable.PATextView_drawableEndCompat)
            bottom = styledPA.getDrawable(R.styleable.PATextView_drawableBottomCompat)
            top = styledPA.getDrawable(R.styleable.PATextView_drawableTopCompat)
        } else {
            // Below Lollipop, ids are read with -1 as the unset marker and inflated via
            // AppCompatResources so vector resources still load.
            val resStart = styledPA.getResourceId(R.styleable.PATextView_drawableStartCompat, -1)
            val resEnd = styledPA.getResourceId(R.styleable.PATextView_drawableEndCompat, -1)
            val resBottom = styledPA.getResourceId(R.styleable.PATextView_drawableBottomCompat, -1)
            val resTop = styledPA.getResourceId(R.styleable.PATextView_drawableTopCompat, -1)

            start = if (resStart != -1) AppCompatResources.getDrawable(context, resStart) else null
            end = if (resEnd != -1) AppCompatResources.getDrawable(context, resEnd) else null
            bottom = if (resBottom != -1) AppCompatResources.getDrawable(context, resBottom) else null
            top = if (resTop != -1) AppCompatResources.getDrawable(context, resTop) else null
        }

        // The drawables are set only if at least one was declared, so an empty result does not
        // wipe drawables applied by the superclass.
        if (start != null
                || end != null
                || bottom != null
                || top != null) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        }

        styledPA.recycle()

        // Set last, this background overrides whatever the style or XML background supplied.
        setBackgroundResource(background)
    }
}
