/*
 * Opens the questionnaire in a WebView, with progress shown while each page loads. It closes at
 * once unless there is a selected city, an active questionnaire stored for that city, a logged-in
 * user and a token. Otherwise it adds the QuizData interface, loads the page, and saves the
 * campaign as answered through QuizPreferencesManager.
 */
package br.com.ralretec.android.activity.quiz

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityInfoBinding
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.helper.QuizPreferencesManager
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.repository.QuizRepository
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.widget.SiteWebViewClient
import com.google.gson.Gson

/**
 * The selected city's questionnaire page. It gets the user, the stored campaign's id and the
 * city as one JSON text through the QuizData interface; once opened, the campaign is kept as
 * answered, so the home screen stops offering it.
 */
class QuizActivity : BaseActivity() {

    private lateinit var binding: ActivityInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buildSupportActionBar(R.string.app_name, false)
        binding.progressLayout.showProgress()

        binding.webview.webViewClient = object : SiteWebViewClient(QUIZ_URL) {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressLayout.showProgress()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressLayout.showContent()
            }
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.setSupportZoom(false)

        val prefeitura = PrefeituraDAO(mRealm).findPrefeituraSelecionada()
        val quiz = prefeitura?.let { QuizRepository().getActiveQuizFromPreferences(it.id) }
        val usuario = mUsuarioDao.usuarioLogado
        val token = LoginHelper.getToken()
        // Closing here happens before anything is saved, so the campaign stays unanswered.
        if (prefeitura == null || quiz == null || usuario == null || token == null) {
            finish()
            return
        }

        val message = MessageData(UserDataWrapper(usuario.id, token), quiz.questionnaireId, prefeitura.id)
        // Added before loadUrl so the page finds the interface on its first load.
        binding.webview.addJavascriptInterface(QuizData(Gson().toJson(message)), "QuizData")
        binding.webview.loadUrl(QUIZ_URL)

        // Marked right after the page starts loading, whether or not the user sends answers.
        quiz.answered = true
        QuizPreferencesManager.saveQuizCampaign(prefeitura.id, quiz)
    }

    companion object {
        /**
         * Served by the backend beside the bike stations page.
         */
        val QUIZ_URL = ServiceGenerator.API_BASE_URL + "quiz/index.html"
    }
}
