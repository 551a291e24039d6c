/*
 * Masks a CEP field as it is typed and starts the lookup. The digits are laid back into the mask.
 * A shared isUpdating flag stops the watcher reacting to its own replace. When eight digits are
 * present and the text has changed, it hides the keyboard, shows a progress dialog and asks the
 * presenter for the CEP.
 */
package br.com.ralretec.android.screens.cardaddscreen

import android.text.Editable
import android.text.TextWatcher
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.widget.Dialog
import kotlin.jvm.internal.Ref

class CepTextWatcher(
    private val oldText: Ref.ObjectRef<String>,
    private val isUpdating: Ref.BooleanRef,
    private val mask: String,
    private val activity: CardAddActivity
) : TextWatcher {
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Takes the snapshot only for user edits, not for the watcher's own rewrite.
        if (!isUpdating.element) oldText.element = s?.toString() ?: ""
    }
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //nothing
    }
    
    override fun afterTextChanged(s: Editable) {
        if (isUpdating.element) return
        isUpdating.element = true
        
        val str = s.toString().replace("[^\\d]".toRegex(), "")
        var maskedText = ""
        var i = 0
        
        for (j in 0 until mask.length) {
            val m = mask[j]
            if (m != '#') {
                // A literal appears only while digits remain. With mask "#####-###", "123456"
                // gives "12345-6" and "12345" stays "12345".
                if (i < str.length) maskedText += m
                continue
            }
            if (i >= str.length) break
            maskedText += str[i]
            i++
        }
        
        if (maskedText != s.toString()) s.replace(0, s.length, maskedText)
        isUpdating.element = false
        
        val cep = maskedText.replace("-", "").replace(".", "")
        
        // An unchanged result, such as after a stripped non-digit, does not repeat the lookup.
        if (cep.length == 8 && oldText.element != maskedText) {
            KeyboardUtil.hideSoftInputWindow(activity.binding.etCep)
            Dialog
                .showProgressDialog(activity, "Buscando CEP...")
            activity.mPresenter.requestCep(cep)
        }
    }
    
}
