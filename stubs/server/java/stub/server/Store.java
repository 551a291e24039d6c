package stub.server;

import static stub.server.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * In-memory state of the backend stand-in (see StubServer), loaded from seed.json, with the
 * lookups and JSON views the routes share. Callers hold the class lock.
 */
final class Store {

    static JsonObject seed;
    static final Map<Long, JsonObject> cities = new LinkedHashMap<>(), users = new LinkedHashMap<>(),
            registros = new HashMap<>();
    static final Map<String, Long> tokens = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>();
    static final Map<String, JsonObject> giftCards = new HashMap<>(), intents = new HashMap<>();
    /** Time and CAD activations of every user; CAD ones carry "_cartao". */
    static final List<JsonObject> ativacoes = new ArrayList<>();
    static final List<JsonObject> migracoes = new ArrayList<>(), avaliacoes = new ArrayList<>();
    static final Random RANDOM = new Random();
    private static long seq;

    private Store() {
    }

    static void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        cities.clear();
        users.clear();
        registros.clear();
        tokens.clear();
        codes.clear();
        giftCards.clear();
        intents.clear();
        ativacoes.clear();
        migracoes.clear();
        avaliacoes.clear();
        seq = 10000;
        for (JsonObject c : list(seed, "prefeituras")) {
            long id = lng(c, "id");
            for (JsonObject rule : list(c, "prefeitura_regra_tempo")) {
                long rid = lng(rule, "id");
                rule.addProperty("prefeitura_id", id);
                rule.add("tipo_veiculos", tipos(rule));
                JsonArray hs = new JsonArray();
                child(rule, "horarios").entrySet().forEach(e -> {
                    String[] d = e.getKey().split("-");
                    JsonArray v = e.getValue().getAsJsonArray();
                    for (int day = Integer.parseInt(d[0]); day <= Integer.parseInt(d[d.length - 1]); day++) {
                        hs.add(obj("id", rid * 10 + day, "dia_semana", day, "horario_inicio", v.get(0),
                                "horario_inicio_limite", v.get(1), "horario_final", v.get(2)));
                    }
                });
                rule.remove("horarios");
                rule.add("horario_funcionamentos", hs);
                list(rule, "regra_valor_tempos").forEach(v -> v.addProperty("prefeitura_regra_id", rid));
            }
            for (JsonObject rc : list(c, "prefeitura_regra_cartao")) {
                rc.add("tipo_veiculos", tipos(rc));
                list(rc, "regra_cartaos").forEach(r -> r.add("valor_cartao", valorCartao(c, lng(r, "valor_cartao_id"))));
            }
            JsonObject conf = child(c, "configuracao");
            conf.addProperty("prefeitura_id", id);
            conf.addProperty("configuracoes_app_usuario", child(conf, "configuracoes_app_usuario").toString());
            list(c, "logradouros").forEach(l -> list(l, "valores").forEach(v -> v.add("logradouro_key", l.get("logradouro_id"))));
            list(c, "notificacoes").forEach(n -> n.add("cidade", c.get("cidade")));
            cities.put(id, c);
        }
        for (JsonObject u : list(seed, "usuarios")) {
            users.put(lng(u, "id"), u);
            list(u, "veiculos").forEach(Store::fillVehicle);
            list(u, "cartoes").forEach(k -> {
                k.addProperty("favorito", false);
                k.addProperty("referencia_externa", "card_" + lng(k, "id"));
            });
            List<JsonObject> txs = list(u, "transacoes");
            u.add("transacoes", new JsonArray());
            for (JsonObject t : txs) {
                JsonObject info = obj("estado", str(t, "estado_transacao"), "cartao", obj("ultimos_digitos", str(t, "ultimos_digitos")));
                JsonObject n = tx(u, city(lng(t, "prefeitura_id")), str(t, "tipo"), dbl(t, "valor"), str(t, "forma_pagamento"),
                        str(t, "estado_transacao"), info);
                n.add("id", t.get("id"));
                n.add("data_compra", t.get("data_compra"));
            }
        }
        list(seed, "cartoes_recarga").forEach(g -> giftCards.put(str(g, "codigo"), g));
    }

    private static JsonArray tipos(JsonObject rule) {
        JsonArray a = new JsonArray();
        for (JsonElement id : rule.getAsJsonArray("tipo_veiculos"))
            for (JsonObject t : list(seed, "tipos_veiculo")) if (t.get("id").equals(id)) a.add(t.deepCopy());
        return a;
    }

    static JsonObject valorCartao(JsonObject city, long id) {
        for (JsonObject v : list(city, "valor_cartao")) if (lng(v, "id") == id) return v.deepCopy();
        throw err(400, 1001, "Valor de cartão não encontrado");
    }

    static long id() {
        return ++seq;
    }

    static JsonObject city(long id) {
        JsonObject c = cities.get(id);
        if (c == null) throw err(404, 404, "Prefeitura não encontrada");
        return c;
    }

    static boolean isCartao(JsonObject city) {
        return "CARTAO".equals(str(city, "tipo_regra"));
    }

    static JsonObject config(JsonObject city) {
        return city.getAsJsonObject("configuracao");
    }

    /** A flag of the city's configuracoes_app_usuario JSON. */
    static boolean appFlag(JsonObject city, String key) {
        return bool(JsonParser.parseString(str(config(city), "configuracoes_app_usuario")).getAsJsonObject(), key);
    }

    // ---------------------------------------------------------------- balances

    static double saldo(JsonObject u, long city) {
        return dbl(child(u, "saldos"), String.valueOf(city));
    }

    static double addSaldo(JsonObject u, long city, double delta) {
        double v = money(saldo(u, city) + delta);
        child(u, "saldos").addProperty(String.valueOf(city), v);
        return v;
    }

    static int cads(JsonObject u, long city) {
        return (int) lng(child(u, "cads"), String.valueOf(city));
    }

    static int addCads(JsonObject u, long city, int delta) {
        int v = cads(u, city) + delta;
        child(u, "cads").addProperty(String.valueOf(city), v);
        return v;
    }

    // ---------------------------------------------------------------- users, codes, tokens

    /** The account whose phone, CPF/CNPJ or e-mail is the given credential. */
    static JsonObject userBy(String credential) {
        if (blank(credential)) return null;
        String d = digits(credential);
        for (JsonObject u : users.values()) {
            if (!d.isEmpty() && (d.equals(digits(str(u, "telefone_celular"))) || d.equals(str(u, "cpf")))) return u;
            if (credential.trim().equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    static String phone(String s) {
        return blank(s) ? null : "+" + digits(s);
    }

    static String newToken(JsonObject u) {
        String t = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(t, lng(u, "id"));
        return t;
    }

    /**
     * Makes a 6-digit validation code for key and prints it to the log, where the SMS, WhatsApp
     * or e-mail that would carry it ends.
     */
    static String sendCode(String key, String channel, String to) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(key, code);
        System.out.println("[stub-server] código de validação (" + channel + ") para " + to + ": " + code);
        return code;
    }

    static boolean checkCode(String key, String code) {
        return code != null && code.trim().equals(codes.get(key));
    }

    // ---------------------------------------------------------------- vehicles

    static String plate(String s) {
        return s == null ? "" : s.toUpperCase().replaceAll("[^A-Z0-9]", "");
    }

    static JsonObject vehicle(JsonObject u, String placa) {
        for (JsonObject v : list(u, "veiculos")) if (str(v, "placa").equals(plate(placa))) return v;
        return null;
    }

    /** Completes a vehicle from the plate models of the seed; a given modelo already names the make. */
    static JsonObject fillVehicle(JsonObject v) {
        JsonObject m = child(seed, "modelos_placa").getAsJsonObject(str(v, "placa"));
        if (m != null) {
            if (blank(str(v, "fabricante")) && blank(str(v, "modelo"))) v.add("fabricante", m.get("marca"));
            if (blank(str(v, "modelo"))) v.add("modelo", m.get("modelo"));
            if (blank(str(v, "ano"))) v.add("ano", m.get("ano"));
            if (lng(v, "tipo_veiculo_id") == 0) v.add("tipo_veiculo_id", m.get("tipo_veiculo_id"));
        }
        if (lng(v, "tipo_veiculo_id") == 0) v.addProperty("tipo_veiculo_id", 1);
        return v;
    }

    // ---------------------------------------------------------------- transactions

    /** Records a purchase in the user's history (TransacaoHistorico fields) and returns it. */
    static JsonObject tx(JsonObject u, JsonObject city, String tipo, double valor, String forma, String estado, JsonObject info) {
        long id = id();
        JsonObject t = obj("id", id, "valor", money(valor), "uf", str(city, "estado"), "cidade", str(city, "cidade"),
                "prefeitura_nome", str(city, "nome"), "data_compra", iso(now()), "tipo", tipo,
                "estado_transacao", estado, "forma_pagamento", forma, "codigo", "TX" + id,
                "informacao_adicional_pagamento", info.toString(), "_prefeitura", lng(city, "id"));
        list(u, "transacoes");
        u.getAsJsonArray("transacoes").add(t);
        return t;
    }

    /**
     * Once test code has switched Billing to paid, the gateway confirms what was pending: each
     * pending purchase is approved and its credit, cards or fines are applied.
     */
    static void settle() {
        if (!Billing.paid || seed == null) return;
        for (JsonObject u : users.values()) {
            for (JsonObject t : list(u, "transacoes")) {
                if (!bool(t, "_pendente")) continue;
                t.remove("_pendente");
                t.addProperty("estado_transacao", "APROVADO");
                if (t.has("estado_compra_cartao")) t.addProperty("estado_compra_cartao", "APROVADO");
                JsonObject info = JsonParser.parseString(str(t, "informacao_adicional_pagamento")).getAsJsonObject();
                info.addProperty("estado", "APROVADO");
                t.addProperty("informacao_adicional_pagamento", info.toString());
                long city = lng(t, "_prefeitura");
                if (t.has("_credito")) addSaldo(u, city, dbl(t, "_credito"));
                if (t.has("_cads")) addCads(u, city, (int) lng(t, "_cads"));
                if (t.has("_notificacoes")) CityRoutes.markPaid(city(city), t.getAsJsonArray("_notificacoes"));
            }
        }
    }

    // ---------------------------------------------------------------- JSON views

    /** PrefeituraResumo, with the user's CAD count when there is a user. */
    static JsonObject resumo(JsonObject c, JsonObject u) {
        long id = lng(c, "id");
        return obj("id", id, "nome", c.get("nome"), "cidade", c.get("cidade"), "estado", c.get("estado"),
                "total_cartoes", u == null ? 0 : cads(u, id), "time_zone", c.get("time_zone"), "tipo_regra", c.get("tipo_regra"),
                "sigla", c.get("sigla"), "centro_cidade", c.get("centro_cidade"));
    }

    /** Prefeitura with its rules. */
    static JsonObject prefeitura(JsonObject c) {
        for (String k : new String[]{"valor_cartao", "prefeitura_regra_tempo", "prefeitura_regra_cartao"}) list(c, k);
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "nome", "sigla", "time_zone", "valor_cartao", "tipo_regra", "tipo_notificacao",
                "centro_cidade", "prefeitura_regra_tempo", "prefeitura_regra_cartao", "maximo_placas_ativas"}) {
            if (c.has(k)) p.add(k, c.get(k).deepCopy());
        }
        return p;
    }

    static JsonObject usuario(JsonObject u) {
        Long city = u.has("_cidade") ? lng(u, "_cidade") : null;
        return obj("id", u.get("id"), "cpf", u.get("cpf"), "nome", u.get("nome"), "email", u.get("email"),
                "telefone_celular", u.get("telefone_celular"), "ativo", true, "data_ultimo_acesso", u.get("_ultimo_acesso"),
                "saldo", city == null ? 0.0 : saldo(u, city), "ssa_email", u.get("ssa_email"));
    }

    /** Veiculo; with a city, its balance and automatic activation there. */
    static JsonObject veiculo(JsonObject u, JsonObject v, Long city, boolean completo) {
        long tipo = lng(v, "tipo_veiculo_id");
        JsonObject t = null;
        for (JsonObject x : list(seed, "tipos_veiculo")) if (lng(x, "id") == tipo) t = x.deepCopy();
        JsonObject o = obj("placa", v.get("placa"), "ano", v.get("ano"), "modelo", v.get("modelo"), "fabricante", v.get("fabricante"),
                "tipo_veiculo", t, "tipo_veiculo_id", tipo, "conta_usuario_id", u.get("id"), "padrao", bool(v, "padrao"));
        if (city != null) {
            o.addProperty("saldo", saldo(u, city));
            JsonObject auto = child(v, "_automatica");
            if (auto.has(city.toString())) {
                o.add("veiculos_ativacao_automatica", obj("placa", v.get("placa"), "prefeitura_id", city,
                        "ativacao_automatica", bool(auto, city.toString())));
            }
        }
        JsonObject m = child(seed, "modelos_placa").getAsJsonObject(str(v, "placa"));
        if (completo && m != null) o.addProperty("dados_veiculo", m.toString());
        return o;
    }

    /** The user's activations that have not ended yet (any state). */
    static List<JsonObject> vigentes(JsonObject u, boolean cartao) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : ativacoes) {
            if (lng(a, "_conta") == lng(u, "id") && bool(a, "_cartao") == cartao
                    && ms(str(a, "data_final_ativacao")) > now()) l.add(a);
        }
        return l;
    }

    /** LoginResponse: user, new token, cities and running activations. */
    static JsonObject login(JsonObject u) {
        u.addProperty("_ultimo_acesso", iso(now()));
        JsonArray cs = new JsonArray();
        cities.values().forEach(c -> cs.add(resumo(c, u)));
        return obj("usuario", usuario(u), "token", newToken(u), "prefeituras", cs,
                "ativacoes_cartao", pubs(vigentes(u, true)), "ativacoes_tempo", pubs(vigentes(u, false)));
    }
}
