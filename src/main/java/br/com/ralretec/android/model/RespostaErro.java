/*
 * Turns an HTTP error body into a nested error object with a code, a message and an optional
 * report map, plus the echoed request data. parse runs the body through the converter of the
 * shared Retrofit instance, and the getters read through the nested erro.
 */
package br.com.ralretec.android.model;

import br.com.ralretec.android.retrofit.ServiceGenerator;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RespostaErro {

    /**
     * On an IOException from the converter, returns an empty instance whose erro and request are
     * both null.
     */
    public static RespostaErro parse(Response<?> response)  {
        Retrofit r = ServiceGenerator.getInstance().retrofit();
        Converter<ResponseBody, RespostaErro> responseBodyConverter = r.responseBodyConverter(RespostaErro.class, new Annotation[0]);

        try {
            return responseBodyConverter.convert(response.errorBody());
        } catch (IOException e) {
            return new RespostaErro();
        }
    }

    @SerializedName("error")
    public Erro erro;

    @SerializedName("request")
    public Map<String,Object> request;

    /**
     * Requires erro to be set; an instance built by the fallback in parse has none, so these
     * getters would dereference null.
     */
    public int getCodigo(){
        return erro.codigo;
    }

    public String getMensagem(){
        return erro.mensagem;
    }

    public Map<String,Object> getRelatorio() {
        return erro.relatorio;
    }

    public Object getChaveRelatorio(String chave){
        return (erro.relatorio != null) ? erro.relatorio.get(chave) : null;
    }
    public static class Erro {

        @SerializedName("code")
        public int codigo;

        @SerializedName("message")
        public String mensagem;

        @SerializedName("report")
        public Map<String, Object> relatorio;
    }
}
