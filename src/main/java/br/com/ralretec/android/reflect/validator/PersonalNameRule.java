package br.com.ralretec.android.reflect.validator;

import android.text.TextUtils;

import com.mobsandgeeks.saripaar.AnnotationRule;

import java.util.Locale;
import java.util.regex.Pattern;

class PersonalNameRule extends AnnotationRule<PersonalName, String> {
    public PersonalNameRule(PersonalName ruleAnnotation) {
        super(ruleAnnotation);
    }

    @Override
    public boolean isValid(String nomeCompleto) {
        // Blank or whitespace-only input fails. The value must not be null, since trim() is called
        // on it directly.
        if (TextUtils.isEmpty(nomeCompleto.trim())) {
            return false;
        }
        // Replace all runs of whitespace with a single space
        nomeCompleto = nomeCompleto.replaceAll("\\s{2,}", " ").trim().toLowerCase(Locale.getDefault());

        // Checks space between names and only allows name characters
        // (?i: -> ignore case
        String pattern = "(?i:^[a-z'\\-]+([ ]+[a-z'\\-]+)+$)";
        // Letters a-z, apostrophes and hyphens only, in two or more words. A single word or an
        // accented letter such as in "José" fails.
        return Pattern.matches(pattern, nomeCompleto);
    }
}
