package stub.server;

import static stub.server.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Backend stand-in (see StubServer): credit purchases (card, debit, PIX, boleto) and CAD card
 * purchases through the Billing stand-in, refunds, fine payment intents, saved cards with their
 * brand found by BIN, payment methods, gift cards and the purchase history (TransacaoService,
 * CartaoCreditoService, BandeiraCartaoService, FormaPagamentoService, GiftCardService,
 * HistoricoService).
 */
final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static void register() {
        on("GET", "/v4/formas-pagamento", r -> {
            JsonArray a = new JsonArray();
            list(Store.seed, "formas_pagamento").forEach(f -> a.add(f.deepCopy()));
            return obj("resultado", a);
        });
        on("GET", "/v4/formas-pagamento/{tipo}/bandeiras", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : list(Store.seed, "bandeiras")) {
                if (!b.getAsJsonArray("tipos").contains(json(r.p("tipo")))) continue;
                JsonObject o = b.deepCopy();
                o.remove("tipos");
                a.add(o);
            }
            return obj("resultado", a);
        });

        // saved cards
        on("GET", "/v4/usuarios/{uid}/cartoes", r -> pubs(list(r.self("uid"), "cartoes")));
        on("POST", "/v4/usuarios/{uid}/cartoes", r -> {
            JsonObject u = r.self("uid"), b = r.b();
            String numero = digits(str(b, "numero")), exp = str(b, "data_expiracao");
            if (numero.isEmpty() || blank(str(b, "cvv")) || blank(str(b, "titular")) || exp == null || !exp.matches("\\d{2}/\\d{4}")) {
                throw err(412, 1001, "Dados do cartão incompletos");
            }
            int month = Integer.parseInt(exp.substring(0, 2)), year = Integer.parseInt(exp.substring(3));
            java.time.YearMonth now = java.time.YearMonth.now();
            String brand = brand(numero);
            if (!Billing.luhn(numero) || brand == null || month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(now)) {
                throw err(412, 2550, "Cartão inválido");
            }
            long id = Store.id();
            JsonObject c = obj("id", id, "tipo", "CARTAO_CREDITO", "bandeira", brand, "data_expiracao", exp,
                    "ultimos_digitos", numero.substring(numero.length() - 4), "referencia_externa", "card_" + id, "gateway_id", 1,
                    "valido", Billing.verify(), "favorito", false, "possui_billing", false);
            u.getAsJsonArray("cartoes").add(c);
            return resp(201, c);
        });
        on("DELETE", "/v4/usuarios/{uid}/cartoes/{cid}", r -> {
            JsonObject u = r.self("uid");
            for (JsonObject c : list(u, "cartoes")) {
                if (lng(c, "id") == r.pl("cid")) {
                    u.getAsJsonArray("cartoes").remove(c);
                    return none(204);
                }
            }
            throw err(404, 404, "Cartão não encontrado");
        });

        // credit purchase
        on("POST", "/v4/usuarios/{uid}/compras", r -> {
            JsonObject u = r.self("uid"), b = r.b(), cob = child(b, "cobranca"), city = Store.city(lng(b, "prefeitura_id"));
            long cid = lng(city, "id");
            String forma = str(cob, "forma_pagamento"), ref = blank(str(b, "uuid_transacao")) ? "TX" + Store.id() : str(b, "uuid_transacao");
            double valor = dbl(cob, "valor");
            for (JsonObject t : list(u, "transacoes")) if (ref.equals(str(t, "_ref"))) return resp(201, purchase(u, cid, t));
            JsonObject f = null;
            for (JsonObject x : list(Store.seed, "formas_pagamento")) if (x.get("id").getAsString().equals(forma)) f = x;
            if (f == null || !str(f, "origem_movimento").contains("APP")) throw err(400, 1001, "Forma de pagamento inválida");
            if (valor < dbl(f, "valor_minimo") || valor > dbl(f, "valor_maximo")) {
                throw err(400, 1001, String.format(Locale.ROOT, "Valor deve estar entre %.2f e %.2f", dbl(f, "valor_minimo"), dbl(f, "valor_maximo")));
            }
            if (!bool(city, "permitir_compra")) throw err(412, 4100, str(city, "permitir_compra_msg"));
            if (bool(city, "bloqueia_compra_com_notificacao")) {
                for (JsonObject n : list(city, "notificacoes")) {
                    if ("ABERTA".equals(str(n, "estado")) && Store.vehicle(u, str(n, "veiculo_placa")) != null) {
                        throw err(412, 3219, "Existem notificações em aberto: pague-as antes de comprar créditos");
                    }
                }
            }
            double limit = dbl(Store.seed, "saldo_maximo_compra_cartao");
            if ("CARTAO_CREDITO".equals(forma) && Store.saldo(u, cid) >= limit) {
                throw err(412, 4224, String.format(Locale.ROOT, "Compra por cartão de crédito só com saldo abaixo de R$ %.2f", limit));
            }
            JsonObject card = forma.startsWith("CARTAO") ? card(u, cob.has("cartao_id") || !cob.has("cartao") ? cob
                    : cob.getAsJsonObject("cartao"), "numero", "data_expiracao", "cartao_id") : null;
            if (card != null && card.has("id") && child(child(cob, "cartao"), "billing").size() > 0) {
                card.add("_billing", cob.getAsJsonObject("cartao").get("billing"));
                card.addProperty("possui_billing", true);
            }
            JsonObject charge = Billing.charge(forma, valor, ref, str(city, "nome"), str(city, "cidade"), r.headers.getFirst("Host"));
            JsonObject t = record(u, city, "TRANSACAO", valor, forma, charge, card);
            t.addProperty("_ref", ref);
            t.add("_cobranca", charge);
            if (bool(t, "_pendente")) t.addProperty("_credito", valor);
            if ("APROVADO".equals(str(charge, "estado"))) {
                Store.addSaldo(u, cid, valor);
                if (card != null && !card.has("id") && card.has("salvar") && bool(card, "salvar")) saveCard(u, card);
            }
            return resp(201, purchase(u, cid, t));
        });
        on("DELETE", "/v4/usuarios/{uid}/compras/{id}/estornar", r -> {
            JsonObject u = r.self("uid"), t = transacao(u, r.pl("id"));
            if (!"TRANSACAO".equals(str(t, "tipo")) || !"APROVADO".equals(str(t, "estado_transacao"))
                    || List.of("CARTAO_RECARGA", "CREDITO_NOTIFICACAO").contains(str(t, "forma_pagamento"))) {
                throw err(412, 3003, "Esta compra não pode ser estornada");
            }
            long city = lng(t, "_prefeitura");
            if (Store.saldo(u, city) < dbl(t, "valor")) throw err(412, 3002, "O crédito desta compra já foi usado");
            Store.addSaldo(u, city, -dbl(t, "valor"));
            t.addProperty("estado_transacao", "DEVOLVIDO");
            JsonObject info = com.google.gson.JsonParser.parseString(str(t, "informacao_adicional_pagamento")).getAsJsonObject();
            info.addProperty("estado", "DEVOLVIDO");
            t.addProperty("informacao_adicional_pagamento", info.toString());
            return none(204);
        });

        // CAD cards
        on("POST", "/v3.1/prefeitura/{pid}/comprar-cartoes", r -> {
            JsonObject u = r.user(), b = r.b(), city = cadCity(r);
            JsonObject card = card(u, b, "cartao_numero", "cartao_data_expiracao", "cartao_id");
            if (!buyCads(u, city, lng(b, "valor_cartao_id"), (int) lng(b, "total_cartoes"), "CARTAO_CREDITO", card, r.headers.getFirst("Host"))) {
                throw err(412, 2000, "Pagamento recusado pela operadora do cartão");
            }
            return obj("total_cartoes", Store.cads(u, lng(city, "id")));
        });
        on("POST", "/v3/prefeitura/{pid}/comprar-cartoes/debito", r -> {
            JsonObject u = r.user(), b = r.b(), city = cadCity(r);
            JsonObject card = card(u, b, "cartao_numero", "cartao_data_expiracao", "cartao_id");
            buyCads(u, city, lng(b, "valor_cartao_id"), (int) lng(b, "total_cartoes"), "CARTAO_DEBITO", card, r.headers.getFirst("Host"));
            JsonObject t = list(u, "transacoes").get(list(u, "transacoes").size() - 1);
            return obj("url_pagamento", t.getAsJsonObject("_cobranca").get("url_recurso_externo"));
        });

        // fines paid by card or PIX: intent, then payment
        on("POST", "/v4/prefeituras/{pid}/notificacoes/validar-pagamento", r -> {
            JsonObject u = r.user(), b = r.b(), city = Store.city(r.pl("pid"));
            List<JsonObject> fines = CityRoutes.payable(u, city, b.getAsJsonArray("notificacoes_ids"));
            for (JsonObject n : list(city, "notificacoes")) {
                if (CityRoutes.open(n) && !fines.contains(n) && Store.vehicle(u, str(n, "veiculo_placa")) != null
                        && fines.stream().anyMatch(x -> str(x, "veiculo_placa").equals(str(n, "veiculo_placa")))) {
                    throw err(412, 3242, "Há mais notificações em aberto para estes veículos do que as informadas");
                }
            }
            String forma = str(b, "forma_pagamento");
            if (!List.of("CARTAO_CREDITO", "CARTAO_DEBITO", "PIX").contains(forma)) throw err(400, 1001, "Forma de pagamento inválida");
            double total = 0;
            JsonArray ids = new JsonArray();
            for (JsonObject n : fines) {
                total += dbl(n, "valor_notificacao");
                ids.add(n.get("id"));
            }
            String uuid = blank(str(b, "uuid_transacao")) ? "NT" + Store.id() : str(b, "uuid_transacao");
            JsonObject gateway = null;
            for (JsonObject x : list(Store.seed, "formas_pagamento")) if (str(x, "id").equals(forma)) gateway = obj("split", false, "id", x.get("gateway_id"));
            JsonObject intent = obj("gateway", gateway, "valor", money(total), "forma_pagamento", forma, "prefeitura_id", city.get("id"),
                    "notificacoes_ids", ids, "uuid_transacao", uuid, "_conta", u.get("id"));
            Store.intents.put(uuid, intent);
            return resp(201, pub(intent));
        });
        on("POST", "/v4/prefeituras/{pid}/pagar-notificacoes", r -> {
            JsonObject u = r.user(), b = r.b(), city = Store.city(r.pl("pid"));
            JsonObject intent = Store.intents.get(str(b, "uuid_transacao"));
            if (intent == null || lng(intent, "_conta") != lng(u, "id") || lng(intent, "prefeitura_id") != lng(city, "id") || intent.has("_transacao")) {
                throw err(412, 4215, "Intenção de pagamento não encontrada ou já processada");
            }
            String forma = str(intent, "forma_pagamento");
            JsonObject card = forma.startsWith("CARTAO") ? card(u, child(b, "cartao"), "numero", "data_expiracao", "cartao_id") : null;
            double valor = dbl(intent, "valor");
            JsonObject charge = Billing.charge(forma, valor, str(intent, "uuid_transacao"), str(city, "nome"), str(city, "cidade"), r.headers.getFirst("Host"));
            JsonObject t = record(u, city, "TRANSACAO", valor, "CREDITO_NOTIFICACAO", charge, card);
            JsonArray ids = intent.getAsJsonArray("notificacoes_ids");
            if (bool(t, "_pendente")) t.add("_notificacoes", ids);
            if ("APROVADO".equals(str(charge, "estado"))) CityRoutes.markPaid(city, ids);
            intent.add("_transacao", t.get("id"));
            JsonObject transacao = obj("id", t.get("id"), "estado", charge.get("estado"), "uuid_transacao", intent.get("uuid_transacao"),
                    "prefeitura_id", city.get("id"), "pix_expiration_date", charge.get("pix_expiration_date"), "pix_qr_code", charge.get("pix_qr_code"),
                    "valor", valor, "valor_subtotal", valor, "operacao", "PAGAMENTO_NOTIFICACAO", "codigo", t.get("codigo"),
                    "referencia_externa", intent.get("uuid_transacao"), "url_recurso_externo", charge.get("url_recurso_externo"),
                    "conta_usuario_id", u.get("id"));
            return resp(201, obj("transacao", transacao, "forma_pagamento", forma, "transacao_criada", true));
        });

        // gift cards
        on("GET", "/v4/cartoes_recargas/{code}", r -> {
            JsonObject u = r.user(), g = giftCard(r.p("code"));
            long city = lng(g, "prefeitura_id");
            return obj("valor_cartao", g.get("valor"), "saldo", city == 0 ? 0.0 : Store.saldo(u, city), "prefeitura", obj("id", city));
        });
        on("POST", "/v4/cartoes_recargas", r -> {
            JsonObject u = r.user(), b = r.b(), g = giftCard(str(b, "cartao_codigo")), city = Store.city(lng(b, "prefeitura_id"));
            long cid = lng(city, "id");
            if (lng(g, "prefeitura_id") != 0 && lng(g, "prefeitura_id") != cid) throw err(412, 4301, "Este cartão recarga é de outra cidade");
            g.addProperty("usado", true);
            g.add("_conta", u.get("id"));
            record(u, city, "TRANSACAO", dbl(g, "valor"), "CARTAO_RECARGA", obj("estado", "APROVADO"), null);
            return obj("valor_cartao", g.get("valor"), "saldo", Store.addSaldo(u, cid, dbl(g, "valor")), "prefeitura", obj("id", g.get("prefeitura_id")));
        });

        // purchase history
        on("GET", "/v3/usuarios/historico/transacoes", r -> ParkingRoutes.history(list(r.user(), "transacoes"), "data_compra", r));
        on("GET", "/v3/usuarios/historico/transacoes/{id}", r -> pub(transacao(r.user(), r.pl("id"))));
    }

    /** RespostaComprarCreditos of a recorded purchase. */
    private static JsonObject purchase(JsonObject u, long city, JsonObject t) {
        JsonObject c = t.getAsJsonObject("_cobranca");
        return obj("estado", t.get("estado_transacao"), "saldo", Store.saldo(u, city), "forma_pagamento", t.get("forma_pagamento"),
                "url_recurso_externo", c.get("url_recurso_externo"), "pix_qr_code", c.get("pix_qr_code"),
                "pix_expiration_date", c.get("pix_expiration_date"),
                "informacao_adicional", c.has("boleto") ? obj("boleto", c.get("boleto")).toString() : null);
    }

    /** Records a charge in the purchase history; pending ones settle once Billing is paid. */
    private static JsonObject record(JsonObject u, JsonObject city, String tipo, double valor, String forma, JsonObject charge, JsonObject card) {
        String estado = str(charge, "estado");
        JsonObject info = obj("estado", estado, "motivo", charge.get("motivo"), "boleto", charge.get("boleto"));
        if (card != null) info.add("cartao", obj("ultimos_digitos", card.get("ultimos_digitos"), "bandeira", card.get("bandeira")));
        JsonObject t = Store.tx(u, city, tipo, valor, forma, estado, info);
        if ("PENDENTE".equals(estado)) t.addProperty("_pendente", true);
        return t;
    }

    /**
     * The card a payment names in m: a saved card (idKey) or a new number, which must pass the
     * Luhn check and match a brand. Holds ultimos_digitos and bandeira.
     */
    static JsonObject card(JsonObject u, JsonObject m, String numKey, String expKey, String idKey) {
        if (m.has(idKey) && lng(m, idKey) != 0) {
            for (JsonObject c : list(u, "cartoes")) if (lng(c, "id") == lng(m, idKey)) return c;
            throw err(400, 1001, "Cartão não encontrado");
        }
        String n = digits(str(m, numKey));
        if (!Billing.luhn(n) || brand(n) == null) throw err(406, 2550, "Cartão inválido");
        return obj("ultimos_digitos", n.substring(n.length() - 4), "bandeira", brand(n), "data_expiracao", m.get(expKey),
                "salvar", bool(m, "salvar_cartao"));
    }

    private static void saveCard(JsonObject u, JsonObject card) {
        long id = Store.id();
        u.getAsJsonArray("cartoes").add(obj("id", id, "tipo", "CARTAO_CREDITO", "bandeira", card.get("bandeira"),
                "data_expiracao", card.get("data_expiracao"), "ultimos_digitos", card.get("ultimos_digitos"),
                "referencia_externa", "card_" + id, "gateway_id", 1, "valido", true, "favorito", false, "possui_billing", true));
    }

    /** The brand whose BIN pattern matches, lowest "ordem" first. */
    private static String brand(String number) {
        JsonObject best = null;
        for (JsonObject b : list(Store.seed, "bandeiras")) {
            boolean match = java.util.regex.Pattern.compile(str(b, "bin_padrao")).matcher(number).find()
                    && (blank(str(b, "bin_padrao_exclusao")) || !java.util.regex.Pattern.compile(str(b, "bin_padrao_exclusao")).matcher(number).find());
            if (match && (best == null || lng(b, "ordem") < lng(best, "ordem"))) best = b;
        }
        return best == null ? null : str(best, "id");
    }

    private static JsonObject cadCity(StubServer.Req r) {
        JsonObject city = Store.city(r.pl("pid"));
        if (!Store.isCartao(city)) throw err(400, 1001, "Esta cidade não usa cartões (CAD)");
        return city;
    }

    /**
     * Buys qty CAD cards at the city's price less its quantity discount and records the purchase;
     * returns whether it was approved (the cards are then credited).
     */
    static boolean buyCads(JsonObject u, JsonObject city, long valorCartaoId, int qty, String forma, JsonObject card, String host) {
        if (qty < 1) throw err(400, 1001, "Quantidade de cartões inválida");
        JsonObject vc = Store.valorCartao(city, valorCartaoId);
        double unit = dbl(vc, "valor_unitario"), discount = 0;
        for (JsonObject d : list(vc, "regra_desconto_cartaos")) {
            if (lng(d, "range_inicio") <= qty && (lng(d, "range_final") >= qty || lng(d, "range_final") == 0)) {
                discount = (qty - qty % lng(d, "range_inicio")) * unit * dbl(d, "porcentagem_desconto");
                break;
            }
        }
        double total = money(unit * qty - discount);
        String ref = "CAD" + Store.id();
        JsonObject charge = Billing.charge(forma, total, ref, str(city, "nome"), str(city, "cidade"), host);
        JsonObject t = record(u, city, "COMPRA_CARTAO", total, forma, charge, card);
        String estado = str(charge, "estado");
        t.addProperty("estado_compra_cartao", estado);
        t.addProperty("quantidade_cartao", qty);
        t.addProperty("valor_unitario", unit);
        t.addProperty("informacao_adicional_compra_cartao", obj("autenticacao", ref, "quantidade", qty).toString());
        t.add("_cobranca", charge);
        if (bool(t, "_pendente")) t.addProperty("_cads", qty);
        if ("APROVADO".equals(estado)) Store.addCads(u, lng(city, "id"), qty);
        return "APROVADO".equals(estado);
    }

    private static JsonObject transacao(JsonObject u, long id) {
        for (JsonObject t : list(u, "transacoes")) if (lng(t, "id") == id) return t;
        throw err(404, 404, "Transação não encontrada");
    }

    private static JsonObject giftCard(String code) {
        JsonObject g = code == null ? null : Store.giftCards.get(code.trim().toUpperCase());
        if (g == null || bool(g, "usado")) throw err(404, 4300, "Cartão recarga não encontrado ou já utilizado");
        return g;
    }
}
