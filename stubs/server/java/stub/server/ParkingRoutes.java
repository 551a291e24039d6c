package stub.server;

import static stub.server.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Backend stand-in (see StubServer): parking activations priced by the city's rules and paid
 * from the balance (time rules, SSA street rules) or with CAD cards, their extension, checkout
 * with refund and cancellation, running activations and the activation history (AtivacaoService,
 * HistoricoService).
 */
final class ParkingRoutes {

    private ParkingRoutes() {
    }

    static void register() {
        on("POST", "/v4/prefeituras/{pid}/ativar", r -> {
            JsonObject u = r.user(), b = r.b(), city = Store.city(r.pl("pid"));
            long cid = lng(city, "id");
            if (Store.isCartao(city)) throw err(400, 1001, "Esta cidade usa cartões (CAD)");
            JsonObject dup = byUuid(u, b);
            if (dup != null) return resp(201, obj("ativacao", pub(dup), "canceladas", new JsonArray(), "saldo_usuario", Store.saldo(u, cid)));
            JsonObject v = vehicle(u, city, str(b, "veiculo_usuario_placa"));
            JsonObject rvt = null, rule = null, info = info(v);
            long regra = 0;
            if (!list(city, "logradouros").isEmpty()) {
                for (JsonObject s : list(city, "logradouros")) {
                    for (JsonObject x : list(s, "valores")) {
                        if (lng(x, "id") == lng(b, "ssa_logradouros_valor_tempo_id")) {
                            regra = lng(s, "logradouro_id");
                            rvt = obj("id", lng(b, "regra_valor_tempo_id"), "tempo", x.get("tempo"), "valor", dbl(x, "valor"),
                                    "tipo_veiculo_id", v.get("tipo_veiculo_id"), "prefeitura_regra_id", 0, "descricao", x.get("descricao"));
                            info.addProperty("pode_cancelar", true);
                            info.addProperty("pode_renovar", true);
                            info.addProperty("ssa_logradouro_id", regra);
                        }
                    }
                }
            } else {
                for (JsonObject ru : list(city, "prefeitura_regra_tempo")) {
                    for (JsonObject x : list(ru, "regra_valor_tempos")) {
                        if (lng(x, "id") == lng(b, "regra_valor_tempo_id")) {
                            rvt = x.deepCopy();
                            rule = ru;
                            regra = lng(ru, "id");
                        }
                    }
                }
                if (rvt != null && lng(rvt, "tipo_veiculo_id") != lng(v, "tipo_veiculo_id")) {
                    throw err(412, 1001, "Este valor não se aplica ao tipo do veículo");
                }
            }
            if (rvt == null) throw err(412, 1001, "Regra de estacionamento não encontrada");
            int tempo = (int) lng(rvt, "tempo");
            double valor = dbl(rvt, "valor");
            String vaga = str(b, "numero_vaga");
            if (!blank(vaga) && city.has("vagas_numeradas")) {
                JsonArray range = city.getAsJsonArray("vagas_numeradas");
                int n = digits(vaga).isEmpty() ? -1 : Integer.parseInt(digits(vaga));
                if (n < range.get(0).getAsInt() || n > range.get(1).getAsInt()) throw err(412, 2207, "Vaga " + vaga + " não encontrada");
            }
            JsonArray canceladas = new JsonArray();
            JsonObject ex = running(u, cid, str(v, "placa"), false);
            if (ex != null && bool(b, "estender")) {
                if (lng(ex, "_regra") != regra) throw err(412, 2827, "A ativação vigente é de outra regra; cancele-a para trocar de regra");
                long total = lng(ex, "_tempo") + tempo, max = rule == null ? 0 : lng(rule, "tempo_maximo");
                if (max > 0 && total > max) throw err(412, 2826, "Tempo máximo de permanência da regra (" + max + " min) excedido");
                pay(u, cid, valor);
                ex.addProperty("data_final_ativacao", iso(ms(str(ex, "data_final_ativacao")) + tempo * 60_000L));
                ex.addProperty("_tempo", total);
                ex.addProperty("_valor", money(dbl(ex, "_valor") + valor));
                ex.add("regra_valor_tempo", rvt);
                ex.add("regra_valor_tempo_id", rvt.get("id"));
                ex.addProperty("estender", true);
                list(ex, "_uuids");
                ex.getAsJsonArray("_uuids").add(b.get("uuid_ativacao"));
                ex.addProperty("_atualizado", iso(now()));
                return resp(201, obj("ativacao", pub(ex), "canceladas", canceladas, "saldo_usuario", Store.saldo(u, cid)));
            }
            if (ex != null && !bool(b, "cancelar")) throw err(412, 2822, "Veículo já possui ativação vigente: estenda ou cancele");
            checkPlates(u, city, str(v, "placa"), false);
            pay(u, cid, valor);
            if (ex != null) cancel(ex, canceladas);
            long start = start(city, str(b, "hora_inicio")), id = Store.id();
            JsonObject a = b.deepCopy();
            for (String k : new String[]{"estender", "cancelar"}) a.addProperty(k, bool(b, k));
            a.addProperty("id", id);
            a.addProperty("codigo", "AT" + Long.toString(id * 104729, 36).toUpperCase());
            a.addProperty("prefeitura_id", cid);
            a.add("veiculo_usuario_placa", v.get("placa"));
            a.add("tipo_veiculo_id", v.get("tipo_veiculo_id"));
            a.addProperty("data_criacao", iso(now()));
            a.addProperty("data_inicio_ativacao", iso(start));
            a.addProperty("data_final_ativacao", iso(start + tempo * 60_000L));
            a.addProperty("estado", "ATIVADA");
            a.addProperty("ativacao_anterior_id", 0);
            a.add("regra_valor_tempo_id", rvt.get("id"));
            a.add("regra_valor_tempo", rvt);
            a.addProperty("informacao_adicional", info.toString());
            a.add("_conta", u.get("id"));
            a.addProperty("_regra", regra);
            a.addProperty("_tempo", tempo);
            a.addProperty("_valor", valor);
            Store.ativacoes.add(a);
            return resp(201, obj("ativacao", pub(a), "canceladas", canceladas, "saldo_usuario", Store.saldo(u, cid)));
        });

        on("POST", "/v3.1/prefeituras/{pid}/ativar-cartao", r -> {
            JsonObject u = r.user(), b = r.b(), city = Store.city(r.pl("pid"));
            long cid = lng(city, "id");
            if (!Store.isCartao(city)) throw err(400, 1001, "Esta cidade não usa cartões (CAD)");
            JsonObject dup = byUuid(u, b);
            if (dup != null) return resp(201, obj("ativacao", pub(dup), "canceladas", new JsonArray(), "total_cartoes", Store.cads(u, cid)));
            JsonObject v = vehicle(u, city, str(b, "veiculo_usuario_placa")), rc = null;
            for (JsonObject prc : list(city, "prefeitura_regra_cartao")) {
                boolean type = false;
                for (JsonObject t : list(prc, "tipo_veiculos")) type |= lng(t, "id") == lng(v, "tipo_veiculo_id");
                for (JsonObject x : list(prc, "regra_cartaos")) if (type && lng(x, "id") == lng(b, "regra_cartao_id")) rc = x;
            }
            if (rc == null) throw err(412, 1001, "Regra de cartão não encontrada para este veículo");
            int qty = (int) lng(b, "total_cartoes");
            if (qty < 1 || qty > lng(rc, "quantidade_maxima")) throw err(412, 1001, "Quantidade de cartões inválida");
            JsonArray canceladas = new JsonArray();
            JsonObject ex = running(u, cid, str(v, "placa"), true);
            long anterior = 0, start = start(city, str(b, "hora_inicio"));
            if (ex != null && bool(b, "estender")) {
                if (lng(ex, "_regra") != lng(rc, "id")) throw err(412, 2827, "A ativação vigente é de outra regra; cancele-a para trocar de regra");
                if (lng(ex, "ativacao_anterior_id") > 0 || lng(ex, "total_cartoes") + qty > lng(rc, "quantidade_maxima")) {
                    throw err(412, 2006, "Limite de cartões para esta vaga atingido");
                }
                anterior = lng(ex, "id");
                start = ms(str(ex, "data_final_ativacao"));
            } else if (ex != null && !bool(b, "cancelar")) {
                throw err(412, 2822, "Veículo já possui ativação vigente: estenda ou cancele");
            }
            checkPlates(u, city, str(v, "placa"), true);
            if (bool(b, "comprar") && Store.cads(u, cid) < qty) {
                JsonObject card = PaymentRoutes.card(u, b, "cartao_numero", "cartao_data_expiracao", "cartao_id");
                if (!PaymentRoutes.buyCads(u, city, lng(b, "valor_cartao_id") == 0 ? lng(rc, "valor_cartao_id") : lng(b, "valor_cartao_id"),
                        qty - Store.cads(u, cid), "CARTAO_CREDITO", card, r.headers.getFirst("Host"))) {
                    throw err(412, 2000, "Pagamento recusado pela operadora do cartão");
                }
            }
            if (Store.cads(u, cid) < qty) throw err(412, 3001, "Cartões insuficientes");
            Store.addCads(u, cid, -qty);
            if (ex != null && anterior > 0) ex.addProperty("estado", "ESTENDIDA");
            else if (ex != null) cancel(ex, canceladas);
            JsonObject info = info(v);
            info.addProperty("autenticacao", "CET" + Long.toString(Store.id() * 7919, 36).toUpperCase());
            JsonObject a = obj("id", Store.id(), "ativacao_anterior_id", anterior, "data_criacao", iso(now()),
                    "data_ativacao", iso(start), "data_final_ativacao", iso(start + qty * lng(rc, "duracao_cartao") * 60_000L),
                    "latitude", b.get("latitude"), "longitude", b.get("longitude"), "prefeitura_id", cid,
                    "veiculo_usuario_placa", v.get("placa"), "regra_cartao_id", rc.get("id"), "total_cartoes", qty,
                    "uuid_ativacao", b.get("uuid_ativacao"), "uuid_dispositivo", b.get("uuid_dispositivo"),
                    "imei_dispositivo", b.get("imei_dispositivo"), "valor_cartao_id", rc.get("valor_cartao_id"),
                    "hora_inicio", b.get("hora_inicio"), "endereco_logradouro", b.get("endereco_logradouro"),
                    "endereco_numero", b.get("endereco_numero"), "endereco_bairro", b.get("endereco_bairro"), "estado", "ATIVADA",
                    "regra_cartao", rc.deepCopy(), "informacao_adicional", info.toString(), "_cartao", true, "_conta", u.get("id"),
                    "_regra", rc.get("id"), "_valor", qty * dbl(rc.getAsJsonObject("valor_cartao"), "valor_unitario"));
            a.addProperty("codigo", "AT" + Long.toString(lng(a, "id") * 104729, 36).toUpperCase());
            Store.ativacoes.add(a);
            return resp(201, obj("ativacao", pub(a), "canceladas", canceladas, "total_cartoes", Store.cads(u, cid)));
        });

        on("POST", "/v4/prefeituras/{pid}/ativacoes/{id}/checkout_ativacao", r -> {
            JsonObject u = r.user(), a = own(u, r), city = Store.city(lng(a, "prefeitura_id"));
            if (lng(Store.config(city), "cancelar_ativacao") != 1) throw err(412, 2831, "Esta cidade não permite encerrar a ativação");
            long end = ms(str(a, "data_final_ativacao")), from = Math.max(now(), ms(str(a, "data_inicio_ativacao")));
            long total = lng(a, "_tempo"), left = Math.max(0, Math.min(total, (end - from) / 60_000));
            double refund = money(dbl(a, "_valor") * left / total);
            Store.addSaldo(u, lng(city, "id"), refund);
            a.addProperty("estado", "CANCELADA");
            a.addProperty("_motivo", "SAIDA_DA_VAGA");
            a.addProperty("data_final_ativacao", iso(Math.min(end, Math.max(now(), ms(str(a, "data_inicio_ativacao"))))));
            a.addProperty("_atualizado", iso(now()));
            return obj("valor", refund, "minutos_estornados", left);
        });
        on("DELETE", "/v4/prefeituras/{pid}/ativacoes/{id}", r -> {
            JsonObject u = r.user(), a = own(u, r), city = Store.city(lng(a, "prefeitura_id"));
            long limit = lng(Store.config(city), "tempo_maximo_cancelamento");
            if (limit <= 0 || now() > ms(str(a, "data_inicio_ativacao")) + limit * 60_000) {
                throw err(412, 2832, "O prazo para cancelar esta ativação terminou");
            }
            Store.addSaldo(u, lng(city, "id"), dbl(a, "_valor"));
            a.addProperty("estado", "CANCELADA");
            a.addProperty("_motivo", "CANCELADA_PELO_USUARIO");
            a.addProperty("_atualizado", iso(now()));
            return none(204);
        });
        on("GET", "/v3/usuarios/ativacoes", r -> {
            JsonObject u = r.user();
            return obj("ativacoes_cartao", pubs(Store.vigentes(u, true)), "ativacoes_tempo", pubs(Store.vigentes(u, false)));
        });
        on("GET", "/v3/usuarios/historico/ativacoes", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : Store.ativacoes) if (lng(a, "_conta") == lng(u, "id")) l.add(historico(a));
            return history(l, "data_criacao", r);
        });
    }

    /**
     * One page of a history, newest first: the first ten, or with ordem=MAIOR everything newer
     * than data (ms), or with ordem=MENOR the ten before it.
     */
    static JsonObject history(List<JsonObject> all, String dateKey, StubServer.Req r) {
        all.sort(Comparator.comparing((JsonObject o) -> ms(str(o, dateKey))).reversed());
        List<JsonObject> l = new ArrayList<>();
        Long data = r.ql("data");
        for (JsonObject o : all) {
            long t = ms(str(o, dateKey));
            if (data == null || ("MAIOR".equals(r.q("ordem")) ? t > data : t < data)) l.add(o);
        }
        if (!"MAIOR".equals(r.q("ordem")) && l.size() > 10) l = l.subList(0, 10);
        return obj("resultado", pubs(l), "metadados", obj("paginas", (all.size() + 9) / 10, "total", all.size()));
    }

    private static JsonObject historico(JsonObject a) {
        JsonObject c = Store.city(lng(a, "prefeitura_id"));
        boolean cad = bool(a, "_cartao");
        JsonObject rc = cad ? a.getAsJsonObject("regra_cartao") : null;
        return obj("id", a.get("id"), "ativacao_anterior_id", a.get("ativacao_anterior_id"), "conta_usuario_id", a.get("_conta"),
                "tipo_regra", cad ? "CARTAO" : "PARE_AZUL", "data_criacao", a.get("data_criacao"),
                "data_ativacao", a.get(cad ? "data_ativacao" : "data_inicio_ativacao"), "data_final_ativacao", a.get("data_final_ativacao"),
                "data_ultima_atualizacao", a.has("_atualizado") ? a.get("_atualizado") : a.get("data_criacao"),
                "veiculo_placa", a.get("veiculo_usuario_placa"), "informacao_adicional", a.get("informacao_adicional"),
                "latitude", a.get("latitude"), "longitude", a.get("longitude"), "endereco_logradouro", a.get("endereco_logradouro"),
                "endereco_numero", a.get("endereco_numero"), "endereco_bairro", a.get("endereco_bairro"), "estado", a.get("estado"),
                "motivo_cancelamento", a.get("_motivo"), "valor_cartao", cad ? dbl(rc.getAsJsonObject("valor_cartao"), "valor_unitario") : 0,
                "duracao_cartao", cad ? lng(rc, "duracao_cartao") : 0, "total_cartoes", cad ? lng(a, "total_cartoes") : 0,
                "valor_tempo", cad ? 0 : dbl(a, "_valor"), "tempo_ativacao", cad ? 0 : lng(a, "_tempo"),
                "cidade_nome", c.get("cidade"), "time_zone", c.get("time_zone"), "numero_vaga", a.get("numero_vaga"), "codigo", a.get("codigo"));
    }

    private static JsonObject byUuid(JsonObject u, JsonObject b) {
        for (JsonObject a : Store.ativacoes) {
            if (lng(a, "_conta") == lng(u, "id") && !blank(str(b, "uuid_ativacao")) && (str(b, "uuid_ativacao").equals(str(a, "uuid_ativacao"))
                    || a.has("_uuids") && a.getAsJsonArray("_uuids").contains(b.get("uuid_ativacao")))) return a;
        }
        return null;
    }

    /** The user's vehicle with that plate, refused when irregular or under a fine in tolerance. */
    private static JsonObject vehicle(JsonObject u, JsonObject city, String placa) {
        JsonObject v = Store.vehicle(u, placa);
        if (v == null) throw err(412, 1001, "Veículo não cadastrado na conta");
        if (Store.seed.getAsJsonArray("placas_irregulares").contains(v.get("placa"))) {
            throw err(412, 2823, "Veículo em situação irregular");
        }
        for (JsonObject n : list(city, "notificacoes")) {
            if (str(n, "veiculo_placa").equals(str(v, "placa")) && "TOLERANCIA".equals(str(n, "estado"))) {
                throw err(412, 2825, "Veículo notificado: regularize a notificação " + str(n, "codigo"));
            }
        }
        return v;
    }

    private static JsonObject info(JsonObject v) {
        return obj("fabricante", v.get("fabricante"), "modelo", v.get("modelo"));
    }

    /** The running (ATIVADA, not ended) activation of a plate. */
    private static JsonObject running(JsonObject u, long city, String placa, boolean cartao) {
        for (JsonObject a : Store.vigentes(u, cartao)) {
            if (lng(a, "prefeitura_id") == city && "ATIVADA".equals(str(a, "estado")) && placa.equals(str(a, "veiculo_usuario_placa"))) return a;
        }
        return null;
    }

    private static void cancel(JsonObject ex, JsonArray canceladas) {
        ex.addProperty("estado", "CANCELADA");
        ex.addProperty("_motivo", "SUBSTITUIDA");
        ex.addProperty("_atualizado", iso(now()));
        canceladas.add(ex.get("id"));
    }

    /** Refuses (606) a new plate once the city's limit of plates parked at once is reached. */
    private static void checkPlates(JsonObject u, JsonObject city, String placa, boolean cartao) {
        long max = lng(city, "maximo_placas_ativas");
        Set<String> plates = new HashSet<>();
        for (JsonObject a : Store.vigentes(u, cartao)) {
            if (lng(a, "prefeitura_id") == lng(city, "id") && "ATIVADA".equals(str(a, "estado"))) plates.add(str(a, "veiculo_usuario_placa"));
        }
        plates.remove(placa);
        if (max >= 1 && plates.size() >= max) throw err(412, 606, "Limite de " + max + " placa(s) ativa(s) atingido");
    }

    private static void pay(JsonObject u, long city, double valor) {
        if (Store.saldo(u, city) < valor) throw err(412, 3001, "Saldo insuficiente");
        Store.addSaldo(u, city, -valor);
    }

    /** Start of an activation: the chosen hour today in the city's zone if still ahead, else now. */
    private static long start(JsonObject city, String hora) {
        if (blank(hora)) return now();
        ZoneId zone = ZoneId.of(str(city, "time_zone"));
        long at = Instant.ofEpochMilli(now()).atZone(zone).toLocalDate().atTime(LocalTime.parse(hora.substring(0, 5))).atZone(zone).toInstant().toEpochMilli();
        return Math.max(now(), at);
    }

    /** The user's time activation named by the path, still running. */
    private static JsonObject own(JsonObject u, StubServer.Req r) {
        for (JsonObject a : Store.ativacoes) {
            if (lng(a, "id") == r.pl("id") && lng(a, "_conta") == lng(u, "id") && lng(a, "prefeitura_id") == r.pl("pid") && !bool(a, "_cartao")) {
                if (!"ATIVADA".equals(str(a, "estado")) || ms(str(a, "data_final_ativacao")) <= now()) {
                    throw err(412, 2830, "Esta ativação não está vigente");
                }
                return a;
            }
        }
        throw err(404, 404, "Ativação não encontrada");
    }
}
