/*
 * Handles the areas request: a successful response with a body is emitted as an AreaUpdateEvent.
 * Other outcomes are only reported.
 */
package br.com.ralretec.android.screens.mainscreen

import br.com.ralretec.android.event.AreaUpdateEvent
import br.com.ralretec.android.model.ResponseAreas
import br.com.ralretec.android.util.Crashlytics

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback that updates the areas
 */
internal class AreasUpdateCallback : Callback<ResponseAreas> {
    override fun onFailure(call: Call<ResponseAreas>, t: Throwable) {
        // IOExceptions, such as dropped connections, are ignored, and every other throwable is
        // recorded.
        if (t !is IOException) {
            Crashlytics.recordException(t)
        }
    }

    override fun onResponse(call: Call<ResponseAreas>, response: Response<ResponseAreas>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            AreaUpdateEvent(body.areas).emit()
        } else {
            // Covers both error statuses and successful responses with a null body.
            Crashlytics.log("${response.code()} - ${response.message()}\n${response.errorBody()}")
        }
    }
}
