/*
 * Reads an error body whose code and message sit at the top level, not under an error object,
 * using the converter of the shared Retrofit instance.
 */
package br.com.ralretec.android.model;

import br.com.ralretec.android.retrofit.ServiceGenerator;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RespostaErroAntigo {



    public static RespostaErroAntigo parse(Response<?> response)  {
        Retrofit r = ServiceGenerator.getInstance().retrofit();
        Converter<ResponseBody, RespostaErroAntigo> responseBodyConverter = r.responseBodyConverter(RespostaErroAntigo.class, new Annotation[0]);

        try {
            return responseBodyConverter.convert(response.errorBody());
        } catch (IOException e) {
            // A failed conversion yields codigo 0 and a null mensagem.
            return new RespostaErroAntigo();
        }
    }


    public int codigo;
    public String mensagem;


}
