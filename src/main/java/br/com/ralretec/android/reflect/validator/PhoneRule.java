/*
 * Saripaar rule for @Phone fields that strips the input down to digits and '+' and matches it
 * against the pattern stored for the annotation's scheme.
 */
package br.com.ralretec.android.reflect.validator;

import com.mobsandgeeks.saripaar.AnnotationRule;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

class PhoneRule extends AnnotationRule<Phone, String> {

    private final Map<Phone.Scheme, String> SCHEME_PATTERNS = new HashMap<Phone.Scheme, String>() {
        {
            // Pattern.matches needs the whole string to match, so only ten or more digits pass:
            // "(11) 98765-4321" becomes eleven digits and passes, while a value that keeps a '+'
            // fails.
            this.put(Phone.Scheme.BR, "\\d{10,}$");
        }
    };
    public PhoneRule(Phone ruleAnnotation) {
        super(ruleAnnotation);
    }

    @Override
    public boolean isValid(String phoneNumber) {
        // Remove any non-digit characters except '+' characters
        phoneNumber = phoneNumber.replaceAll("[^0-9+]+", "");
        String pattern = this.SCHEME_PATTERNS.get(this.mRuleAnnotation.scheme());
        return Pattern.matches(pattern, phoneNumber);
    }
}
