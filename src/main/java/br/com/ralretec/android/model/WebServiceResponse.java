package br.com.ralretec.android.model;

import java.util.List;

/**
 * A list answer of the API: the items of type T stand in resultado.
 */
public class WebServiceResponse<T> extends RespostaHistorico<T> {

    public List<T> getResultado() {
        return resultado;
    }
}
