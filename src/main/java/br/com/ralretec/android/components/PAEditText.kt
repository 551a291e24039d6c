/*
 * Text field that can apply an input mask, clean or normalise its text, and flag validation
 * errors. init reads a mask pattern and compound drawables from XML and installs a
 * MaskedTextChangedListener for a non-empty pattern. setPattern later swaps that listener. The
 * validate overloads return the field itself on failure, so callers can tell which field failed.
 */
package br.com.ralretec.android.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import br.com.ralretec.android.R
import com.redmadrobot.inputmask.MaskedTextChangedListener

class PAEditText : AppCompatEditText {
    /**
     * Current mask; null or empty means no mask listener is installed.
     */
    private var pattern: String? = null

    /**
     * Listener for the current mask, readable from outside but replaced only inside this class.
     */
    var watcher: MaskedTextChangedListener? = null
        private set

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
        var styled = context.obtainStyledAttributes(attrs, R.styleable.PAEditText, defStyleAttr, 0)

        // The first attribute of the PAEditText styleable; it is null when the XML omits it.
        pattern = styled.getString(0)

        styled.recycle()

        styled = context.obtainStyledAttributes(attrs, R.styleable.PATextView, defStyleAttr, 0)

        val start: Drawable?
        val end: Drawable?
        val bottom: Drawable?
        val top: Drawable?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            start = styled.getDrawable(R.styleable.PATextView_drawableStartCompat)
            end = styled.getDrawable(R.styleable.PATextView_drawableEndCompat)
            bottom = styled.getDrawable(R.styleable.PATextView_drawableBottomCompat)
            top = styled.getDrawable(R.styleable.PATextView_drawableTopCompat)
        } else {
            val resStart = styled.getResourceId(R.styleable.PATextView_drawableStartCompat, -1)
            val resEnd = styled.getResourceId(R.styleable.PATextView_drawableEndCompat, -1)
            val resBottom = styled.getResourceId(R.styleable.PATextView_drawableBottomCompat, -1)
            val resTop = styled.getResourceId(R.styleable.PATextView_drawableTopCompat, -1)

            start = if (resStart != -1) AppCompatResources.getDrawable(context, resStart) else null
            end = if (resEnd != -1) AppCompatResources.getDrawable(context, resEnd) else null
            bottom = if (resBottom != -1) AppCompatResources.getDrawable(context, resBottom) else null
            top = if (resTop != -1) AppCompatResources.getDrawable(context, resTop) else null
        }

        // Applied only when at least one drawable exists, so absent attributes leave existing
        // compound drawables intact.
        if (start != null
                || end != null
                || bottom != null
                || top != null) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        }

        styled.recycle()

        // An empty pattern is treated like none, so no listener is attached.
        if (this.pattern != null && this.pattern!!.isNotEmpty()) {
            watcher = MaskedTextChangedListener.installOn(this, this.pattern!!)
        }
    }

    fun setPattern(pattern: String?) {
        // Returns early when the pattern is unchanged, so the same mask is never installed twice.
        if (pattern == this.pattern) return

        val watcher = this.watcher
        if (watcher != null) {
            removeTextChangedListener(watcher)
            // installOn also registers a focus listener, so both are detached before a new mask
            // goes on.
            onFocusChangeListener = null
        }

        this.pattern = pattern
        this.watcher = if (this.pattern != null && this.pattern!!.isNotEmpty()) MaskedTextChangedListener.installOn(this, this.pattern!!) else null
    }

    /**
     * Deletes every run of non-digits, so "(11) 98765-4321" becomes "11987654321".
     */
    val sanitizedTextNumber: String
        get() = getSanitizedText("[^0-9]+")

    /**
     * Keeps only ASCII letters and digits, so "ab-12 c" gives "ab12c".
     */
    val sanitizedTextAlphanumeric: String
        get() = getSanitizedText("[^0-9a-zA-Z]+")

    /**
     * A null regex returns the text unchanged; otherwise every match of the regex is deleted.
     */
    fun getSanitizedText(pattern: String?): String {
        return if (pattern == null) text.toString() else Regex(pattern).replace(text.toString(), "")
    }

    /**
     * Collapses runs of two or more whitespace characters into one space, then trims: "  a   b "
     * gives "a b".
     */
    val spaceClearedText: String
        get() = Regex("\\s{2,}").replace(text.toString(), " ").trim()

    /**
     * Returns null when the validator accepts the text; otherwise shows the message as the field
     * error and returns this field.
     */
    fun validate(validator: (String) -> Boolean, message: String): PAEditText? {
        return if (validator(text.toString())) null else {
            error = message
            this
        }
    }

    /**
     * The other overloads only reorder arguments or resolve a string resource, all ending in this
     * first form.
     */
    fun validate(message: String, validator: (String) -> Boolean): PAEditText? {
        return validate(validator, message)
    }

    fun validate(@StringRes messageResId: Int, validator: (String) -> Boolean): PAEditText? {
        return validate(validator, messageResId)
    }

    fun validate(validator: (String) -> Boolean, @StringRes messageResId: Int): PAEditText? {
        return validate(validator, context.getString(messageResId))
    }
}
