package stub.server;

import static stub.server.StubServer.*;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * Stand-in for the payment gateway behind the backend (credit and debit cards, PIX, boleto). It
 * answers unpaid: a credit card is declined, a card being saved fails its validation, and debit,
 * PIX and boleto charges stay pending with the bank page, PIX code or boleto barcode to show.
 * Only test code may set {@link #paid}; pending charges are then confirmed on the next request.
 */
public final class Billing {

    /** Whether charges are paid. False unless test code sets it. */
    public static volatile boolean paid;

    private Billing() {
    }

    /**
     * Charges valor by the given method. ref names the charge, host is the address the app used
     * (for the bank page). The result holds "estado" (APROVADO, REJEITADO or PENDENTE) and what
     * the method gives to show.
     */
    static JsonObject charge(String forma, double valor, String ref, String payee, String city, String host) {
        JsonObject r = new JsonObject();
        String estado = paid ? "APROVADO" : "PENDENTE";
        switch (forma) {
            case "CARTAO_CREDITO":
                estado = paid ? "APROVADO" : "REJEITADO";
                if (!paid) r.addProperty("motivo", "Transação não autorizada pelo emissor do cartão");
                break;
            case "CARTAO_DEBITO":
                r.addProperty("url_recurso_externo", "http://" + host + "/banco/autenticacao/" + ref);
                break;
            case "PIX":
                r.addProperty("pix_qr_code", pixCode(valor, ref, payee, city));
                r.addProperty("pix_expiration_date", iso(now() + 30 * 60_000));
                break;
            case "BOLETO":
                LocalDate due = LocalDate.now(ZoneId.of("America/Sao_Paulo")).plusDays(3);
                r.add("boleto", obj("codigo_barra", barcode(valor, ref, due), "data_expiracao", due.toString(), "valor", money(valor)));
                break;
            default:
                throw err(400, 1001, "Forma de pagamento não aceita: " + forma);
        }
        r.addProperty("estado", estado);
        return r;
    }

    /** The zero-value authorisation made when a card is saved. */
    static boolean verify() {
        return paid;
    }

    /** Luhn check of a card number. */
    static boolean luhn(String number) {
        String d = digits(number);
        if (d.length() < 12 || d.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < d.length(); i++) {
            int n = d.charAt(d.length() - 1 - i) - '0';
            if (i % 2 == 1 && (n *= 2) > 9) n -= 9;
            sum += n;
        }
        return sum % 10 == 0;
    }

    /** A PIX "copia e cola" payload (BR Code fields with their CRC16). */
    private static String pixCode(double valor, String ref, String payee, String city) {
        String account = field("00", "br.gov.bcb.pix") + field("01", "pix@" + ref.substring(0, Math.min(8, ref.length())) + ".example");
        String txid = ref.replaceAll("[^A-Za-z0-9]", "");
        String s = field("00", "01") + field("26", account) + field("52", "0000") + field("53", "986")
                + field("54", String.format(Locale.ROOT, "%.2f", valor)) + field("58", "BR")
                + field("59", trim(payee, 25)) + field("60", trim(city, 15)) + field("62", field("05", trim(txid, 25))) + "6304";
        int crc = 0xFFFF;
        for (byte b : s.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return s + String.format("%04X", crc & 0xFFFF);
    }

    private static String field(String id, String value) {
        return id + String.format("%02d", value.length()) + value;
    }

    private static String trim(String s, int max) {
        return s.length() > max ? s.substring(0, max) : s;
    }

    /** A 44-digit boleto barcode: bank 001, currency 9, check digit, due factor, value, free field. */
    private static String barcode(double valor, String ref, LocalDate due) {
        long days = ChronoUnit.DAYS.between(LocalDate.of(1997, 10, 7), due);
        long factor = days > 9999 ? (days - 10000) % 9000 + 1000 : days;
        String free = String.format("%025d", Math.abs((long) ref.hashCode()) * 1000003L % 10_000_000_000_000L);
        String body = "0019" + String.format("%04d%010d", factor, Math.round(valor * 100)) + free;
        int sum = 0, w = 2;
        for (int i = body.length() - 1; i >= 0; i--, w = w == 9 ? 2 : w + 1) sum += (body.charAt(i) - '0') * w;
        int dv = 11 - sum % 11;
        if (dv == 0 || dv >= 10) dv = 1;
        return body.substring(0, 4) + dv + body.substring(4);
    }
}
