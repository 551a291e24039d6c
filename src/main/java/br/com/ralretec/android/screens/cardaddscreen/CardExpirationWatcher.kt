/*
 * Formats an expiration date while it is typed. A slash stays only at every third position and
 * never at the end, and one is then added before each digit found at index 2, 5 and so on.
 */
package br.com.ralretec.android.screens.cardaddscreen

import android.text.Editable
import android.text.TextWatcher

class CardExpirationWatcher : TextWatcher {
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //nothing
    }
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //nothing
    }
    
    override fun afterTextChanged(s: Editable) {
        var i = 0
        while (i < s.length) {
            // drop slashes that are misplaced or trailing
            if ("/" == s[i].toString() && ((i + 1) % 3 != 0 || i + 1 == s.length)) {
                s.delete(i, i + 1)
                continue
            }
            i++
        }
        
        // For example "1225" becomes "12/25": index 2 holds a digit, so a slash goes in, and i
        // jumps to 5, past the end.
        i = 2
        while (i < s.length) {
            if ("0123456789".indexOf(s[i]) >= 0)
                s.insert(i, "/")
            i += 3
        }
    }
    
}
