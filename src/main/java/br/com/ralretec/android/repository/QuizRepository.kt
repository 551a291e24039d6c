/*
 * Fetches the current quiz campaign for a prefecture and reconciles it with the copy kept by
 * QuizPreferencesManager. The chosen quiz or an error message goes back through QuizCallback. A
 * newer campaign is stored and also resets its counters and dialog state. On a bad response or
 * network failure, the stored campaign is used only while isActive() holds. The remaining methods
 * read the stored campaign and pass its configuration limits to QuizCountersManager, so counter
 * checks follow whatever campaign fetchActiveQuiz last saved.
 */
package br.com.ralretec.android.repository

import android.util.Log
import br.com.ralretec.android.helper.QuizCountersManager
import br.com.ralretec.android.helper.QuizDialogManager
import br.com.ralretec.android.helper.QuizCounters
import br.com.ralretec.android.helper.QuizIncrementResult
import br.com.ralretec.android.helper.QuizPreferencesManager
import br.com.ralretec.android.model.quiz.Quiz
import br.com.ralretec.android.retrofit.QuizService
import br.com.ralretec.android.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizRepository {

    private val quizService: QuizService = ServiceGenerator.service(QuizService::class.java)

    /**
     * On every path of fetchActiveQuiz exactly one of these two methods is called, once per
     * request.
     */
    interface QuizCallback {
        fun onSuccess(quiz: Quiz)
        fun onError(error: String)
    }

    fun fetchActiveQuiz(prefeituraId:Long, callback: QuizCallback) {
        // enqueue sends the request asynchronously, so fetchActiveQuiz returns before either
        // callback method runs.
        quizService.getActiveQuiz(prefeituraId).enqueue(object: Callback<Quiz> {
            override fun onResponse(call: Call<Quiz>, response: Response<Quiz>) {
                // A successful status with an empty body, for example 204, falls through to the
                // error branch below.
                if (response.isSuccessful && response.body() != null) {
                    val quiz = response.body()!!
                    quiz.prefeituraId = prefeituraId // Set the prefeitura ID that was requested

                    // Check if this is a newer campaign
                    val isNewerCampaign = QuizPreferencesManager.isNewerCampaign(prefeituraId, quiz.questionnaireId)
                    // Both values are read before anything in this response is saved, so they
                    // describe the stored state as it was before this fetch.
                    val currentCampaign = QuizPreferencesManager.getQuizCampaign(prefeituraId)

                    // Edge case: if the server returns the same campaign already answered
                    // while the local copy is still unanswered, store and return the server's campaign
                    if (!isNewerCampaign && currentCampaign != null && quiz.answered && !currentCampaign.answered) {
                        // Update local campaign to answered
                        QuizPreferencesManager.saveQuizCampaign(prefeituraId, quiz)
                        // Unlike the newer-campaign path, this one leaves counters and dialog
                        // state untouched.
                        callback.onSuccess(quiz)
                        return
                    }

                    // A newer campaign replaces the stored one, and its counters and dialog state
                    // start fresh for its questionnaireId.
                    if(isNewerCampaign) {
                        QuizPreferencesManager.saveQuizCampaign(prefeituraId, quiz)

                        // Initialize counters for new campaign
                        QuizCountersManager.initializeCounters(prefeituraId, quiz.questionnaireId)

                        // Reset dialog state for new campaign
                        QuizDialogManager.resetDialogState(prefeituraId, quiz.questionnaireId)

                        callback.onSuccess(quiz)
                    }
                    else if(currentCampaign != null){
                        // The stored copy wins over a campaign that is not newer. For example, a
                        // locally answered campaign is returned even if the server reports it
                        // unanswered.
                        callback.onSuccess(currentCampaign)
                    }
                    else {
                        // Reached when the campaign is not judged newer and nothing is stored for
                        // this prefecture.
                        callback.onError("No quiz data available")
                    }
                } else {
                    // Server error, try to use local campaign
                    val currentCampaign = QuizPreferencesManager.getQuizCampaign(prefeituraId)
                    // The fallback needs a stored campaign that is still active; otherwise the
                    // status code ends the message, for example "Failed to fetch quiz: 500".
                    if (currentCampaign != null && currentCampaign.isActive()) {
                        callback.onSuccess(currentCampaign)
                    } else {
                        callback.onError("Failed to fetch quiz: " + response.code())
                    }
                }
            }

            // Same fallback as a bad status. A null throwable message still concatenates, giving
            // "Network error: null".
            override fun onFailure(call: Call<Quiz>, t: Throwable) {
                // Network error, try to use local campaign
                val currentCampaign = QuizPreferencesManager.getQuizCampaign(prefeituraId)
                if (currentCampaign != null && currentCampaign.isActive()) {
                    callback.onSuccess(currentCampaign)
                } else {
                    callback.onError("Network error: " + t.message)
                }
            }
        })
    }

    /**
     * Reads storage only; no request is made. getActiveQuizFromPreferences returns the same value.
     */
    fun getActiveQuiz(prefeituraId: Long): Quiz? {
        return QuizPreferencesManager.getQuizCampaign(prefeituraId)
    }

    fun getActiveQuizFromPreferences(prefeituraId: Long): Quiz? {
        return QuizPreferencesManager.getQuizCampaign(prefeituraId)
    }

    fun hasValidQuizCampaign(prefeituraId: Long): Boolean {
        return QuizPreferencesManager.hasValidQuizCampaign(prefeituraId)
    }

    fun getQuizzesByPrefeitura(prefeituraId: Long): List<Quiz> {
        val currentCampaign = QuizPreferencesManager.getQuizCampaign(prefeituraId)
        // Returns a one-element list with the stored campaign, or an empty list when none is
        // stored.
        return if (currentCampaign != null) listOf(currentCampaign) else emptyList()
    }

    fun cleanupExpiredQuizzes() {
        // Exceptions from the cleanup are logged under the QuizRepository tag and not rethrown to
        // the caller.
        try {
            QuizPreferencesManager.cleanupExpiredCampaigns()
        } catch (e: Exception) {
            Log.e("QuizRepository", "Error cleaning up expired quizzes", e)
        }
    }

    // Counter management methods
    fun incrementNegations(prefeituraId: Long): Boolean {
        return QuizCountersManager.incrementNegations(prefeituraId)
    }

    fun incrementRechargesAndCheckLimits(prefeituraId: Long): QuizIncrementResult {
        val quiz = getActiveQuizFromPreferences(prefeituraId)
        // Without a stored campaign or its configuration, no counter is touched and
        // QuizIncrementResult(false, false) is returned.
        if (quiz != null && quiz.configuration != null) {
            val rechargeLimit = quiz.configuration!!.rechargeLimit
            return QuizCountersManager.incrementRechargesAndCheckLimits(prefeituraId, rechargeLimit)
        }
        return QuizIncrementResult(false, false)
    }

    fun incrementActivationsAndCheckLimits(prefeituraId: Long): QuizIncrementResult {
        val quiz = getActiveQuizFromPreferences(prefeituraId)
        // Same guard as for recharges, but the activation limit from the configuration is used.
        if (quiz != null && quiz.configuration != null) {
            val activationLimit = quiz.configuration!!.activationLimit
            return QuizCountersManager.incrementActivationsAndCheckLimits(prefeituraId, activationLimit)
        }
        return QuizIncrementResult(false, false)
    }

    fun getCounters(prefeituraId: Long): QuizCounters? {
        return QuizCountersManager.getCounters(prefeituraId)
    }

    fun hasReachedLimits(prefeituraId: Long): Boolean {
        // Both lookups read QuizPreferencesManager.getQuizCampaign, so a result requires a stored
        // campaign. With no campaign or no configuration the answer is false.
        var quiz = getActiveQuizFromPreferences(prefeituraId)
        if (quiz == null) {
            quiz = getActiveQuiz(prefeituraId)
        }
        if (quiz != null && quiz.configuration != null) {
            val maxNegations = quiz.configuration!!.maxNegations
            val rechargeLimit = quiz.configuration!!.rechargeLimit
            // maxNegations, rechargeLimit and activationLimit all go to QuizCountersManager, which
            // decides how they combine.
            return QuizCountersManager.hasReachedLimit(prefeituraId, maxNegations, rechargeLimit, quiz.configuration!!.activationLimit)
        }
        return false
    }

    fun hasReachedBothLimits(prefeituraId: Long): Boolean {
        var quiz = getActiveQuizFromPreferences(prefeituraId)
        if (quiz == null) {
            quiz = getActiveQuiz(prefeituraId)
        }
        if (quiz != null && quiz.configuration != null) {
            val rechargeLimit = quiz.configuration!!.rechargeLimit
            // Unlike hasReachedLimits, maxNegations is left out; only the recharge and activation
            // limits are checked.
            return QuizCountersManager.hasReachedBothLimits(prefeituraId, rechargeLimit, quiz.configuration!!.activationLimit)
        }
        return false
    }

    fun resetCounters(prefeituraId: Long) {
        QuizCountersManager.resetCounters(prefeituraId)
    }
}
