/*
 * Retrofit POST that sends a string map to the v3 Firebase registration endpoint and reads no
 * reply body.
 */
package br.com.ralretec.android.retrofit;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FirebaseService {
    @POST("/v3/firebase/registrar")
    Call<Void> registrar(@Body Map<String, String> idAplicativo);
}
