/*
 * Passes one handler per HTTP method and path to StubServer.on, and each handler reads the request
 * body through r.b() and answers with a Gson JsonObject, while users, pre-registrations, codes and
 * tokens sit in Store's shared collections. Sign-up runs in order: pre-cadastro creates or updates
 * a record and sends a code under the key "registro:" plus its id, validar sets valido to 1 and
 * keeps the accepted code, and pos-cadastro builds the user only from a record whose valido is 1
 * and then logs that user in. Password reset and phone change follow the same pattern with keys
 * starting "senha:" and "telefone:", and remove the code once it has been accepted.
 */
package stub.server;

import static stub.server.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Backend stand-in (see StubServer): log in, registration, validation codes, profile, vehicles,
 * balance, user settings, contact and support chat (UsuarioService, VeiculoService,
 * FirebaseService).
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register() {
        on("POST", "/v3/autenticar", r -> {
            JsonObject u = Store.userBy(str(r.b(), "credencial"));
            if (u == null || !str(u, "senha").equals(str(r.b(), "senha"))) throw err(412, 610, "Credenciais inválidas");
            return Store.login(u);
        });

        // registration: pre-registration, code, final data
        on("POST", "/v4/prefeituras/{pid}/usuarios/pre-cadastro", r -> {
            JsonObject b = r.b(), city = Store.city(r.pl("pid"));
            String email = str(b, "email"), tel = Store.phone(str(b, "telefone")), cpf = digits(str(b, "cpf"));
            String tipo = blank(str(b, "tipo_validacao")) ? "SMS" : str(b, "tipo_validacao");
            if (blank(email) || !email.contains("@") || tel == null || tel.length() < 12 || cpf.length() < 11) {
                throw err(412, 1001, "Informe e-mail, telefone e CPF válidos");
            }
            for (String cred : new String[]{email, tel, cpf}) {
                if (Store.userBy(cred) != null) throw old(400, 62, "Usuário já cadastrado");
            }
            JsonObject reg = b.has("id") ? Store.registros.get(lng(b, "id")) : null;
            if (reg == null) {
                reg = obj("id", Store.id(), "valido", 0, "conta_usuario_id", null);
                Store.registros.put(lng(reg, "id"), reg);
            }
            reg.addProperty("telefone", tel);
            reg.addProperty("cpf", cpf);
            reg.addProperty("email", email);
            reg.addProperty("valido", 0);
            reg.add("prefeitura_id", city.get("id"));
            reg.addProperty("tipo_validacao", tipo);
            reg.addProperty("data_renovacao_codigo", iso(now() + 60_000));
            Store.sendCode("registro:" + lng(reg, "id"), tipo, tel);
            return resp(201, obj("message", "Código de validação enviado", "registro_usuario", pub(reg)));
        });
        on("POST", "/v4/prefeituras/{pid}/usuarios/{rid}/codigo-ativacao/validar", r -> {
            JsonObject reg = registro(r);
            boolean ok = Store.checkCode("registro:" + lng(reg, "id"), str(r.b(), "codigo_validacao"));
            if (ok) {
                reg.addProperty("valido", 1);
                reg.addProperty("_codigo", str(r.b(), "codigo_validacao").trim());
            }
            return obj("message", ok ? "Código validado" : "Código inválido", "data", obj("valido", ok,
                    "novo_codigo_validacao", null, "data_renovacao_codigo", reg.get("data_renovacao_codigo"),
                    "tipo_validacao", reg.get("tipo_validacao")));
        });
        on("POST", "/v4/prefeituras/{pid}/usuarios/{rid}/codigo-ativacao/reenviar", r -> {
            JsonObject reg = registro(r);
            if (!blank(str(r.b(), "tipo_validacao"))) reg.add("tipo_validacao", r.b().get("tipo_validacao"));
            reg.addProperty("data_renovacao_codigo", iso(now() + 60_000));
            Store.sendCode("registro:" + lng(reg, "id"), str(reg, "tipo_validacao"), str(reg, "telefone"));
            return none(200);
        });
        on("POST", "/v4/prefeituras/{pid}/usuarios/{rid}/pos-cadastro", r -> {
            JsonObject reg = registro(r), b = r.b();
            String code = blank(str(b, "codigo_validacao")) ? str(b, "codigo_ativacao") : str(b, "codigo_validacao");
            if (lng(reg, "valido") != 1 || (!blank(code) && !code.trim().equals(str(reg, "_codigo")))) {
                throw err(412, 1003, "Telefone ainda não validado");
            }
            if (reg.has("conta_usuario_id") && !reg.get("conta_usuario_id").isJsonNull()) throw old(400, 62, "Usuário já cadastrado");
            String nome = str(b, "nome"), senha = str(b, "senha");
            if (blank(nome)) throw err(422, 1001, "Informe o nome").report("nome", "obrigatório");
            if (senha == null || senha.length() < 6) throw err(422, 1001, "Senha inválida").report("senha", "mínimo de 6 caracteres");
            JsonObject u = obj("id", Store.id(), "nome", nome.trim(), "cpf", reg.get("cpf"), "email", reg.get("email"),
                    "telefone_celular", reg.get("telefone"), "senha", senha, "_cidade", reg.get("prefeitura_id"),
                    "saldos", new JsonObject(), "cads", new JsonObject(), "veiculos", new JsonArray(), "transacoes", new JsonArray());
            Store.users.put(lng(u, "id"), u);
            reg.add("conta_usuario_id", u.get("id"));
            return resp(201, Store.login(u));
        });

        // older registration path, and the code for a phone change (logged in)
        on("POST", "/v4/usuarios/validar", r -> {
            String tel = Store.phone(str(r.b(), "telefone_celular"));
            String tipo = blank(str(r.b(), "tipo")) ? "SMS" : str(r.b(), "tipo");
            if (tel == null) throw err(400, 1001, "Informe o telefone");
            JsonObject u = r.userOrNull(), owner = Store.userBy(tel);
            if (u != null) {
                if (owner != null) throw err(412, 63, "Telefone já cadastrado em outra conta");
                Store.sendCode("telefone:" + lng(u, "id") + ":" + tel, tipo, tel);
                return none(200);
            }
            if (owner != null) throw old(400, 62, "Usuário já cadastrado");
            Store.sendCode("cadastro:" + tel, tipo, tel);
            return none(204);
        });
        on("POST", "/v3/usuarios/confirmar", r -> {
            String tel = Store.phone(str(r.b(), "telefone_celular"));
            if (!Store.checkCode("cadastro:" + tel, str(r.b(), "codigo_ativacao"))) throw err(404, 404, "Código inválido");
            return none(200);
        });

        // password recovery
        on("POST", "/v4/usuarios/senha/redefinir", r -> {
            String email = str(r.b(), "email"), tel = str(r.b(), "telefone");
            JsonObject u = Store.userBy(blank(email) ? Store.phone(tel) : email);
            if (u == null) throw err(404, 404, "Conta não encontrada");
            Store.sendCode("senha:" + lng(u, "id"), blank(email) ? "SMS" : "EMAIL", blank(email) ? str(u, "telefone_celular") : email);
            return none(200);
        });
        on("POST", "/v3/usuarios/senha", r -> {
            JsonObject b = r.b();
            String email = str(b, "email");
            JsonObject u = Store.userBy(blank(email) ? Store.phone(str(b, "telefone_celular")) : email);
            if (u == null) throw err(404, 404, "Conta não encontrada");
            if (!Store.checkCode("senha:" + lng(u, "id"), str(b, "codigo_ativacao"))) throw old(400, 100, "Código de verificação inválido");
            String senha = str(b, "senha");
            if (senha == null || senha.length() < 6) throw old(400, 101, "Senha inválida");
            u.addProperty("senha", senha);
            Store.codes.remove("senha:" + lng(u, "id"));
            return none(200);
        });

        // profile
        on("PUT", "/v3/usuarios", r -> {
            JsonObject u = r.user(), b = r.b();
            if (b.has("email")) {
                String email = str(b, "email");
                if (blank(email) || !email.contains("@")) throw err(422, 1001, "E-mail inválido").report("email", "inválido");
                JsonObject other = Store.userBy(email);
                if (other != null && other != u) throw err(412, 64, "E-mail já cadastrado");
                u.addProperty("email", email.trim());
            }
            if (b.has("nome")) {
                if (blank(str(b, "nome"))) throw err(422, 1001, "Nome inválido").report("nome", "obrigatório");
                u.addProperty("nome", str(b, "nome").trim());
            }
            return none(200);
        });
        on("PUT", "/v3/usuarios/senha", r -> {
            JsonObject u = r.user();
            if (!str(u, "senha").equals(str(r.b(), "senha_antiga"))) throw old(400, 111, "Senha atual incorreta");
            String senha = str(r.b(), "senha");
            if (senha == null || senha.length() < 6) throw err(422, 1001, "Senha inválida").report("senha", "mínimo de 6 caracteres");
            u.addProperty("senha", senha);
            return none(200);
        });
        on("POST", "/v3/usuarios/telefone", r -> {
            JsonObject u = r.user(), b = r.b();
            String tel = Store.phone(str(b, "novo_telefone"));
            String key = "telefone:" + lng(u, "id") + ":" + tel;
            if (!str(u, "senha").equals(str(b, "senha")) || !Store.checkCode(key, str(b, "codigo_ativacao"))) {
                throw err(406, 406, "Código ou senha inválidos");
            }
            u.addProperty("telefone_celular", tel);
            Store.codes.remove(key);
            return none(200);
        });
        on("POST", "/v3/firebase/registrar", r -> {
            r.user().add("_firebase", r.b().get("token"));
            return none(200);
        });
        on("POST", "/v4/motoristas/{motorista_id}/logout-contas", r -> {
            long id = lng(r.self("motorista_id"), "id");
            Store.tokens.values().removeIf(v -> v == id);
            return none(204);
        });
        on("GET", "/v4/usuarios/{uid}/configuracoes", r -> settings(r.self("uid")));
        on("PATCH", "/v4/usuarios/{uid}/configuracoes", r -> {
            JsonObject s = settings(r.self("uid"));
            r.b().entrySet().forEach(e -> {
                if (s.has(e.getKey())) s.addProperty(e.getKey(), bool(r.b(), e.getKey()));
            });
            r.self("uid").add("_configuracoes", s);
            return s;
        });

        // balance and vehicles
        on("GET", "/v4/usuarios/{uid}/saldo", r -> {
            JsonObject u = r.self("uid"), city = Store.city(r.ql("prefeitura_id"));
            long id = lng(city, "id");
            return Store.isCartao(city) ? obj("cads", Store.cads(u, id)) : obj("saldo", Store.saldo(u, id));
        });
        on("GET", "/v4/usuarios/{uid}/saldo-placas", r -> {
            JsonObject u = r.self("uid");
            long city = lng(Store.city(r.ql("prefeitura_id")), "id");
            JsonArray a = new JsonArray();
            list(u, "veiculos").forEach(v -> a.add(Store.veiculo(u, v, city, false)));
            return a;
        });
        on("GET", "/v3/usuarios/veiculos", r -> {
            JsonObject u = r.user();
            Long city = r.ql("prefeitura_id");
            JsonArray a = new JsonArray();
            list(u, "veiculos").forEach(v -> a.add(Store.veiculo(u, v, city, "true".equals(r.q("dados_completos")))));
            return a;
        });
        on("POST", "/v3/usuarios/veiculos", r -> {
            JsonObject u = r.user(), b = r.b();
            String placa = Store.plate(str(b, "placa"));
            if (!placa.matches("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}")) throw err(412, 1001, "Placa inválida").report("placa", "inválida");
            if (Store.vehicle(u, placa) != null) throw err(409, 409, "Veículo já cadastrado");
            JsonObject v = vehicleData(obj("placa", placa), b);
            list(u, "veiculos");
            u.getAsJsonArray("veiculos").add(Store.fillVehicle(v));
            return resp(201, Store.veiculo(u, v, null, true));
        });
        on("PUT", "/v3/usuarios/veiculos/{placa}", r -> {
            JsonObject u = r.user(), v = Store.vehicle(u, r.p("placa"));
            if (v == null) throw err(404, 404, "Veículo não encontrado");
            return Store.veiculo(u, vehicleData(v, r.b()), null, true);
        });
        on("DELETE", "/v3/usuarios/veiculos/{placa}", r -> {
            JsonObject u = r.user(), v = Store.vehicle(u, r.p("placa"));
            if (v == null) throw err(404, 404, "Veículo não encontrado");
            u.getAsJsonArray("veiculos").remove(v);
            return none(204);
        });
        on("PATCH", "/v4/usuarios/{uid}/ativacao-automatica", r -> {
            JsonObject u = r.self("uid"), v = Store.vehicle(u, str(r.b(), "placa"));
            if (v == null) throw err(404, 404, "Veículo não encontrado");
            JsonObject city = Store.city(lng(r.b(), "prefeitura_id"));
            if (!bool(Store.config(city), "permitir_ativar_automatico")) {
                throw err(412, 1005, "Ativação automática indisponível nesta cidade");
            }
            child(v, "_automatica").addProperty(str(city, "id"), bool(r.b(), "ativacao_automatica"));
            return none(204);
        });
        on("GET", "/v4/veiculos-consulta/{placa}", r -> {
            JsonObject m = child(Store.seed, "modelos_placa").getAsJsonObject(Store.plate(r.p("placa")));
            if (m == null) throw err(404, 404, "Modelo do veículo não encontrado");
            return obj("marca_modelo", str(m, "marca") + " " + str(m, "modelo"), "tipo_veiculo_id", m.get("tipo_veiculo_id"));
        });

        // rating, contact and support chat
        on("POST", "/v3/usuarios/avaliar", r -> {
            JsonObject u = r.user();
            long nota = lng(r.b(), "nota");
            if (nota < 1 || nota > 5) throw err(412, 1001, "Nota inválida");
            JsonObject a = r.b().deepCopy();
            a.add("conta_usuario_id", u.get("id"));
            Store.avaliacoes.add(a);
            return none(201);
        });
        on("GET", "/v4/usuarios/{uid}/conversas", r -> {
            String busca = r.q("busca");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list(r.self("uid"), "_conversas")) {
                if (busca == null || (str(c, "assunto") + " " + str(c, "texto")).toLowerCase().contains(busca.toLowerCase())) l.add(c);
            }
            Collections.reverse(l);
            return page(l, r.q("pagina") == null ? 1 : Integer.parseInt(r.q("pagina")), 10);
        });
        on("GET", "/v4/usuarios/{uid}/conversas/{cid}", r -> {
            List<JsonObject> msgs = list(conversa(r.self("uid"), r.pl("cid")), "_mensagens");
            return page(msgs, 1, Math.max(msgs.size(), 1));
        });
        on("POST", "/v4/usuarios/{uid}/conversas/{cid}", r -> {
            JsonObject u = r.self("uid"), c = conversa(u, r.pl("cid"));
            String texto = str(r.b(), "mensagem");
            if (blank(texto)) throw err(412, 1001, "Mensagem vazia");
            if ("FECHADO".equals(str(c, "situacao"))) throw err(412, 1006, "Conversa encerrada");
            JsonObject m = message(u, c, texto);
            c.addProperty("situacao", "AGUARDANDO");
            return resp(201, obj("id", m.get("id"), "destinatario_id", 0, "remetente_id", u.get("id"),
                    "contato_usuarios_id", c.get("id"), "data_criacao", m.get("data_criacao"), "mensagem", texto));
        });
        // Must stay the last /v3/usuarios/{x} POST route: "contato" or "avaliacao"
        on("POST", "/v3/usuarios/{tipo}", r -> {
            JsonObject u = r.user(), b = r.b();
            String tipo = r.p("tipo"), texto = blank(str(b, "texto")) ? "" : decode(str(b, "texto"));
            if (!tipo.equals("contato") && !tipo.equals("avaliacao")) throw err(404, 404, "Recurso não encontrado");
            if (blank(str(b, "assunto")) || texto.isBlank()) throw err(412, 1001, "Informe o assunto e o texto");
            if (b.has("prefeitura_id") && !blank(str(b, "prefeitura_id"))) Store.city(lng(b, "prefeitura_id"));
            JsonObject c = obj("id", Store.id(), "tipo", tipo.toUpperCase(), "assunto", b.get("assunto"), "texto", texto,
                    "data_criacao", iso(now()), "situacao", "ABERTO", "_prefeitura", b.get("prefeitura_id"), "_nota", b.get("nota"));
            list(u, "_conversas");
            u.getAsJsonArray("_conversas").add(c);
            message(u, c, texto);
            if ("EXCLUIR_CONTA".equals(str(b, "assunto"))) u.addProperty("_exclusao_solicitada", iso(now()));
            return resp(201, pub(c));
        });
    }

    private static JsonObject registro(StubServer.Req r) {
        Store.city(r.pl("pid"));
        JsonObject reg = Store.registros.get(r.pl("rid"));
        if (reg == null) throw err(412, 1002, "Pré-cadastro não encontrado");
        return reg;
    }

    private static JsonObject settings(JsonObject u) {
        if (!u.has("_configuracoes")) {
            u.add("_configuracoes", obj("receber_email_recarga", true, "receber_email_ativacao", true, "receber_email_pag_notificacao", true));
        }
        return u.getAsJsonObject("_configuracoes");
    }

    /** Copies the vehicle fields of a Veiculo body onto v. */
    private static JsonObject vehicleData(JsonObject v, JsonObject b) {
        for (String k : new String[]{"modelo", "fabricante", "ano"}) if (!blank(str(b, k))) v.add(k, b.get(k));
        long tipo = b.has("tipo_veiculo") && b.get("tipo_veiculo").isJsonObject() ? lng(b.getAsJsonObject("tipo_veiculo"), "id") : 0;
        if (tipo == 0) tipo = lng(b, "tipo_veiculo_id");
        if (tipo != 0) {
            boolean known = false;
            for (JsonObject t : list(Store.seed, "tipos_veiculo")) known |= lng(t, "id") == tipo;
            if (!known) throw err(412, 1001, "Tipo de veículo inválido");
            v.addProperty("tipo_veiculo_id", tipo);
        }
        if (b.has("padrao")) v.addProperty("padrao", bool(b, "padrao"));
        return v;
    }

    private static JsonObject conversa(JsonObject u, long id) {
        for (JsonObject c : list(u, "_conversas")) if (lng(c, "id") == id) return c;
        throw err(404, 404, "Conversa não encontrada");
    }

    private static JsonObject message(JsonObject u, JsonObject c, String texto) {
        JsonObject m = obj("id", Store.id(), "mensagem", texto, "data_criacao", iso(now()), "situacao", "ENVIADA",
                "remetente", obj("id", u.get("id"), "nome", u.get("nome")), "destinatario", obj("id", 0, "nome", "Atendimento"),
                "contato_usuarios_id", c.get("id"));
        list(c, "_mensagens");
        c.getAsJsonArray("_mensagens").add(m);
        return m;
    }
}
