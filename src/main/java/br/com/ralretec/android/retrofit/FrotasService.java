/*
 * Retrofit GET for the driver's fleets; its path resolves relative to the base URL path.
 */
package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.frota.Frota;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FrotasService {

    @GET("v4/motoristas/frotas")
    Call<List<Frota>> obterFrotas();

}
