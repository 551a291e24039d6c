/*
 * Saves and reads the selected prefeitura's id and sigla in shared values through Helper, writing
 * both in one chained call with a single save so they change together.
 */
package br.com.ralretec.android.helper;

import br.com.ralretec.android.util.Helper;

public class ConfiguracaoHelper {
    private static final String PREFEITURA_SELECIONADA_KEY = "PREFEITURA_SELECIONADA_KEY";
    private static final String PREFEITURA_SELECIONADA_SIGLA_KEY = "PREFEITURA_SELECIONADA_SIGLA_KEY";

    public static void setPrefeituraSelecionada(long id, String prefeituraSigla) {
        Helper.getInstance().setSharedLong(PREFEITURA_SELECIONADA_KEY, id).setSharedString(PREFEITURA_SELECIONADA_SIGLA_KEY, prefeituraSigla).saveSharedValues();
    }

    public static long getPrefeituraSelecionadaId() {
        // Returns 0 before any selection has been saved, just as the sigla getter returns an empty
        // string then.
        return Helper.getInstance().getSharedLong(PREFEITURA_SELECIONADA_KEY, 0L);
    }

    public static String getPrefeituraSelecionadaSigla() {
        return Helper.getInstance().getSharedString(PREFEITURA_SELECIONADA_SIGLA_KEY, "");
    }
}
