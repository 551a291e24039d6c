/*
 * Formats values for display in Brazilian conventions: money with comma decimals and an R$ prefix,
 * durations given in minutes or milliseconds, dates through SimpleDateFormat or threeten, vehicle
 * plates, phone numbers, and Android geocoder addresses turned into Endereco. Every method is
 * static and keeps no state beyond constants. The two parseStringToDate overloads return null on
 * failure instead of throwing.
 */
package br.com.ralretec.android.helper;

import android.location.Address;

import br.com.ralretec.android.model.Endereco;
import br.com.ralretec.android.util.StringUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class Formatter {
    public static final String BR_DATE_FORMAT = "dd/MM/yyyy";
    public static final String BR_DATE_HOUR_FORMAT = "dd/MM/yyyy HH:mm";
    public static final String BR_HOUR_FORMAT = "HH:mm";
    private static final String DECIMAL_OUTPUT_FORMAT = "#,##0.00";
    private static final long MILLIS_PER_HOUR = 3600000;
    private static final long MILLIS_PER_MINUTE = 60000;
    private static final long MILLIS_PER_SECOND = 1000;
    public static final String US_DATE_FORMAT = "yyyy-MM-dd";
    public static final String US_DATE_HOUR_FORMAT = "yyyy-MM-dd HH:mm";

    public static String formatAmount(float amount) {
        // Separators are set by hand so the output does not depend on the default locale, e.g.
        // 1234.5 becomes "R$ 1.234,50".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        DecimalFormat decimalFormat = new DecimalFormat(DECIMAL_OUTPUT_FORMAT, symbols);
        decimalFormat.setPositivePrefix("R$ ");
        return decimalFormat.format(amount);
    }

    /**
     * Builds Portuguese text with singular or plural units, e.g. 61 gives "1 hora e 1 minuto" and
     * 150 gives "2 horas e 30 minutos"; 0 or a negative input gives an empty string.
     */
    public static String formatMinutesAsString(long minutes) {
        int hours = (int) (minutes / 60);
        int mins = (int) (minutes % 60);
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append(hours > 1 ? " horas" : " hora");
            if (mins > 0) {
                builder.append(" e ").append(mins).append(mins > 1 ? " minutos" : " minuto");
            }
        } else if (mins > 0) {
            builder.append(mins).append(mins > 1 ? " minutos" : " minuto");
        }
        return builder.toString();
    }

    public static String formatMinutesAsString(int minutes) {
        return formatMinutesAsString((long) minutes);
    }

    /**
     * Hours are not capped at 24, so 1500 minutes gives "25:00".
     */
    public static String formatMinutesAsClockString(long minutes) {
        return String.format(Locale.getDefault(), "%02d:%02d", (int) (minutes / 60),
                (int) (minutes % 60));
    }

    public static String formatAmount(double amount) {
        return formatAmount((float) amount);
    }

    /**
     * For 3723000 ms: 1 hour, remainder 123000 gives 2 minutes and 3 seconds, so "01:02:03".
     */
    public static String formatMillisAsTime(long millis) {
        int hours = (int) (millis / MILLIS_PER_HOUR);
        long restoDaHora = millis % MILLIS_PER_HOUR;
        int minutes = (int) (restoDaHora / MILLIS_PER_MINUTE);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", hours,
                minutes, (int) ((restoDaHora % MILLIS_PER_MINUTE) / MILLIS_PER_SECOND));
    }

    /**
     * Seconds are dropped, e.g. 5400000 ms gives "1h 30m".
     */
    public static String formatMillisAsHour(long millis) {
        int hours = (int) (millis / MILLIS_PER_HOUR);
        return String.format(Locale.ROOT, "%dh %dm", hours,
                (int) ((millis % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE));
    }

    @Deprecated
    public static String formatDateToString(Date date, String format) {
        // Uses the device default locale and time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * The pattern is applied in the given zone, so the same Date can render differently for each
     * zoneId.
     */
    public static String formatDateToString(Date date, String format, ZoneId zoneId) {
        return DateTimeFormatter.ofPattern(format).withZone(zoneId)
                .format(Instant.ofEpochMilli(date.getTime()));
    }

    /**
     * Any parse error is printed and swallowed, leaving null; the text is read in the default time
     * zone.
     */
    public static Date parseStringToDate(CharSequence date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Date result = null;
        try {
            result = format.parse(date.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Date parseStringToDate(CharSequence date, String pattern, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // TimeZone.getTimeZone falls back to GMT for an unknown ID instead of failing.
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        Date result = null;
        try {
            result = format.parse(date.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String parseMonthName(Date date) {
        // Always uses pt-BR month abbreviations, whatever the device locale.
        return new SimpleDateFormat("MMM", new Locale("pt", "BR")).format(date);
    }

    /**
     * Only three letters followed by four digits get a hyphen, e.g. "abc1234" becomes "ABC-1234";
     * other text is only upper-cased, and null gives "".
     */
    public static String plate(String plate) {
        if (plate != null) {
            if (Pattern.matches("^[a-zA-Z]{3}\\d{4}$", plate)) {
                return String.format("%s-%s", plate.substring(0, 3), plate.substring(3, 7)).toUpperCase(Locale.ROOT);
            }
            return plate.toUpperCase(Locale.ROOT);
        }
        return "";
    }

    public static String formatPhoneNumber(String phone, boolean showCountry) {
        if (phone == null) return "";

        // Non-digits are stripped first, so "(11) 98765-4321" becomes "11987654321" before
        // matching.
        String phoneNumbers = phone.replaceAll("[^0-9]", "");
        // Two optional two-digit prefixes, then a 4 or 5 digit block and the last 4 digits; when
        // only one prefix is present the regex puts it in group 1, not group 2.
        Pattern pattern = Pattern.compile("^([0-9-]{2})?([0-9]{2})?([0-9]{4,5})([0-9]{4})$");
        Matcher matcher = pattern.matcher(phoneNumbers);
        // Input that does not fit is returned unchanged, original punctuation included.
        if (!matcher.matches()) return phone;

        // With 13 digits, "5511987654321" and showCountry give "+55 (11) 98765-4321"; without
        // showCountry, group 2 serves as the area code: "(11) 98765-4321".
        if (showCountry && matcher.group(1) != null && matcher.group(2) != null) {
            return String.format("+%s (%s) %s-%s", matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4));
        } else if (matcher.group(2) != null) {
            return String.format("(%s) %s-%s", matcher.group(2), matcher.group(3), matcher.group(4));
        } else if (matcher.group(1) != null) {
            return String.format("(%s) %s-%s", matcher.group(1), matcher.group(3), matcher.group(4));
        } else {
            return String.format("%s-%s", matcher.group(3), matcher.group(4));
        }
    }

    /**
     * Copies each non-empty Address part into its Endereco field and joins them into
     * enderecoCompleto, e.g. "Rua A, 10, Centro, Cidade - SP, Brasil"; a null address gives an
     * empty Endereco.
     */
    public static Endereco parseAddress(Address address) {
        Endereco endereco = new Endereco();
        if (address == null) return endereco;

        StringBuilder builder = new StringBuilder();
        if (!StringUtil.isEmptyOrNull(address.getThoroughfare())) {
            builder.append(address.getThoroughfare());
            endereco.logradouro = address.getThoroughfare();
        }
        if (!StringUtil.isEmptyOrNull(address.getSubThoroughfare())) {
            // The length check leaves out the separator when nothing precedes this part.
            builder.append(builder.length() < 1 ? "" : ", ").append(address.getSubThoroughfare());
            endereco.numero = address.getSubThoroughfare();
        }
        if (!StringUtil.isEmptyOrNull(address.getSubLocality())) {
            builder.append(builder.length() < 1 ? "" : ", ").append(address.getSubLocality());
            endereco.bairro = address.getSubLocality();
        }
        if (!StringUtil.isEmptyOrNull(address.getLocality())) {
            builder.append(builder.length() < 1 ? "" : ", ").append(address.getLocality());
            endereco.cidade = address.getLocality();
        }
        if (!StringUtil.isEmptyOrNull(address.getAdminArea())) {
            builder.append(builder.length() < 1 ? "" : " - ").append(address.getAdminArea());
            endereco.uf = address.getAdminArea();
        }
        if (!StringUtil.isEmptyOrNull(address.getCountryName())) {
            builder.append(builder.length() < 1 ? "" : ", ").append(address.getCountryName());
            endereco.pais = address.getCountryName();
        }
        // The feature name is used only when every other part was empty.
        if (builder.length() == 0 && !StringUtil.isEmptyOrNull(address.getFeatureName())) {
            builder.append(address.getFeatureName());
        }
        endereco.enderecoCompleto = builder.toString();
        return endereco;
    }

    /**
     * Joins only street, number and district, e.g. "Rua A, 10 - Centro. "; each part keeps its
     * trailing separator even when the later parts are missing.
     */
    public static String enderecoQuaseCompleto(Endereco e) {
        String endereco = "";
        if (e.logradouro != null && !e.logradouro.equals(""))
            endereco += e.logradouro + ", ";
        if (e.numero != null && !e.numero.equals(""))
            endereco += e.numero + " ";
        if (e.bairro != null && !e.bairro.equals(""))
            endereco += "- " + e.bairro + ". ";
        return endereco;
    }

    /**
     * Checks use contains, so CREDITO_NOTIFICACAO has to be tested before CREDITO, which it also
     * contains; unknown values give "", and value must not be null.
     */
    public static String formatFormPayment(String value) {
        if (value.contains("DEBITO")) {
            return "Cartão de débito";
        } else if (value.contains("CREDITO_NOTIFICACAO")) {
            return "Crédito de Notificaçao";
        } else if (value.contains("CREDITO")) {
            return "Cartão de crédito";
        } else if (value.contains("BOLETO")) {
            return "Boleto bancário";
        } else if (value.contains("CARTAO_RECARGA")) {
            return "Cartão recarga";
        } else if (value.contains("PIX")) {
            return "PIX";
        } else {
            return "";
        }
    }
}
