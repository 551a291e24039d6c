/*
 * Measures a Retrofit call's duration from OkHttp's raw send and receive timestamps.
 */
package br.com.ralretec.android.util

import retrofit2.Response

fun Response<*>.getTimeTakenMillis() = this.raw().receivedResponseAtMillis - this.raw().sentRequestAtMillis

/**
 * Converts to seconds; for example, 1500 ms gives 1.5.
 */
fun Response<*>.getTimeTaken(): Float = getTimeTakenMillis().toFloat() / 1000
