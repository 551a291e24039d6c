package br.com.ralretec.android.components

import android.util.Log
import br.com.ralretec.android.util.Crashlytics
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Outcome of sending a rating: the user was already thanked, so it is only logged, and an error
 * that is not a network failure is recorded.
 */
internal class AvaliacaoCallback : Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        Log.d("AvaliacaoCallback", "avaliacao enviada: " + response.code())
        if (!response.isSuccessful) {
            Crashlytics.recordException(Throwable(response.code().toString() + " " + response.errorBody()))
        }
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        if (t !is IOException) Crashlytics.recordException(t)
    }
}
