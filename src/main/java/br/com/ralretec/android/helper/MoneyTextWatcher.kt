package br.com.ralretec.android.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats what is typed as a currency amount of the locale, the digits counting as cents:
 * typing 1, 2, 3, 4 shows R$ 0,01 … R$ 12,34.
 */
class MoneyTextWatcher(editText: EditText, locale: Locale) : TextWatcher {
    private val editTextRef = WeakReference(editText)
    // No grouping: the dialog reads the amount back by dropping the symbol and turning ',' to '.'
    private val format = NumberFormat.getCurrencyInstance(locale).apply { isGroupingUsed = false }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val editText = editTextRef.get() ?: return
        val digits = s.toString().replace(Regex("[^0-9]"), "")
        val formatted = if (digits.isEmpty()) "" else format.format(BigDecimal(digits).movePointLeft(2))
        if (formatted == s.toString()) return
        editText.removeTextChangedListener(this)
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
    }
}
