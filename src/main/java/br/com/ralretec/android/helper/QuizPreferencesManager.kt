/*
 * Persists one quiz campaign per prefeitura id as flat key-value entries in the Helper store, and
 * rebuilds a Quiz from them. Every key is QUIZ_PREFIX, then the prefeitura id, then a field
 * suffix, so each prefeitura's campaign sits in its own key group. saveQuizCampaign writes the
 * group and getQuizCampaign reads it back. hasValidQuizCampaign and isNewerCampaign both build on
 * that read. removeQuizCampaign deletes the group and then clears the counters that
 * QuizCountersManager keeps for the same id.
 */
package br.com.ralretec.android.helper

import br.com.ralretec.android.model.quiz.Quiz
import br.com.ralretec.android.model.quiz.QuizConfiguration
import br.com.ralretec.android.util.Helper

import java.util.Date

/**
 * Gerenciador de preferências para armazenar campanhas de quiz
 * separadas por prefeitura em SharedPreferences
 */
class QuizPreferencesManager {
    
    /**
     * Everything lives in the companion, so callers go through the class name with no instance.
     * sharedPrefs is fetched from Helper.getInstance() once, when the companion is initialized.
     */
    companion object {
        private const val QUIZ_PREFIX = "quiz_campaign_"
        private const val QUIZ_ID_SUFFIX = "_id"
        private const val QUIZ_START_DATE_SUFFIX = "_start_date"
        private const val QUIZ_END_DATE_SUFFIX = "_end_date"
        private const val QUIZ_PREFEITURA_ID_SUFFIX = "_prefeitura_id"
        private const val QUIZ_ANSWERED_SUFFIX = "_answered"
        private const val QUIZ_MAX_NEGATIONS_SUFFIX = "_max_negations"
        private const val QUIZ_RECHARGE_LIMIT_SUFFIX = "_recharge_limit"
        private const val QUIZ_ACTIVATION_LIMIT_SUFFIX = "_activation_limit"
        private const val QUIZ_LAST_UPDATED_SUFFIX = "_last_updated"
        
        private val sharedPrefs = Helper.getInstance()

        /**
         * Salva campanha de quiz para uma prefeitura específica
         */
        fun saveQuizCampaign(prefeituraId: Long, quiz: Quiz) {
            // Key group for this prefeitura: for id 42 the id entry is quiz_campaign_42_id and the
            // end date entry is quiz_campaign_42_end_date.
            val prefix = "$QUIZ_PREFIX${prefeituraId}"
            
            sharedPrefs.apply {
                setSharedLong("$prefix$QUIZ_ID_SUFFIX", quiz.questionnaireId)
                // A null date is stored as 0L, which getQuizCampaign turns back into null.
                setSharedLong("$prefix$QUIZ_START_DATE_SUFFIX", quiz.startDate?.time ?: 0L)
                setSharedLong("$prefix$QUIZ_END_DATE_SUFFIX", quiz.endDate?.time ?: 0L)
                // The quiz's own prefeituraId is stored as a separate value, so it can differ from
                // the id used in the key.
                setSharedLong("$prefix$QUIZ_PREFEITURA_ID_SUFFIX", quiz.prefeituraId)
                setSharedBoolean("$prefix$QUIZ_ANSWERED_SUFFIX", quiz.answered)
                // A null configuration stores all three limits as 0, so a later read gives a
                // configuration with zero limits rather than null.
                setSharedInt("$prefix$QUIZ_MAX_NEGATIONS_SUFFIX", quiz.configuration?.maxNegations ?: 0)
                setSharedInt("$prefix$QUIZ_RECHARGE_LIMIT_SUFFIX", quiz.configuration?.rechargeLimit ?: 0)
                setSharedInt("$prefix$QUIZ_ACTIVATION_LIMIT_SUFFIX", quiz.configuration?.activationLimit ?: 0)
                // The save time is read only by getLastUpdated; getQuizCampaign ignores it.
                setSharedLong("$prefix$QUIZ_LAST_UPDATED_SUFFIX", System.currentTimeMillis())
                
                // Salvar valores no Helper
                saveSharedValues()
            }
        }

        /**
         * Recupera campanha de quiz salva para uma prefeitura
         */
        fun getQuizCampaign(prefeituraId: Long): Quiz? {
            val prefix = "$QUIZ_PREFIX${prefeituraId}"
            
            // A missing id entry reads as 0L and means no campaign. A campaign saved with
            // questionnaireId 0 therefore also reads back as null.
            val quizId = sharedPrefs.getSharedLong("$prefix$QUIZ_ID_SUFFIX", 0L)
            if (quizId == 0L) {
                return null // Não há quiz salvo para esta prefeitura
            }
            
            val startDate = sharedPrefs.getSharedLong("$prefix$QUIZ_START_DATE_SUFFIX", 0L)
            val endDate = sharedPrefs.getSharedLong("$prefix$QUIZ_END_DATE_SUFFIX", 0L)
            val savedPrefeituraId = sharedPrefs.getSharedLong("$prefix$QUIZ_PREFEITURA_ID_SUFFIX", 0L)
            val answered = sharedPrefs.getSharedBoolean("$prefix$QUIZ_ANSWERED_SUFFIX", false)
            val maxNegations = sharedPrefs.getSharedInt("$prefix$QUIZ_MAX_NEGATIONS_SUFFIX", 0)
            val rechargeLimit = sharedPrefs.getSharedInt("$prefix$QUIZ_RECHARGE_LIMIT_SUFFIX", 0)
            val activationLimit = sharedPrefs.getSharedInt("$prefix$QUIZ_ACTIVATION_LIMIT_SUFFIX", 0)
            
            return Quiz().apply {
                questionnaireId = quizId
                // Only positive timestamps become dates. The 0 marker, or any time before the
                // epoch, gives null.
                this.startDate = if (startDate > 0) Date(startDate) else null
                this.endDate = if (endDate > 0) Date(endDate) else null
                this.prefeituraId = savedPrefeituraId
                this.answered = answered
                this.configuration = QuizConfiguration().apply {
                    this.maxNegations = maxNegations
                    this.rechargeLimit = rechargeLimit
                    this.activationLimit = activationLimit
                }
            }
        }

        /**
         * Verifica se existe uma campanha de quiz válida (ativa) salva para a prefeitura
         */
        fun hasValidQuizCampaign(prefeituraId: Long): Boolean {
            // False when nothing is saved; otherwise the result is whatever isActive() returns for
            // the rebuilt quiz.
            val quiz = getQuizCampaign(prefeituraId)
            return quiz?.isActive() ?: false
        }

        /**
         * Verifica se a campanha salva é diferente da nova (se tem um novo ID)
         */
        fun isNewerCampaign(prefeituraId: Long, newQuizId: Long): Boolean {
            // Example: saved id 7 with new id 8 gives true, saved 7 with new 7 gives false, and
            // nothing saved gives true.
            val savedQuiz = getQuizCampaign(prefeituraId)
            return savedQuiz == null || savedQuiz.questionnaireId != newQuizId
        }

        /**
         * Remove campanha de quiz salva para uma prefeitura específica
         */
        fun removeQuizCampaign(prefeituraId: Long) {
            val prefix = "$QUIZ_PREFIX${prefeituraId}"
            
            sharedPrefs.apply {
                // Removes the same nine keys that saveQuizCampaign writes, so a new suffix must be
                // added in both places.
                removeSharedKey("$prefix$QUIZ_ID_SUFFIX")
                removeSharedKey("$prefix$QUIZ_START_DATE_SUFFIX")
                removeSharedKey("$prefix$QUIZ_END_DATE_SUFFIX")
                removeSharedKey("$prefix$QUIZ_PREFEITURA_ID_SUFFIX")
                removeSharedKey("$prefix$QUIZ_ANSWERED_SUFFIX")
                removeSharedKey("$prefix$QUIZ_MAX_NEGATIONS_SUFFIX")
                removeSharedKey("$prefix$QUIZ_RECHARGE_LIMIT_SUFFIX")
                removeSharedKey("$prefix$QUIZ_ACTIVATION_LIMIT_SUFFIX")
                removeSharedKey("$prefix$QUIZ_LAST_UPDATED_SUFFIX")
                
                // The removals are saved before the related counters are cleared.
                saveSharedValues()
            }
            
            // Limpar contadores relacionados
            QuizCountersManager.cleanupCounters(prefeituraId)
        }

        /**
         * Limpa campanhas expiradas (atualmente sem efeito)
         */
        fun cleanupExpiredCampaigns() {
        }

        /**
         * Recupera última atualização da campanha salva
         */
        fun getLastUpdated(prefeituraId: Long): Long {
            val prefix = "$QUIZ_PREFIX${prefeituraId}"
            // Returns 0L when no campaign was ever saved for this id, or after it was removed.
            return sharedPrefs.getSharedLong("$prefix$QUIZ_LAST_UPDATED_SUFFIX", 0L)
        }
    }
}
