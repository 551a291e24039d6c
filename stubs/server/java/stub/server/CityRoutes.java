package stub.server;

import static stub.server.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in (see StubServer): cities and what belongs to them (rules, configuration,
 * areas, spaces, sensors, streets, points of sale, notices, quiz, migration queue, fines), city
 * lookup by position, CEPs, messaging services, fleets (PrefeituraService, VagaService,
 * CepService, QuizService, FrotasService).
 */
final class CityRoutes {

    private CityRoutes() {
    }

    static void register() {
        on("GET", "/v3/prefeituras", r -> {
            JsonObject u = r.userOrNull();
            JsonArray a = new JsonArray();
            Store.cities.values().forEach(c -> a.add(Store.resumo(c, u)));
            Resp out = resp(200, a);
            out.headers.put("Situacao-Versao-App", versionStatus(r.headers.getFirst("Versao-App")));
            return out;
        });
        on("GET", "/v4/prefeituras/encontrar", r -> {
            Double lat = r.qd("latitude"), lng = r.qd("longitude");
            JsonObject city;
            if (r.q("prefeitura_id") != null) {
                city = Store.cities.get(r.ql("prefeitura_id"));
                if (city == null) throw err(412, 3100, "Prefeitura não encontrada");
                lat = city.getAsJsonArray("centro_cidade").get(0).getAsDouble();
                lng = city.getAsJsonArray("centro_cidade").get(1).getAsDouble();
            } else {
                if (lat == null || lng == null) throw err(400, 1001, "Informe latitude e longitude");
                city = cityAt(lat, lng);
                if (city == null) throw err(412, 3101, "Não operamos nesta localização");
            }
            return obj("prefeitura", Store.prefeitura(city), "endereco", address(city, lat, lng));
        });
        on("POST", "/v4/prefeituras/usuarios", r -> {
            JsonObject u = r.user();
            u.add("_cidade", Store.city(lng(r.b(), "prefeitura_id")).get("id"));
            return none(200);
        });
        on("GET", "/v4/prefeituras/prime", r -> {
            JsonArray a = new JsonArray();
            Store.cities.values().forEach(c -> a.add(obj("id", c.get("id"), "prefeitura_id", c.get("id"), "has_prime", bool(c, "prime"))));
            return obj("resultado", a);
        });
        on("GET", "/v4/prefeituras/{id}/configuracoes", r -> Store.config(Store.city(r.pl("id"))));
        on("GET", "/v4/prefeituras/{id}/vagas/areas", r -> {
            JsonObject city = Store.city(r.pl("id"));
            Set<String> tipos = null;
            if (r.q("filtro") != null) {
                JsonObject f = JsonParser.parseString(r.q("filtro")).getAsJsonObject();
                if (f.has("tipo_area")) {
                    tipos = new TreeSet<>();
                    for (JsonElement e : f.getAsJsonObject("tipo_area").getAsJsonArray("in")) tipos.add(e.getAsString());
                }
            }
            JsonArray a = new JsonArray();
            for (JsonObject area : list(city, "areas")) {
                if (tipos != null && !tipos.contains(str(area, "tipo_area"))) continue;
                JsonObject o = area.deepCopy();
                o.add("prefeitura_id", city.get("id"));
                a.add(o);
            }
            return obj("resultado", a);
        });
        on("GET", "/v4/prefeituras/{id}/pdvs", r -> {
            JsonObject city = Store.city(r.pl("id"));
            JsonArray a = new JsonArray();
            for (JsonObject p : list(city, "pdvs")) {
                JsonObject o = p.deepCopy();
                o.add("prefeituraId", city.get("id"));
                a.add(o);
            }
            return obj("resultado", a);
        });
        on("GET", "/v4/prefeituras/{id}/avisos", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject n : list(Store.city(r.pl("id")), "avisos")) {
                if (ms(str(n, "begin_date")) <= now() && now() <= ms(str(n, "end_date"))) {
                    a.add(obj("id", n.get("id"), "body", obj("title", n.get("title"), "message", n.get("message")).toString(),
                            "begin_date", n.get("begin_date"), "end_date", n.get("end_date")));
                }
            }
            return obj("avisos", a);
        });
        on("GET", "/v4/prefeituras/{id}/valores-compras", r -> {
            JsonObject city = Store.city(r.pl("id"));
            JsonArray a = new JsonArray();
            for (JsonElement v : city.getAsJsonArray("valores_compra")) a.add(obj("valor", v));
            return obj("metadados", obj("permitir_compra", bool(city, "permitir_compra"), "permitir_compra_msg", city.get("permitir_compra_msg")),
                    "resultado", a);
        });
        on("GET", "/v4/prefeituras/{id}/questionarios/vigente", r -> {
            JsonObject city = Store.city(r.pl("id")), q = city.getAsJsonObject("questionario"), u = r.user();
            if (q == null || ms(str(q, "data_inicio")) > now() || ms(str(q, "data_fim")) < now()) {
                throw err(404, 404, "Nenhum questionário vigente");
            }
            JsonObject o = q.deepCopy();
            o.add("prefeitura_id", city.get("id"));
            o.addProperty("respondido", u.has("questionarios_respondidos") && u.getAsJsonArray("questionarios_respondidos").contains(q.get("questionario_id")));
            return o;
        });
        on("GET", "/v4/prefeituras/{id}/fila-migracao-dados", r -> {
            long user = lng(r.user(), "id"), city = lng(Store.city(r.pl("id")), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : Store.migracoes) {
                if (lng(m, "conta_usuario_id") == user && lng(m, "prefeitura_id") == city
                        && (r.q("tipo_migracao") == null || r.q("tipo_migracao").equals(str(m, "tipo_migracao")))) l.add(m);
            }
            return obj("resultado", pubs(l));
        });
        on("POST", "/v4/prefeituras/{id}/fila-migracao-dados", r -> {
            JsonObject u = r.user(), b = r.b();
            long city = lng(Store.city(r.pl("id")), "id");
            if (b.has("conta_usuario_id") && lng(b, "conta_usuario_id") != lng(u, "id")) throw err(403, 403, "Acesso negado");
            String tipo = blank(str(b, "tipo_migracao")) ? "SALDO" : str(b, "tipo_migracao");
            JsonObject m = null;
            for (JsonObject x : Store.migracoes) {
                if (lng(x, "conta_usuario_id") == lng(u, "id") && lng(x, "prefeitura_id") == city && tipo.equals(str(x, "tipo_migracao"))) m = x;
            }
            if (m == null) {
                m = obj("id", Store.id(), "conta_usuario_id", u.get("id"), "prefeitura_id", city, "url_api_migracao", null,
                        "tentativas", 0, "tipo_migracao", tipo, "valor_migrado", null);
                Store.migracoes.add(m);
            }
            m.addProperty("solicitado", bool(b, "solicitado"));
            return none(200);
        });

        // streets (SSA rule), spaces, occupancy and sensors
        on("GET", "/v4/localizacoes", r -> {
            JsonObject city = Store.city(r.ql("prefeitura_id"));
            Double lat = r.qd("latitude"), lng = r.qd("longitude");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : list(city, "logradouros")) {
                JsonObject o = street(s, lat, lng);
                o.addProperty("_d", lat == null ? 0 : meters(lat, lng, dbl(s, "latitude"), dbl(s, "longitude")));
                l.add(o);
            }
            l.sort(Comparator.comparingDouble(o -> dbl(o, "_d")));
            return pubs(l);
        });
        on("GET", "/v4/prefeituras/{pid}/logradouros/{lid}", r -> {
            for (JsonObject s : list(Store.city(r.pl("pid")), "logradouros")) {
                if (lng(s, "logradouro_id") == r.pl("lid")) return street(s, null, null);
            }
            throw err(404, 404, "Logradouro não encontrado");
        });
        on("GET", "/v3/prefeituras/{id}/vagas", r -> {
            JsonObject city = Store.city(r.pl("id"));
            double lat = r.qd("latitude"), lng = r.qd("longitude");
            JsonArray a = new JsonArray();
            for (JsonObject v : list(city, "vagas")) {
                if (meters(lat, lng, dbl(v, "latitude"), dbl(v, "longitude")) > 1000) continue;
                JsonObject o = v.deepCopy();
                o.add("prefeitura_id", city.get("id"));
                o.add("coordenadas", new JsonArray());
                a.add(o);
            }
            return a;
        });
        on("GET", "/v4/prefeituras/{id}/vagas/ocupacoes", r -> {
            JsonObject city = Store.city(r.pl("id"));
            long cityId = lng(city, "id");
            int vagas = 0, ativas = 0;
            String endereco = r.q("endereco");
            if (r.q("area_id") != null) {
                JsonObject area = null;
                for (JsonObject x : list(city, "areas")) if (lng(x, "id") == r.ql("area_id")) area = x;
                if (area == null) throw err(404, 404, "Área não encontrada");
                vagas = (int) lng(area, "total_vagas");
                for (JsonObject a : running(cityId)) {
                    if (a.has("latitude") && inside(area.getAsJsonArray("poligono"), dbl(a, "latitude"), dbl(a, "longitude"))) ativas++;
                }
            } else if (endereco != null) {
                for (JsonObject a : running(cityId)) if (endereco.equalsIgnoreCase(str(a, "endereco_logradouro"))) ativas++;
            } else {
                double lat = r.qd("latitude"), lng = r.qd("longitude"), raio = r.q("raio") == null ? 200 : r.qd("raio");
                for (JsonObject v : list(city, "vagas")) if (meters(lat, lng, dbl(v, "latitude"), dbl(v, "longitude")) <= raio) vagas++;
                if ("true".equals(r.q("sensores"))) {
                    for (JsonObject s : list(city, "sensores")) if (meters(lat, lng, dbl(s, "latitude"), dbl(s, "longitude")) <= raio) vagas++;
                }
                for (JsonObject area : list(city, "areas")) {
                    if ("ROTATIVO".equals(str(area, "tipo_area")) && inside(area.getAsJsonArray("poligono"), lat, lng)) {
                        vagas = Math.max(vagas, (int) lng(area, "total_vagas"));
                    }
                }
                for (JsonObject a : running(cityId)) {
                    if (a.has("latitude") && meters(lat, lng, dbl(a, "latitude"), dbl(a, "longitude")) <= raio) ativas++;
                }
                endereco = str(address(city, lat, lng), "logradouro");
            }
            return obj("quantidade_ativacoes", ativas, "quantidade_vagas", vagas, "endereco", endereco);
        });
        on("GET", "/v4/prefeituras/{id}/vagas_sensorizadas", r -> {
            JsonObject city = Store.city(r.pl("id"));
            double lat = r.qd("latitude"), lng = r.qd("longitude"), raio = r.q("raio") == null ? 200 : r.qd("raio");
            JsonArray a = new JsonArray();
            for (JsonObject s : list(city, "sensores")) {
                double d = meters(lat, lng, dbl(s, "latitude"), dbl(s, "longitude"));
                if (d > raio) continue;
                JsonObject o = s.deepCopy();
                o.addProperty("distancia", Math.round(d));
                for (JsonObject at : running(lng(city, "id"))) {
                    if (str(s, "numero_vaga").equals(str(at, "numero_vaga"))) {
                        o.add("ativacao_id", at.get("id"));
                        o.add("placa", at.get("veiculo_usuario_placa"));
                    }
                }
                a.add(o);
            }
            return obj("resultado", a);
        });

        // fines
        on("GET", "/v4/prefeituras/{id}/notificacoes", r -> {
            JsonObject city = Store.city(r.pl("id"));
            r.user();
            if (r.q("placas") == null) throw err(400, 1001, "Parâmetros inválidos: informe as placas");
            List<String> placas = Arrays.asList(r.q("placas").split("\\|")), estados =
                    r.q("estados") == null ? null : Arrays.asList(r.q("estados").split("\\|"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : list(city, "notificacoes")) {
                if (placas.contains(str(n, "veiculo_placa")) && (estados == null || estados.contains(str(n, "estado")))) l.add(n);
            }
            l.sort(Comparator.comparing((JsonObject n) -> str(n, "data_criacao")).reversed());
            if (r.q("limite") != null && l.size() > Integer.parseInt(r.q("limite"))) l = l.subList(0, Integer.parseInt(r.q("limite")));
            return fines(l);
        });
        on("POST", "/v4/prefeituras/{id}/notificacoes/pagamentos", r -> {
            JsonObject u = r.user(), city = Store.city(r.pl("id"));
            List<JsonObject> l = payable(u, city, r.b().getAsJsonArray("notificacoes"));
            double total = 0;
            for (JsonObject n : l) total += dbl(n, "valor_notificacao");
            if (total > Store.saldo(u, lng(city, "id"))) throw err(412, 3001, "Saldo insuficiente");
            Store.addSaldo(u, lng(city, "id"), -total);
            JsonArray ids = new JsonArray();
            l.forEach(n -> ids.add(n.get("id")));
            markPaid(city, ids);
            return fines(l);
        });

        on("GET", "/v4/ceps/{cep}", r -> {
            String cep = digits(r.p("cep"));
            JsonObject c = child(Store.seed, "ceps").getAsJsonObject(cep);
            if (c == null) throw err(404, 404, "CEP não encontrado");
            JsonObject o = c.deepCopy();
            o.addProperty("cep", cep);
            return o;
        });
        on("GET", "/v4/mensageiros/onboarding", r -> {
            JsonArray cidades = new JsonArray();
            for (JsonObject c : Store.cities.values()) {
                if (!c.has("whatsapp")) continue;
                cidades.add(obj("id", c.get("id"), "nome", c.get("cidade"), "slug", str(c, "cidade").toLowerCase().replace(' ', '-'),
                        "sigla", c.get("sigla"), "whatsapp", c.get("whatsapp"), "timeZone", c.get("time_zone")));
            }
            JsonArray a = new JsonArray();
            a.add(obj("servico", "SMS", "chave", null, "tipo", "VALIDACAO", "metadados", null));
            a.add(obj("servico", "WHATSAPP", "chave", "whatsapp", "tipo", "VALIDACAO", "metadados",
                    obj("whatsapp_padrao", Store.seed.get("whatsapp_padrao"), "cidades_habilitadas", cidades)));
            return a;
        });
        on("GET", "/v4/servicos", r -> Store.seed.get("servicos_mensagem"));
        on("GET", "/v4/motoristas/frotas", r -> {
            JsonObject u = r.user();
            JsonArray a = new JsonArray();
            for (JsonObject f : list(Store.seed, "frotas")) {
                if (!f.getAsJsonArray("motoristas").contains(u.get("id"))) continue;
                JsonArray cs = new JsonArray();
                for (JsonElement id : f.getAsJsonArray("prefeituras")) {
                    JsonObject c = Store.city(id.getAsLong());
                    cs.add(obj("id", id, "nome", c.get("cidade"), "uf", c.get("estado")));
                }
                a.add(obj("id", f.get("id"), "nome", f.get("nome"), "nome_fantasia", f.get("nome_fantasia"), "prefeituras", cs));
            }
            return a;
        });
        on("POST", "/v4/usuarios/cadastrar-api-externa/{uid}", r -> {
            JsonObject u = r.self("uid");
            if (!blank(str(u, "ssa_email"))) throw err(412, 3005, "Usuário já cadastrado no sistema da cidade");
            u.add("ssa_email", u.get("email"));
            return none(200);
        });
    }

    /**
     * "suportada", "depreciada" or "removida" for the version in a Versao-App header such as
     * RalreTec_v1.0.0_r1: the status of the highest listed version not above it.
     */
    static String versionStatus(String header) {
        Matcher m = Pattern.compile("_v(\\d+(\\.\\d+)*)").matcher(header == null ? "" : header);
        if (!m.find()) return "suportada";
        String status = "removida", best = null;
        for (JsonObject v : list(Store.seed, "app_versoes")) {
            String version = str(v, "versao");
            if (compare(version, m.group(1)) <= 0 && (best == null || compare(version, best) > 0)) {
                best = version;
                status = str(v, "situacao");
            }
        }
        return status;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** The nearest city whose radius holds the point. */
    private static JsonObject cityAt(double lat, double lng) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject c : Store.cities.values()) {
            JsonArray cc = c.getAsJsonArray("centro_cidade");
            double d = meters(lat, lng, cc.get(0).getAsDouble(), cc.get(1).getAsDouble());
            if (d <= dbl(c, "raio_km") * 1000 && d < bestD) {
                best = c;
                bestD = d;
            }
        }
        return best;
    }

    /** EnderecoLocalizacao of a point: the nearest known street or point of sale within 300 m. */
    static JsonObject address(JsonObject city, double lat, double lng) {
        String rua = "", bairro = "", numero = "";
        double best = 300;
        for (JsonObject s : list(city, "logradouros")) {
            double d = meters(lat, lng, dbl(s, "latitude"), dbl(s, "longitude"));
            if (d < best) {
                best = d;
                rua = str(s, "logradouro_nome");
                bairro = str(s, "area_nome");
            }
        }
        for (JsonObject p : list(city, "pdvs")) {
            double d = meters(lat, lng, dbl(p, "latitude"), dbl(p, "longitude"));
            if (d < best) {
                best = d;
                rua = str(p, "endereco_logradouro");
                bairro = str(p, "endereco_bairro");
                numero = str(p, "endereco_numero");
            }
        }
        return obj("latitude", lat, "longitude", lng, "logradouro", rua, "numero", numero, "bairro", bairro,
                "cidade", city.get("cidade"), "uf", city.get("estado"), "pais", "Brasil");
    }

    /** LocalizacaoRua; with a position, whether it lies on the street (within 150 m). */
    private static JsonObject street(JsonObject s, Double lat, Double lng) {
        JsonObject o = s.deepCopy();
        o.remove("latitude");
        o.remove("longitude");
        o.addProperty("esta_dentro_rua", lat != null && meters(lat, lng, dbl(s, "latitude"), dbl(s, "longitude")) <= 150 ? 1 : 0);
        return o;
    }

    /** Running activations (ATIVADA, not ended) of every user in a city. */
    private static List<JsonObject> running(long city) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : Store.ativacoes) {
            if (lng(a, "prefeitura_id") == city && "ATIVADA".equals(str(a, "estado")) && ms(str(a, "data_final_ativacao")) > now()) l.add(a);
        }
        return l;
    }

    private static JsonObject fines(List<JsonObject> l) {
        double total = 0;
        for (JsonObject n : l) total += dbl(n, "valor_notificacao");
        return obj("resultado", pubs(l), "metadados", obj("paginas", 1, "total", l.size(), "valor_total_notificacoes", money(total)));
    }

    /** The user's open fines of a city with the given ids (numbers or strings). */
    static List<JsonObject> payable(JsonObject u, JsonObject city, JsonArray ids) {
        if (ids == null || ids.size() == 0) throw err(400, 1001, "Informe as notificações");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject n = null;
            for (JsonObject x : list(city, "notificacoes")) if (lng(x, "id") == (long) Double.parseDouble(id.getAsString())) n = x;
            if (n == null || Store.vehicle(u, str(n, "veiculo_placa")) == null) throw err(404, 404, "Notificação não encontrada");
            if (!open(n)) throw err(409, 3201, "Notificação " + str(n, "codigo") + " não está em aberto");
            if (!l.contains(n)) l.add(n);
        }
        return l;
    }

    static boolean open(JsonObject n) {
        return Arrays.asList("ABERTA", "TOLERANCIA", "VENCIDA").contains(str(n, "estado"));
    }

    static void markPaid(JsonObject city, JsonArray ids) {
        for (JsonObject n : list(city, "notificacoes")) {
            for (JsonElement id : ids) if (lng(n, "id") == (long) Double.parseDouble(id.getAsString())) n.addProperty("estado", "PAGA");
        }
    }
}
