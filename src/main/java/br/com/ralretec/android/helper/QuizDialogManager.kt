/*
 * Decides whether to show the questionnaire dialog for a prefeitura and shows it, keeping per-quiz
 * state in the Helper.getInstance() store. showQuizDialogIfNeeded loads the stored active quiz
 * from QuizRepository, takes maxNegations from its configuration as the skip limit, and stops if
 * the user opted out. Otherwise showQuizDialog builds the view, picks the message and wires the
 * buttons. The answer button records that the dialog was shown; the skip button raises the skip
 * count and, on the last allowed skip, can record the opt-out. The isDialogShowing flag, shared
 * across the companion, guards against opening a second dialog while one is up.
 */
package br.com.ralretec.android.helper

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.DialogQuizBinding
import br.com.ralretec.android.repository.QuizRepository
import br.com.ralretec.android.util.Helper

/**
 * Gerenciador para exibir dialog do questionário
 */
class QuizDialogManager {
    
    companion object {
        private val sharedPrefs = Helper.getInstance()
        private val quizRepository = QuizRepository()
        
        /**
         * Keys are the prefix plus prefeitura id, an underscore and quiz id; for prefeitura 7 and
         * quiz 3 the skip count is under "quiz_dialog_skip_count_7_3", so each quiz keeps its own
         * count and opt-out.
         */
        private const val QUIZ_DIALOG_SHOWN_KEY = "quiz_dialog_shown_"
        private const val QUIZ_DIALOG_SKIP_COUNT_KEY = "quiz_dialog_skip_count_"
        private const val QUIZ_DIALOG_DONT_SHOW_KEY = "quiz_dialog_dont_show_"
        
        // Controle de dialog ativo para evitar múltiplos dialogs
        @Volatile
        private var isDialogShowing = false
        private val dialogLock = Any()
        
        /**
         * Exibe dialog do questionário se necessário
         */
        fun showQuizDialogIfNeeded(
            context: Context,
            prefeituraId: Long,
            onResponderClick: () -> Unit = {},
            onSkipClick: () -> Unit = {}
        ) {
            synchronized(dialogLock) {
                // Verificar se já existe um dialog sendo exibido
                if (isDialogShowing) {
                    return
                }
                
                // Only the locally stored quiz is consulted; with no stored quiz or no
                // configuration, nothing is shown and no callback runs.
                val activeQuiz = quizRepository.getActiveQuizFromPreferences(prefeituraId) ?: return
                if (activeQuiz.configuration == null) return
                
                // Obter limite de skips da configuração
                val maxSkips = activeQuiz.configuration!!.maxNegations
                val quizId = activeQuiz.questionnaireId
                
                // Verificar se deve mostrar o dialog
                val dontShowKey = QUIZ_DIALOG_DONT_SHOW_KEY + prefeituraId + "_" + quizId
                // Once set for this prefeitura and quiz, the opt-out stays until resetDialogState
                // removes it.
                if (sharedPrefs.getSharedBoolean(dontShowKey, false)) {
                    return // Usuário marcou para não mostrar mais
                }
                
                // Called while still holding dialogLock, so the flag gets set inside the same
                // critical section as the check above.
                showQuizDialog(context, prefeituraId, quizId, maxSkips, onResponderClick, onSkipClick)
            }
        }
        
        /**
         * Exibe o dialog do quiz
         */
        private fun showQuizDialog(
            context: Context,
            prefeituraId: Long,
            quizId: Long,
            maxSkips: Int,
            onResponderClick: () -> Unit,
            onSkipClick: () -> Unit
        ) {
            // Second check of the flag; the only caller has already checked it under the same
            // lock.
            if (isDialogShowing) return
            
            val binding = DialogQuizBinding.inflate(LayoutInflater.from(context))
            
            // Verificar se é o último skip
            val skipCountKey = QUIZ_DIALOG_SKIP_COUNT_KEY + prefeituraId + "_" + quizId
            val currentSkipCount = sharedPrefs.getSharedInt(skipCountKey, 0)
            // Remaining skips are maxSkips minus skips taken, and one or fewer marks the last
            // skip. Example: maxSkips 3 with 2 taken gives 1, so the checkbox and final message
            // appear; with 0 taken it gives 3. A count already past the maximum gives a negative
            // value and also counts as last.
            val isLastSkip = (maxSkips - currentSkipCount) <= 1
            
            // Mostrar/ocultar checkbox
            binding.cbNaoMostrar.visibility = if (isLastSkip) View.VISIBLE else View.GONE
            
            // Configurar mensagem
            if (isLastSkip) {
                binding.tvMensagem.text = context.getString(R.string.questionario_dialog_message_final)
            } else {
                binding.tvMensagem.text = context.getString(R.string.questionario_dialog_message)
            }
            
            // Criar dialog
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .setCancelable(false)
                .create()
            
            // Marcar como sendo exibido
            isDialogShowing = true
            
            // Configurar botões
            binding.btnResponder.setOnClickListener {
                // The dialog is dismissed before onResponderClick runs; the flag is cleared here
                // and again by the dismiss listener.
                dialog.dismiss()
                isDialogShowing = false
                markDialogAsShown(prefeituraId, quizId)
                onResponderClick()
            }
            
            binding.btnPular.setOnClickListener {
                dialog.dismiss()
                isDialogShowing = false
                // Every skip is counted, including the last; the next showQuizDialog call reads
                // this count to decide isLastSkip.
                incrementSkipCount(prefeituraId, quizId)
                
                // isLastSkip was fixed when the dialog was built, and the checkbox is visible only
                // in that case, so the opt-out is recorded only when the user ticks it on the last
                // skip.
                if (isLastSkip && binding.cbNaoMostrar.isChecked) {
                    markDontShowAgain(prefeituraId, quizId)
                }
                
                onSkipClick()
            }
            
            // Limpar flag quando dialog é fechado por outros meios
            dialog.setOnDismissListener {
                // Covers dismissals that bypass the two buttons, so the flag does not stay true
                // and block later dialogs.
                isDialogShowing = false
            }
            
            dialog.show()
        }
        
        /**
         * Marca que o dialog foi exibido
         */
        private fun markDialogAsShown(prefeituraId: Long, quizId: Long) {
            val key = QUIZ_DIALOG_SHOWN_KEY + prefeituraId + "_" + quizId
            sharedPrefs.setSharedBoolean(key, true).saveSharedValues()
        }
        
        /**
         * Incrementa contador de skips
         */
        private fun incrementSkipCount(prefeituraId: Long, quizId: Long) {
            val key = QUIZ_DIALOG_SKIP_COUNT_KEY + prefeituraId + "_" + quizId
            val currentCount = sharedPrefs.getSharedInt(key, 0)
            // A missing key counts as 0, so the first skip stores 1.
            sharedPrefs.setSharedInt(key, currentCount + 1).saveSharedValues()
        }
        
        /**
         * Marca para não mostrar mais o dialog
         */
        private fun markDontShowAgain(prefeituraId: Long, quizId: Long) {
            val key = QUIZ_DIALOG_DONT_SHOW_KEY + prefeituraId + "_" + quizId
            sharedPrefs.setSharedBoolean(key, true).saveSharedValues()
        }
        
        /**
         * Reseta estado do dialog
         */
        fun resetDialogState(prefeituraId: Long, quizId: Long) {
            val shownKey = QUIZ_DIALOG_SHOWN_KEY + prefeituraId + "_" + quizId
            val skipCountKey = QUIZ_DIALOG_SKIP_COUNT_KEY + prefeituraId + "_" + quizId
            val dontShowKey = QUIZ_DIALOG_DONT_SHOW_KEY + prefeituraId + "_" + quizId
            
            // Clearing all three keys lets the dialog show again for this quiz, with a fresh skip
            // count and no opt-out.
            sharedPrefs
                .removeSharedKey(shownKey)
                .removeSharedKey(skipCountKey)
                .removeSharedKey(dontShowKey)
                .saveSharedValues()
        }
        
        /**
         * Verifica se há um dialog sendo exibido atualmente
         */
        fun isDialogCurrentlyShowing(): Boolean {
            // Reads the volatile flag without taking dialogLock, so the answer can be out of date
            // by the time the caller acts on it.
            return isDialogShowing
        }
    }
}
