// Stand-in for input-mask's MaskedTextChangedListener (com.redmadrobot.inputmask is not served):
// a TextWatcher that formats a field's text by a mask as the user types.
// A mask is literal characters and slots in brackets: "([00]) [00000]-[0000]". In a bracket 0 is a
// digit, 9 an optional digit, A a letter, a an optional letter, _ a letter or digit, - an optional
// one. Typed characters fill the slots in order (those that fit no slot are dropped); a literal is
// written once more characters follow it, or at once when autocomplete is on and the caret is at
// the end. The extracted value is the slots' characters. With affine masks, the mask is chosen by
// AffinityCalculationStrategy.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final EditText field;
    private final List<String> masks = new ArrayList<>();
    private TextWatcher listener;
    private ValueListener valueListener;
    private boolean autocomplete = true;
    private boolean formatting;
    private boolean deleting;
    private int caret;

    /** CAPACITY is the one strategy, so the listener needs only the masks. */
    private MaskedTextChangedListener(EditText field, String primaryFormat, List<String> affineFormats) {
        this.field = field;
        masks.add(primaryFormat);
        masks.addAll(affineFormats);
    }

    public static MaskedTextChangedListener installOn(EditText field, String primaryFormat) {
        return installOn(field, primaryFormat, Collections.emptyList(), AffinityCalculationStrategy.CAPACITY);
    }

    public static MaskedTextChangedListener installOn(EditText field, String primaryFormat, List<String> affineFormats,
                                                      AffinityCalculationStrategy strategy) {
        // strategy is not passed on, so masks are always picked by CAPACITY; input-mask also
        // offers other strategies, such as WHOLE_STRING and PREFIX.
        MaskedTextChangedListener listener = new MaskedTextChangedListener(field, primaryFormat, affineFormats);
        field.addTextChangedListener(listener);
        field.setOnFocusChangeListener(listener);
        return listener;
    }

    public boolean getAutocomplete() {
        return autocomplete;
    }

    public void setAutocomplete(boolean autocomplete) {
        this.autocomplete = autocomplete;
    }

    public TextWatcher getListener() {
        return listener;
    }

    public void setListener(TextWatcher listener) {
        this.listener = listener;
    }

    public ValueListener getValueListener() {
        return valueListener;
    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (formatting) return;
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (formatting) return;
        deleting = before > 0 && count == 0;
        caret = start + count;
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String text = s.toString();
        boolean atEnd = caret >= text.length();
        String mask = pick(text);
        Result result = apply(mask, text, autocomplete && !deleting && atEnd);
        int newCaret = atEnd ? result.formatted.length()
                : Math.min(apply(mask, text.substring(0, Math.min(caret, text.length())), false).formatted.length(), result.formatted.length());
        replace(s, result.formatted, newCaret);
        if (listener != null) listener.afterTextChanged(s);
        if (valueListener != null) valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
    }

    /** On focus with autocomplete on, the literals that lead the text are written at once. */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus || !autocomplete) return;
        Editable s = field.getText();
        Result result = apply(pick(s.toString()), s.toString(), true);
        replace(s, result.formatted, result.formatted.length());
        if (valueListener != null) valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
    }

    private void replace(Editable s, String formatted, int newCaret) {
        formatting = true;
        try {
            if (!formatted.contentEquals(s)) s.replace(0, s.length(), formatted);
            field.setSelection(Math.min(newCaret, field.length()));
        } finally {
            formatting = false;
        }
    }

    /** CAPACITY: the mask with the fewest slots that the text does not overflow, else the largest. */
    private String pick(String text) {
        String best = null;
        String largest = masks.get(0);
        for (String mask : masks) {
            if (capacity(mask) > capacity(largest)) largest = mask;
            if (!apply(mask, text, false).overflow && (best == null || capacity(mask) < capacity(best))) best = mask;
        }
        return best != null ? best : largest;
    }

    private static int capacity(String mask) {
        int slots = 0;
        boolean inSlot = false;
        for (char c : mask.toCharArray()) {
            if (c == '[') inSlot = true;
            else if (c == ']') inSlot = false;
            else if (inSlot && "09Aa_-".indexOf(c) >= 0) slots++;
        }
        return slots;
    }

    private static final class Result {
        final String formatted;
        final String extracted;
        final boolean complete;
        final boolean overflow;

        Result(String formatted, String extracted, boolean complete, boolean overflow) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.complete = complete;
            this.overflow = overflow;
        }
    }

    private static Result apply(String mask, String text, boolean autocomplete) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int i = 0;
        int m = 0;
        boolean inSlot = false;
        for (; m < mask.length(); m++) {
            char c = mask.charAt(m);
            if (c == '[' || c == ']') {
                inSlot = c == '[';
                continue;
            }
            // Only the six slot characters are special here, so braces and an ellipsis are written
            // as literal text; input-mask copies characters in braces into the extracted value and
            // repeats a slot marked with an ellipsis.
            if (!inSlot || "09Aa_-".indexOf(c) < 0) {
                if (i < text.length() && text.charAt(i) == c) {
                    i++;
                } else if (!autocomplete && !hasValue(text, i)) {
                    break;
                }
                formatted.append(c);
                continue;
            }
            boolean optional = c == '9' || c == 'a' || c == '-';
            while (i < text.length() && !fits(c, text.charAt(i)) && !(optional && Character.isLetterOrDigit(text.charAt(i)))) i++;
            if (i >= text.length()) break;
            if (!fits(c, text.charAt(i))) continue;
            formatted.append(text.charAt(i));
            extracted.append(text.charAt(i));
            i++;
        }
        boolean complete = true;
        for (int k = m; k < mask.length(); k++) {
            char c = mask.charAt(k);
            if (c == '[') inSlot = true;
            else if (c == ']') inSlot = false;
            else if (inSlot && "0A_".indexOf(c) >= 0) complete = false;
        }
        return new Result(formatted.toString(), extracted.toString(), complete, m >= mask.length() && hasValue(text, i));
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0': case '9': return Character.isDigit(c);
            case 'A': case 'a': return Character.isLetter(c);
            default: return Character.isLetterOrDigit(c);
        }
    }

    private static boolean hasValue(String text, int from) {
        for (int k = from; k < text.length(); k++) if (Character.isLetterOrDigit(text.charAt(k))) return true;
        return false;
    }
}
