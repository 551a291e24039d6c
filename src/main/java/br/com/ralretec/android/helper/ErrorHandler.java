/*
 * Reads the error body of a failed Retrofit response into one of two JSON shapes, a nested error
 * object or a flat codigo/mensagem object, and shows a toast for connection failures. Both parsers
 * decode with the response body converter of the shared Retrofit instance from ServiceGenerator.
 */
package br.com.ralretec.android.helper;

import android.content.Context;

import br.com.ralretec.android.R;
import br.com.ralretec.android.retrofit.ServiceGenerator;
import br.com.ralretec.android.widget.Dialog;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorHandler {

    /**
     * Newer error body shape: an error object plus a free-form map under request.
     */
    public static class ErrorBody {
        @SerializedName("error")
        public Error error;
        @SerializedName("request")
        public Map<String, Object> request;
    }

    public static class Error {
        @SerializedName("code")
        public int code;

        @SerializedName("message")
        public String message;

        @SerializedName("report")
        public Map<String, Object> report;
    }

    /**
     * Flat error body with Portuguese keys, read by parseOldErrorBody.
     */
    public static class OldErrorBody {
        @SerializedName("codigo")
        public int code;

        @SerializedName("mensagem")
        public String message;
    }

    public static ErrorBody parse(Response<?> response) {
        Converter<ResponseBody, ErrorBody> converter = ServiceGenerator.getInstance()
                .retrofit().responseBodyConverter(ErrorBody.class, new Annotation[0]);

        ErrorBody errorBody;

        // An IOException while reading or decoding yields an empty ErrorBody whose error is null,
        // not an exception.
        try {
            errorBody = converter.convert(response.errorBody());
        } catch (IOException e) {
            errorBody = new ErrorBody();
        }

        return errorBody;
    }

    /**
     * Returns true only for a refused connection or a timeout, after toasting the connection
     * failure message; any other throwable returns false and is left to the caller.
     */
    public static boolean handleException(Context context, Throwable t) {
        if (t instanceof ConnectException || t instanceof SocketTimeoutException) {
            Dialog.toast(context, R.string.mensagem_falha_conexao);
            return true;
        }
        return false;
    }

    public static OldErrorBody parseOldErrorBody(Response<?> response) {
        Converter<ResponseBody, OldErrorBody> converter =
                ServiceGenerator
                        .getInstance()
                        .retrofit()
                        .responseBodyConverter(OldErrorBody.class, new Annotation[0]);

        OldErrorBody oldErrorBody;

        // Same fallback as parse: an IOException gives an empty body with code 0 and a null
        // message.
        try {
            oldErrorBody = converter.convert(response.errorBody());
        } catch (IOException e) {
            oldErrorBody = new OldErrorBody();
        }

        return oldErrorBody;
    }
}
