/*
 * Retrofit callback for an areas request: a successful response with a body is forwarded as an
 * AreaUpdateEvent carrying its areas list, and every other outcome is recorded through
 * Crashlytics.
 */
package br.com.ralretec.android.screens.mapscreen

import br.com.ralretec.android.event.AreaUpdateEvent
import br.com.ralretec.android.model.ResponseAreas
import br.com.ralretec.android.util.Crashlytics

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AreasCallback internal constructor() : Callback<ResponseAreas> {
    override fun onFailure(call: Call<ResponseAreas>, t: Throwable) {
        // IOException failures, typically connectivity problems, are not recorded; every other
        // throwable is.
        if (t !is IOException) {
            Crashlytics.recordException(t)
        }
    }

    override fun onResponse(call: Call<ResponseAreas>, response: Response<ResponseAreas>) {
        val areas = response.body()
        if (response.isSuccessful && areas != null) {
            AreaUpdateEvent(areas.areas).emit()
        } else {
            Crashlytics.recordException(Exception("${response.code()}-${response.message()}\n${response.errorBody()}"))
        }
    }
}
