/*
 * Resolves the selected prefeitura from a Controller and delegates to QuizRepository for quiz
 * visibility, counter updates and limits. Each method returns false or null when no prefeitura is
 * selected, before the repository is touched.
 */
package br.com.ralretec.android.helper

import br.com.ralretec.android.controller.Controller
import br.com.ralretec.android.repository.QuizRepository

/**
 * Helper para gerenciar funcionalidades relacionadas ao quiz
 */
class QuizHelper {
    
    companion object {
        private val quizRepository = QuizRepository()
        
        /**
         * Verifica se deve exibir o quiz para uma prefeitura
         */
        fun shouldShowQuiz(controller: Controller<*>): Boolean {
            // Either a missing selection or a null id ends the check with false.
            val prefeituraId = controller.prefeituraSelecionada?.id ?: return false
            
            // The quiz stored in preferences takes precedence; getActiveQuiz is called only when
            // that lookup returns null.
            val activeQuiz = quizRepository.getActiveQuizFromPreferences(prefeituraId) ?: quizRepository.getActiveQuiz(prefeituraId)
            
            // Só exibe se há quiz ativo e não atingiu os limites
            return activeQuiz?.isActive() == true && 
                   !quizRepository.hasReachedLimits(prefeituraId)
        }
        
        /**
         * Registra uma negação (recusa/pular do quiz)
         */
        fun recordNegation(controller: Controller<*>): Boolean {
            val prefeituraId = controller.prefeituraSelecionada?.id ?: return false
            return quizRepository.incrementNegations(prefeituraId)
        }
        
        /**
         * Registra uma recarga
         */
        fun recordRecharge(controller: Controller<*>): Boolean {
            val prefeituraId = controller.prefeituraSelecionada?.id ?: return false
            val result = quizRepository.incrementRechargesAndCheckLimits(prefeituraId)
            // Only success is passed on; the limitsReached flag is dropped here, so callers that
            // need it must query the limits separately.
            return result.success
        }
        
        /**
         * Registra uma ativação
         */
        fun recordActivation(controller: Controller<*>): Boolean {
            val prefeituraId = controller.prefeituraSelecionada?.id ?: return false
            // As in recordRecharge, limitsReached is not returned to the caller.
            val result = quizRepository.incrementActivationsAndCheckLimits(prefeituraId)
            return result.success
        }
        
        /**
         * Obtém contadores atuais
         */
        fun getCurrentCounters(controller: Controller<*>): QuizCounters? {
            val prefeituraId = controller.prefeituraSelecionada?.id ?: return null
            return quizRepository.getCounters(prefeituraId)
        }
        
        /**
         * Obtém limites do quiz ativo
         */
        fun getQuizLimits(controller: Controller<*>): QuizLimits? {
            val prefeituraId = controller.prefeituraSelecionada?.id ?: return null
            
            val activeQuiz = quizRepository.getActiveQuizFromPreferences(prefeituraId) ?: quizRepository.getActiveQuiz(prefeituraId)
            // A quiz without a configuration, or no quiz at all, yields null rather than default
            // limits.
            if (activeQuiz?.configuration != null) {
                // Maps maxNegations, rechargeLimit and activationLimit onto the three QuizLimits
                // fields.
                return QuizLimits(
                    maxNegations = activeQuiz.configuration!!.maxNegations,
                    maxRecharges = activeQuiz.configuration!!.rechargeLimit,
                    maxActivations = activeQuiz.configuration!!.activationLimit
                )
            }
            return null
        }
        
    }
}
