/*
 * Enables the dialog's positive button and colours it white only while the watched text holds
 * something other than whitespace; otherwise the button is disabled and grey.
 */
package br.com.ralretec.android.screens.mainscreen

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import br.com.ralretec.android.R

internal class ActivationErrorTextWatcher internal constructor(private val dialog: AlertDialog) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // A null editable, or one that trims to empty, disables the button; for example "  " trims
        // to "" and turns it off.
        button.isEnabled = editable?.trim()?.isNotEmpty() ?: false
        button.setTextColor(
            ContextCompat.getColor(
                button.context,
                if (editable?.trim()?.isNotEmpty() == true) R.color.white else R.color.grey_disabled
            )
        )
    }
}
