/*
 * Keeps per-prefeitura counts of negations, recharges and activations in the key-value store from
 * Helper.getInstance(), one key per field. initializeCounters writes all five keys with the counts
 * at zero. Each increment method reads one count, adds one, and writes it back with a fresh
 * timestamp. getCounters reads the keys back into a QuizCounters. The negations key doubles as the
 * initialized marker: while it is absent, getCounters returns null and isInitialized and the limit
 * checks treat the prefeitura as having no counters, and resetCounters restores that state by
 * removing every key.
 */
package br.com.ralretec.android.helper

import br.com.ralretec.android.util.Helper

/**
 * Gerenciador de contadores do quiz
 */
class QuizCountersManager {
    
    companion object {
        /**
         * Shared by every method in the companion; each chain of set or remove calls ends in
         * saveSharedValues.
         */
        private val sharedPrefs = Helper.getInstance()
        
        /**
         * Keys have the form prefix + prefeituraId + suffix, so prefeitura 42 stores its recharges
         * under "quiz_counters_42_recharges"; the quiz id is a stored value, not part of the key,
         * so a prefeitura holds one set of counters at a time.
         */
        private const val COUNTERS_PREFIX = "quiz_counters_"
        private const val NEGATIONS_SUFFIX = "_negations"
        private const val RECHARGES_SUFFIX = "_recharges"
        private const val ACTIVATIONS_SUFFIX = "_activations"
        private const val QUIZ_ID_SUFFIX = "_quiz_id"
        private const val LAST_UPDATED_SUFFIX = "_last_updated"
        
        /**
         * Inicializa os contadores para uma prefeitura
         */
        fun initializeCounters(prefeituraId: Long, quizId: Long) {
            // Calling this again overwrites any existing counts with zero and replaces the stored
            // quiz id.
            val prefix = COUNTERS_PREFIX + prefeituraId
            sharedPrefs
                .setSharedInt(prefix + NEGATIONS_SUFFIX, 0)
                .setSharedInt(prefix + RECHARGES_SUFFIX, 0)
                .setSharedInt(prefix + ACTIVATIONS_SUFFIX, 0)
                .setSharedLong(prefix + QUIZ_ID_SUFFIX, quizId)
                .setSharedLong(prefix + LAST_UPDATED_SUFFIX, System.currentTimeMillis())
                .saveSharedValues()
        }
        
        /**
         * Obtém os contadores atuais de uma prefeitura
         */
        fun getCounters(prefeituraId: Long): QuizCounters? {
            val prefix = COUNTERS_PREFIX + prefeituraId
            // -1 is the default for this read only; counts are written as 0 or higher, so -1 means
            // the key was never written or was removed.
            val negations = sharedPrefs.getSharedInt(prefix + NEGATIONS_SUFFIX, -1)
            
            if (negations == -1) {
                return null // Contadores não inicializados
            }
            
            // Once negations exists, the other fields are read with 0 defaults, so a partly
            // missing set still yields a QuizCounters.
            val recharges = sharedPrefs.getSharedInt(prefix + RECHARGES_SUFFIX, 0)
            val activations = sharedPrefs.getSharedInt(prefix + ACTIVATIONS_SUFFIX, 0)
            val quizId = sharedPrefs.getSharedLong(prefix + QUIZ_ID_SUFFIX, 0L)
            val lastUpdated = sharedPrefs.getSharedLong(prefix + LAST_UPDATED_SUFFIX, 0L)
            
            return QuizCounters(
                prefeituraId = prefeituraId,
                quizId = quizId,
                negations = negations,
                recharges = recharges,
                activations = activations,
                lastUpdated = lastUpdated
            )
        }
        
        /**
         * Incrementa o contador de negações
         */
        fun incrementNegations(prefeituraId: Long): Boolean {
            val prefix = COUNTERS_PREFIX + prefeituraId
            // A missing key counts as 0, so the first call on a prefeitura stores 1.
            val newValue = sharedPrefs.getSharedInt(prefix + NEGATIONS_SUFFIX, 0) + 1
            sharedPrefs
                .setSharedInt(prefix + NEGATIONS_SUFFIX, newValue)
                .setSharedLong(prefix + LAST_UPDATED_SUFFIX, System.currentTimeMillis())
                .saveSharedValues()
            // Always returns true; nothing in the method reports a failure.
            return true
        }
        
        /**
         * Incrementa o contador de ativações e verifica limites
         */
        fun incrementActivationsAndCheckLimits(prefeituraId: Long, maxActivations: Int): QuizIncrementResult {
            val prefix = COUNTERS_PREFIX + prefeituraId
            // When called before initializeCounters, this creates only the activations key; the
            // negations key stays absent, so getCounters still returns null.
            val newValue = sharedPrefs.getSharedInt(prefix + ACTIVATIONS_SUFFIX, 0) + 1
            sharedPrefs
                .setSharedInt(prefix + ACTIVATIONS_SUFFIX, newValue)
                .setSharedLong(prefix + LAST_UPDATED_SUFFIX, System.currentTimeMillis())
                .saveSharedValues()
            
            // The limit counts as reached on the call that makes the count equal to the maximum:
            // with maxActivations 3, the third call returns limitsReached true. A maximum of 0 or
            // less reports reached on every call.
            val hasReachedLimit = newValue >= maxActivations
            
            return QuizIncrementResult(
                success = true,
                limitsReached = hasReachedLimit
            )
        }
        
        /**
         * Incrementa o contador de recargas e verifica limites
         */
        fun incrementRechargesAndCheckLimits(prefeituraId: Long, maxRecharges: Int): QuizIncrementResult {
            val prefix = COUNTERS_PREFIX + prefeituraId
            // The count is saved before the comparison, so the returned flag reflects the value
            // just stored.
            val newValue = sharedPrefs.getSharedInt(prefix + RECHARGES_SUFFIX, 0) + 1
            sharedPrefs
                .setSharedInt(prefix + RECHARGES_SUFFIX, newValue)
                .setSharedLong(prefix + LAST_UPDATED_SUFFIX, System.currentTimeMillis())
                .saveSharedValues()
            
            // Example: with maxRecharges 2 and a stored count of 1, newValue is 2 and
            // limitsReached is true.
            val hasReachedLimit = newValue >= maxRecharges
            
            return QuizIncrementResult(
                success = true,
                limitsReached = hasReachedLimit
            )
        }
        
        /**
         * Verifica se os contadores estão inicializados
         */
        fun isInitialized(prefeituraId: Long): Boolean {
            val prefix = COUNTERS_PREFIX + prefeituraId
            // Uses the same -1 sentinel as getCounters, so it agrees with whether getCounters
            // returns null.
            return sharedPrefs.getSharedInt(prefix + NEGATIONS_SUFFIX, -1) != -1
        }
        
        /**
         * Verifica se algum limite foi atingido
         */
        fun hasReachedLimit(prefeituraId: Long, maxNegations: Int, maxRecharges: Int, maxActivations: Int): Boolean {
            // An uninitialized prefeitura never counts as over the limit, whatever the maxima.
            val counters = getCounters(prefeituraId) ?: return false
            // One count at or above its maximum is enough: negations 5 with maxNegations 5 returns
            // true even if recharges and activations are zero.
            return counters.negations >= maxNegations ||
                   counters.recharges >= maxRecharges ||
                   counters.activations >= maxActivations
        }
        
        /**
         * Verifica se ambos os limites (recargas e ativações) foram atingidos
         */
        fun hasReachedBothLimits(prefeituraId: Long, maxRecharges: Int, maxActivations: Int): Boolean {
            val counters = getCounters(prefeituraId) ?: return false
            // Unlike hasReachedLimit, negations are ignored here, and recharges and activations
            // must both be at or above their maxima.
            return counters.recharges >= maxRecharges &&
                   counters.activations >= maxActivations
        }
        
        /**
         * Reseta os contadores de uma prefeitura
         */
        fun resetCounters(prefeituraId: Long) {
            val prefix = COUNTERS_PREFIX + prefeituraId
            // Removing the keys instead of zeroing them is what makes getCounters return null and
            // isInitialized return false afterwards.
            sharedPrefs
                .removeSharedKey(prefix + NEGATIONS_SUFFIX)
                .removeSharedKey(prefix + RECHARGES_SUFFIX)
                .removeSharedKey(prefix + ACTIVATIONS_SUFFIX)
                .removeSharedKey(prefix + QUIZ_ID_SUFFIX)
                .removeSharedKey(prefix + LAST_UPDATED_SUFFIX)
                .saveSharedValues()
        }
        
        /**
         * Remove todos os contadores de uma prefeitura
         */
        fun cleanupCounters(prefeituraId: Long) {
            // Has the same effect as resetCounters.
            resetCounters(prefeituraId)
        }
    }
}
