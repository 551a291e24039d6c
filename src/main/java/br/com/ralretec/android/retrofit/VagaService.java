package br.com.ralretec.android.retrofit;

import br.com.ralretec.android.model.vaga.Vaga;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * lat and lng are primitive doubles, so both query parameters are always sent.
 */
public interface VagaService {

	// SERVIÇO PARA LISTAR AS VAGAS DE UMA PREFEITURA A PARTIR DE UMA POSIÇÃO
	@GET("/v3/prefeituras/{prefeituraId}/vagas")
	Call<List<Vaga>> vagas(@Path("prefeituraId") long prefeituraId,
			           @Query("latitude") double lat,
			           @Query("longitude") double lng);

}
