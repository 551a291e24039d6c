/*
 * Text view that reads optional start, top, end and bottom drawables from the PATextView
 * attributes when constructed, so they can be declared in XML. Every constructor funnels into
 * init, which loads them and recycles the TypedArray.
 */
package br.com.ralretec.android.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import br.com.ralretec.android.R

class PATextView : AppCompatTextView {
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
        val styled = context.obtainStyledAttributes(attrs, R.styleable.PATextView, defStyleAttr, 0)

        val start: Drawable?
        val end: Drawable?
        val bottom: Drawable?
        val top: Drawable?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the TypedArray can return the drawables itself.
            start = styled.getDrawable(R.styleable.PATextView_drawableStartCompat)
            end = styled.getDrawable(R.styleable.PATextView_drawableEndCompat)
            bottom = styled.getDrawable(R.styleable.PATextView_drawableBottomCompat)
            top = styled.getDrawable(R.styleable.PATextView_drawableTopCompat)
        } else {
            // Before that, each resource id is read with -1 as the unset marker and inflated
            // through AppCompatResources, which supports vector drawables on those platforms.
            val resStart = styled.getResourceId(R.styleable.PATextView_drawableStartCompat, -1)
            val resEnd = styled.getResourceId(R.styleable.PATextView_drawableEndCompat, -1)
            val resBottom = styled.getResourceId(R.styleable.PATextView_drawableBottomCompat, -1)
            val resTop = styled.getResourceId(R.styleable.PATextView_drawableTopCompat, -1)

            start = if (resStart != -1) AppCompatResources.getDrawable(context, resStart) else null
            end = if (resEnd != -1) AppCompatResources.getDrawable(context, resEnd) else null
            bottom = if (resBottom != -1) AppCompatResources.getDrawable(context, resBottom) else null
            top = if (resTop != -1) AppCompatResources.getDrawable(context, resTop) else null
        }

        // No call is made when nothing was given, leaving any drawables set via the standard
        // attributes untouched.
        if (start != null
                || end != null
                || bottom != null
                || top != null) {
            // Relative variant: start and end follow the layout direction, with arguments ordered
            // start, top, end, bottom.
            setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        }

        styled.recycle()
    }
}
