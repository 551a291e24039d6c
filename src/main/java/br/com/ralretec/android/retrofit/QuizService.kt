/*
 * Retrofit call for a prefecture's current questionnaire, deserialized into Quiz and enqueued by
 * QuizRepository.
 */
package br.com.ralretec.android.retrofit

import br.com.ralretec.android.model.quiz.Quiz
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface QuizService {
    @GET("v4/prefeituras/{prefeituraId}/questionarios/vigente")
    fun getActiveQuiz(@Path("prefeituraId") prefeituraId: Long): Call<Quiz>
}
