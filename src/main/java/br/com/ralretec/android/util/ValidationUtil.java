/*
 * Checks typed input and the current weekday. The weekday checks turn a timezone string into a
 * LocalDateTime through PATimeZone and PADate and compare its day of week. The text checks use
 * regular expressions. isValidCpf and isValidCnpj strip non-digits, recompute the two check digits
 * with weighted mod-11 sums and compare them with the last two digits. Apart from isValidCpf, the
 * string checks call methods on their argument directly, so a null argument throws
 * NullPointerException.
 */
package br.com.ralretec.android.util;

import android.text.TextUtils;

import java.util.InputMismatchException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDateTime;

public class ValidationUtil {
    /**
     * Anchored and case-insensitive: the domain needs at least two characters before the last dot
     * and an ending of 2 to 6 letters, so a single character between the @ and the last dot fails.
     */
    private static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+[A-Z0-9]\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    public static boolean isSunday(String timezone) {
        LocalDateTime localDate = PADate.Companion.localDateTime(PATimeZone.Companion.getTimeZone(timezone));
        DayOfWeek dayOfWeek =
                localDate.getDayOfWeek();
        return dayOfWeek == DayOfWeek.SUNDAY;
    }

    public static boolean isSaturday(String timezone) {
        LocalDateTime localDate = PADate.Companion.localDateTime(PATimeZone.Companion.getTimeZone(timezone));
        DayOfWeek dayOfWeek =
                localDate.getDayOfWeek();
        return dayOfWeek == DayOfWeek.SATURDAY;
    }

    /**
     * True Monday through Friday in the given zone.
     */
    public static boolean isUtilDay(String timezone) {
        LocalDateTime localDate = PADate.Companion.localDateTime(PATimeZone.Companion.getTimeZone(timezone));
        DayOfWeek dayOfWeek =
                localDate.getDayOfWeek();
        return dayOfWeek != DayOfWeek.SUNDAY && dayOfWeek != DayOfWeek.SATURDAY;
    }

    public static boolean isValidEmail(String email) {
        email = email.trim();
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(email);
        return matcher.find();
    }

    public static boolean isValidPlate(String plate) {
        // Exactly seven ASCII letters or digits with no separator, so ABC1234 passes and ABC-1234
        // fails.
        return plate.matches("^[a-zA-Z0-9]{7}$");
    }

    public static boolean isValidName(String name) {
        if(TextUtils.isEmpty(name.trim())) return false;

        // Collapses runs of whitespace into single spaces before matching, so double spaces still
        // pass. A single word never matches, because at least one further word is required.
        name = name.replaceAll("\\s{2,}", " ").trim();
        name = name.toLowerCase(Locale.getDefault());

        // ^ : match at beginning of the String
        // (?i:pattern) : case-insensitive
        // [a-zà-ú] : letters of the portuguese alphabet, accented ones included
        // first word at least 3 characters, last word at least 2
        // [ ]+ : words separated by spaces
        // $ : match at end of the String
        return name.matches("(?i:^[a-zà-ú]{3,}([ ]+[a-zà-ú]+)*([ ]+[a-zà-ú]{2,})+$)");
    }

    public static boolean isValidCpf(String cpf) {
        if (cpf == null)
            return false;

        // Weight 10 goes to the first digit and 2 to the ninth; charAt(10 - weight[i]) walks
        // indices 0 to 8.
        int[] weight = {10, 9, 8, 7, 6, 5, 4, 3, 2};
        int digit1;
        int digit2;
        int summation;
        int rest;
        String cpfWithoutDigitVerifier;

        cpf = cpf.replaceAll("[^0-9]+", "");

        if (cpf.length() != 11)
            return false;

        // Strings of one repeated digit would pass the mod-11 test, so they are rejected first.
        for (int i = 0; i < 10; i++) {
            if (Pattern.matches("^" + i + "{11}$", cpf)) {
                return false;
            }
        }

        cpfWithoutDigitVerifier = cpf;
        summation = 0;

        for (int i = 0; i < 9; i++) {
            summation += (char2int(cpfWithoutDigitVerifier.charAt(10 - weight[i])) * weight[i]);
        }

        // Multiplying by 10 before taking mod 11 yields the check digit directly, with 10 mapped
        // to 0; a sum of 295 gives 2950 % 11 = 2.
        rest = summation * 10 % 11;

        digit1 = rest == 10? 0 : rest;

        if (digit1 != char2int(cpf.charAt(9)))
            return false;

        // Use the first digit verifier to calculate the second one.
        summation = 0;

        // The second pass covers indices 0 to 9, including the first check digit, with weights 11
        // down to 2.
        weight = new int[]{11, 10, 9, 8, 7, 6, 5, 4, 3, 2};

        for (int i = 0; i < 10; i++) {
            summation += (char2int(cpfWithoutDigitVerifier.charAt(11 - weight[i])) * weight[i]);
        }

        rest = summation * 10 % 11;

        digit2 = rest == 10? 0 : rest;

        return digit2 == char2int(cpf.charAt(10));
    }

    public static boolean isValidCnpj(String cnpj) {
        String cnpjWithoutNonNumbers = cnpj.replaceAll("[^0-9]+", "");

        // The length check also runs here, so the charAt calls below always see exactly 14 digits.
        if (cnpjWithoutNonNumbers.equals("00000000000000")
                || cnpjWithoutNonNumbers.equals("11111111111111")
                || cnpjWithoutNonNumbers.equals("22222222222222")
                || cnpjWithoutNonNumbers.equals("33333333333333")
                || cnpjWithoutNonNumbers.equals("44444444444444")
                || cnpjWithoutNonNumbers.equals("55555555555555")
                || cnpjWithoutNonNumbers.equals("66666666666666")
                || cnpjWithoutNonNumbers.equals("77777777777777")
                || cnpjWithoutNonNumbers.equals("88888888888888")
                || cnpjWithoutNonNumbers.equals("99999999999999")
                || cnpjWithoutNonNumbers.length() != 14)
            return false;

        try {
            char dig13, dig14;
            int sum;
            int i, r, num, peso;

            // Calculate the first digit Verifier
            sum = 0;
            peso = 2;

            // Walks the first 12 digits from the right with weights 2 to 9, wrapping back to 2
            // after 9.
            for (i = 11; i >= 0; i--) {
                // converts the i'th decimal of the CNPJ into an integer: uses the
                // value of the ASCII characters
                num = (int) (cnpjWithoutNonNumbers.charAt(i) - 48);
                sum = sum + (num * peso);
                peso = peso + 1;

                if (peso == 10)
                    peso = 2;
            }

            r = sum % 11;
            // Remainders 0 and 1 give '0'; otherwise 11 - r becomes the digit character, so a sum
            // of 123 gives r = 2 and '9'.
            dig13 = (r == 0 || r == 1)? '0' : (char) ((11 - r) + 48);

            // Calculate the second digit Verifier
            sum = 0;
            peso = 2;

            // Repeats the scheme over 13 digits, so the first check digit is included.
            for (i = 12; i >= 0; i--) {
                num = (int) (cnpjWithoutNonNumbers.charAt(i) - 48);
                sum = sum + (num * peso);

                peso = peso + 1;

                if (peso == 10)
                    peso = 2;
            }

            r = sum % 11;
            dig14 = (r == 0 || r == 1)? '0' : (char) ((11 - r) + 48);

            // Compare against the CNPJ check digits
            return dig13 == cnpjWithoutNonNumbers.charAt(12) && dig14 == cnpjWithoutNonNumbers.charAt(13);
        } catch(InputMismatchException e) {
            return false;
        }
    }

    /**
     * Expects a single decimal digit character; callers pass only characters that remain after
     * non-digits are stripped.
     */
    private static int char2int(char c) {
        return Integer.parseInt(String.valueOf(c));
    }
}
