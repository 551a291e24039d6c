/*
 * Wraps a push notification's string data map as a value object. Both constructors require a
 * non-empty "prefeitura_id" entry and parse it as a long. They record the current time and parse
 * the "acoes" entry as a JSON list of Acao with Gson. The second constructor also sets title and
 * body, which otherwise stay empty strings. After construction, callers only read fields through
 * getters and query each Acao for its object type, action type and extra values.
 */
package br.com.ralretec.android.notification;

import br.com.ralretec.android.util.PADate;
import br.com.ralretec.android.util.StringUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NotificacaoPush {

    private String title = "";
    private String body = "";

    private final long prefeituraId;
    /**
     * Holds the moment the object was built, taken from PADate, not a time carried in the payload.
     */
    private final Date data;
    private List<Acao> acoes;

    public NotificacaoPush(Map<String, String> data) {
        String prefeituraIdValor = data.get("prefeitura_id");
        // A null or empty id is rejected before parsing; a non-numeric id instead fails in
        // Long.parseLong with NumberFormatException.
        if (StringUtil.isEmptyOrNull(prefeituraIdValor)) {
            throw new RuntimeException("Push notification sent with null prefeituraId");
        }
        this.prefeituraId = Long.parseLong(prefeituraIdValor);
        this.data = PADate.Companion.now();
        // Obtem lista de ações.
        Gson gson = new GsonBuilder().create();
        Type listType = new TypeToken<List<Acao>>() {}.getType();
        // Gson returns null for a null JSON string, so acoes is null when the map has no "acoes"
        // key.
        this.acoes = gson.fromJson(data.get("acoes"), listType);
    }

    /**
     * Same parsing as the single-argument constructor; the given title and body replace the empty
     * defaults even when they are null.
     */
    public NotificacaoPush(Map<String, String> data, String title, String body) {
        String prefeituraIdValor = data.get("prefeitura_id");
        if (StringUtil.isEmptyOrNull(prefeituraIdValor)) {
            throw new RuntimeException("Push notification sent with null prefeituraId");
        }
        this.prefeituraId = Long.parseLong(prefeituraIdValor);
        this.data = PADate.Companion.now();
        // Obtem lista de ações.
        Gson gson = new GsonBuilder().create();
        Type listType = new TypeToken<List<Acao>>() {}.getType();
        this.acoes = gson.fromJson(data.get("acoes"), listType);
        this.title = title;
        this.body = body;
    }

    public long getPrefeituraId() {
        return prefeituraId;
    }

    public Date getData() {
        return data;
    }

    public List<Acao> getAcoes() {
        return acoes;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    /**
     * Filled by Gson from JSON objects whose keys match the field names objeto, acao and dados.
     */
    public class Acao {
        String objeto;
        String acao;
        Map<String, String> dados;

        /**
         * Compares in this order so a null argument yields false instead of throwing.
         */
        public boolean isObjeto(String tipo) {
            return tipo != null && tipo.equals(objeto);
        }

        public boolean isAcao(String tipo) {
            return tipo != null && tipo.equals(acao);
        }

        public String getValor(String chave) {
            return dados.get(chave);
        }
    }

}
