/*
 * Shows a five-level rating dialog, then a follow-up dialog chosen by the score, and sends the
 * score with an optional comment to the server through a Retrofit service. Tapping a face image
 * animates it and its label and records the choice in lastRateSelected, which getRating and
 * getSelectedLabel both read to map the view id to a score or a label. showIfNotShownYet compares
 * the installed version code with values that Helper keeps in shared preferences, so the prompt
 * appears only on a later call for a version not yet rated. The send button builds the second
 * dialog, and dismissing that dialog triggers sendRate, which stores the rated version and
 * enqueues the request.
 */
package br.com.ralretec.android.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import br.com.ralretec.android.R
import br.com.ralretec.android.core.RalreTecApplication
import br.com.ralretec.android.databinding.DialogAfterRateAppBinding
import br.com.ralretec.android.databinding.DialogRateAppBinding
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.widget.Dialog

/**
 * Each instance inflates one rating layout, and every call to show creates a new AlertDialog from
 * the same builder and view.
 */
class RateAppDialog(private val context: Context) {
    private val binding = DialogRateAppBinding.inflate(LayoutInflater.from(context))
    private val view = binding.root
    private val builder = AlertDialog.Builder(this.context)
        .setView(view)

    /**
     * The currently enlarged face image, or null before the first tap; while it is null, or holds
     * any id outside the five images, getRating returns 0 and getSelectedLabel returns null.
     */
    private var lastRateSelected: View? = null

    private val imageClickListener = View.OnClickListener { myView ->
        // Verifica se ja esta selecionada para evitar insistencia do
        // usuario em ativar o mesmo elemento
        if(lastRateSelected == myView) {
            return@OnClickListener
        }

        // Restaura imagem anterior ao seu estado original
        lastRateSelected?.apply {
            // Shrinks the previously chosen image back to its normal size with the same 200 ms
            // overshoot used for the enlargement below.
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .setStartDelay(0)
                .setInterpolator(OvershootInterpolator())
                .start()
        }

        // Apenas a imagem clicada ira' aumentar
        myView.animate()
            .scaleX(1.4f)
            .scaleY(1.4f)
            .setDuration(200)
            .setStartDelay(0)
            .setInterpolator(OvershootInterpolator())
            .start()

        // Esconde label da imagem anterior
        // ATENCAO: getSelectedLabel deve ser chamado antes de atribuir lastRateSelected!!!
        getSelectedLabel()?.apply {
            // The end action hides the old label only after the fade finishes, so it stops taking
            // layout space without disappearing abruptly.
            animate()
                .alpha(0f)
                .setDuration(200)
                .setStartDelay(0)
                .withEndAction {
                    visibility = View.GONE
                }
                .start()
        }

        // Armazena a ultima nota que foi clicada
        lastRateSelected = myView

        // Apresenta label do item que foi clicado
        getSelectedLabel()?.apply {
            // Alpha is zeroed before the label becomes visible, so it doesn't flash at full
            // opacity before the fade-in starts.
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(200)
                .setStartDelay(0)
                .start()
        }

        // The send button appears on the first selection; later taps re-run an alpha animation
        // that is already at 1.
        binding.selectRateButton.visibility = View.VISIBLE
        binding.selectRateButton.animate().alpha(1f).start()
    }

    /**
     * Maps the selected image id to a score from 1 to 5; for example, tapping goodRateImage gives
     * 4, and 0 means nothing is selected, which the send button rejects with a toast.
     */
    private fun getRating(): Int {
        return when(lastRateSelected?.id) {
            R.id.veryBadRateImage -> 1
            R.id.badRateImage -> 2
            R.id.mediumRateImage -> 3
            R.id.goodRateImage -> 4
            R.id.veryGoodRateImage -> 5
            else -> 0
        }
    }

    /**
     * Uses the same id mapping as getRating, so the label returned always matches the image held
     * in lastRateSelected.
     */
    private fun getSelectedLabel(): View? {
        return when(lastRateSelected?.id) {
            R.id.veryBadRateImage -> binding.veryBadRateText
            R.id.badRateImage -> binding.badRateText
            R.id.mediumRateImage -> binding.mediumRateText
            R.id.goodRateImage -> binding.goodRateText
            R.id.veryGoodRateImage -> binding.veryGoodRateText
            else -> null
        }
    }

    /**
     * All five images share one listener, which tells them apart only through the view it
     * receives.
     */
    init {
        binding.veryBadRateImage.setOnClickListener(imageClickListener)
        binding.badRateImage.setOnClickListener(imageClickListener)
        binding.mediumRateImage.setOnClickListener(imageClickListener)
        binding.goodRateImage.setOnClickListener(imageClickListener)
        binding.veryGoodRateImage.setOnClickListener(imageClickListener)
    }

    /**
     * The first call on a newly installed version only records that version and returns, so the
     * dialog can appear from the next call on, and then only while that version is newer than the
     * last rated one.
     */
    fun showIfNotShownYet() {
        val helper = Helper.getInstance()
        val app = RalreTecApplication.getApplication()
        val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        // Version codes are reduced modulo 10000 before comparing; for example, a code of 1020305
        // counts as 305, and the stored values are reduced the same way when read.
        val multiplier = 10000 // Modulo aplicado ao codigo da versao...

        // Verifica a versao do app para chamar o getLongVersionCode
        // ou o getVersionCode, dependendo da versao (longVersionCode
        // requer API 28).
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val currentVersion = packageInfo.longVersionCode % multiplier

            // Nota:
            // A primeira execucao do app, ou a primeira execcao do app de uma
            // nova versao ira' apenas guardar o numero da ultima versao
            if(currentVersion > helper.getSharedLong("LAST_VERSION_ACTIVATED", 0) % multiplier) {
                // Salva numero da ultima versao e sai, para chamar o dialog
                // de avaliacao apenas na proxima vez que o usuario iniciar o app,
                // dando a oportunidade de avaliar versoes novas
                helper.setSharedLong("LAST_VERSION_ACTIVATED", currentVersion).saveSharedValues()
                return
            }

            // A stored LAST_RATE_GIVEN of 305 with a current version of 305 skips the dialog,
            // while a current version of 306 shows it.
            if(currentVersion > helper.getSharedLong("LAST_RATE_GIVEN", 0) % multiplier) {
                // Chama o Dialog de avaliacao do App
                val dialog = RateAppDialog(this.context)
                // Passing true attaches the dismiss listener that records LAST_RATE_GIVEN, so
                // closing the dialog without rating also hides the prompt until the version
                // changes.
                dialog.show(true)
            }
        }
        else {
            // App eh de uma versao antiga (menor doque API 28) e precisa usar o
            // getVersionCode, que eh depreciado, porem, funciona.
            @Suppress("DEPRECATION")
            val currentVersion = packageInfo.versionCode % multiplier

            // Below API 28, the same keys are read and written as Int values with the int
            // versionCode instead of Long values.
            if(currentVersion > helper.getSharedInt("LAST_VERSION_ACTIVATED", 0) % multiplier) {
                helper.setSharedInt("LAST_VERSION_ACTIVATED", currentVersion).saveSharedValues()
                return
            }

            if(currentVersion > helper.getSharedInt("LAST_RATE_GIVEN", 0) % multiplier) {
                val dialog = RateAppDialog(this.context)
                dialog.show(true)
            }
        }
    }

    /**
     * shouldAnalyzeUsage decides whether dismissing this first dialog records the current version
     * as rated.
     */
    fun show(shouldAnalyzeUsage: Boolean = false) {
        var chooseRateClicked = false

        val alertDialog = this.builder.create()
        // Window animations are set before show so that the entry animation also uses the style.
        alertDialog?.window?.setWindowAnimations(R.style.DialogAnimations)

        if(shouldAnalyzeUsage) {
            // This listener also runs when the send button dismisses this dialog to open the
            // second one, so sending a score records the version here as well as in sendRate.
            alertDialog.setOnDismissListener {
                val helper = Helper.getInstance()
                val app = RalreTecApplication.getApplication()
                val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
                val multiplier = 10000 // Modulo aplicado ao codigo da versao...

                // Salva versao da app que usuario deu a avaliacao, pois ao
                // atualizar o app, deve eleger um novo dialog de avaliacao.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    helper.setSharedLong(
                        "LAST_RATE_GIVEN",
                        packageInfo.longVersionCode % multiplier
                    ).saveSharedValues()
                }
                else {
                    // App eh de uma versao antiga (menor doque API 28) e precisa
                    // usar o getVersionCode, que eh depreciado, porem, funciona.
                    @Suppress("DEPRECATION")
                    helper.setSharedInt(
                        "LAST_RATE_GIVEN",
                        packageInfo.versionCode % multiplier
                    ).saveSharedValues()
                }
            }
        } else if(!chooseRateClicked) {
            alertDialog.setOnDismissListener { }
        }

        // With shouldAnalyzeUsage set, closing here still runs the dismiss listener above and
        // records the version.
        binding.btnDialogClose.setOnClickListener {
            alertDialog.dismiss()
        }

        binding.selectRateButton.setOnClickListener {
            val rating = getRating()
            // The button is visible only after a tap, but the guard covers a rating of 0 anyway
            // and keeps the first dialog open.
            if(rating == 0) {
                Toast.makeText(
                    this.context,
                    "Selecione uma nota para enviar",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            chooseRateClicked = true

            // The follow-up layout is inflated fresh on each successful send click, so its comment
            // field always starts empty.
            val afterRateBinding = DialogAfterRateAppBinding.inflate(LayoutInflater.from(context))

            val dialogView = afterRateBinding.root
            val secondAlertDialog = AlertDialog.Builder(this.context).setView(dialogView).create()
            secondAlertDialog.window?.setWindowAnimations(R.style.DialogAnimations)

            afterRateBinding.afterRateClose.setOnClickListener {
                secondAlertDialog.dismiss()
            }

            // Closing the second dialog by any path sends the rating once, using the comment text
            // read at that moment; the listener then clears itself so that a later dismiss sends
            // nothing more.
            secondAlertDialog.setOnDismissListener {
                var comment = afterRateBinding.rateComment.text.toString().trim()
                this.sendRate(rating, comment)
                secondAlertDialog.setOnDismissListener(null)
            }

            // Assigned in every branch of the when below, before the call that configures the
            // action button.
            lateinit var sendComment: () -> PAButton

            // Turns the action button into a share button and fades it in from alpha 0, replacing
            // its text, icon and click handler.
            val setActionAsShare: () -> Unit = {
                val shareComp = afterRateBinding.actionButton
                shareComp.alpha = 0f
                shareComp.visibility = View.VISIBLE
                shareComp.setText(R.string.share_action)
                shareComp.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(shareComp.context, R.drawable.ic_share),
                    null,
                    null,
                    null
                )
                shareComp.animate().alpha(1f)
                shareComp.setOnClickListener {
                    // Sharing dismisses the second dialog, which in turn sends the rating through
                    // the dismiss listener.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "App Exemplo")
                    intent.putExtra(Intent.EXTRA_TEXT, "http://appexemplo.example/download")
                    ContextCompat.startActivity(
                        shareComp.context,
                        Intent.createChooser(intent, "Compartilhar com"),
                        null
                    )
                    secondAlertDialog.dismiss()
                }
                afterRateBinding.afterRateDescriptionText.setText(R.string.share_app)
            }

            // Turns the action button into a store-rating button with the Google Play icon and
            // returns the button it configured.
            val setActionAsRate: () -> PAButton = {
                val rateAtPlayStoreComp = afterRateBinding.actionButton
                rateAtPlayStoreComp.visibility = View.VISIBLE
                rateAtPlayStoreComp.setText(R.string.rate_in_store)
                rateAtPlayStoreComp.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(rateAtPlayStoreComp.context, R.drawable.ic_google_play),
                    null,
                    null,
                    null
                )
                rateAtPlayStoreComp.animate().alpha(1f)
                rateAtPlayStoreComp.setOnClickListener {

                    // Envia o usuario diretamente para a prateleira do Google Play
                    startPlayStoreActivity()

                    // Como retorno do click do botao de "avalie" do Google Play,
                    // trocamos a label de compartilhe, para dar uma segunda chance
                    // de compartilhar o aplicativo.
                    // Faz o setActionAsShare aguardando a app voltar ao foco
                    val origContext = rateAtPlayStoreComp.context
                    RalreTecApplication.getApplication().registerActivityLifecycleCallbacks(ReturnToActivityLifecycle(origContext, setActionAsShare))
                }

                rateAtPlayStoreComp
            }

            // Shows the cancel button and turns the action button into a send button aligned to
            // the end, for scores that ask for a comment.
            val setActionAsSendComment: () -> PAButton = {
                val cancelComp = afterRateBinding.cancelCommentButton
                cancelComp.visibility = View.VISIBLE
                cancelComp.setOnClickListener {
                    // Clearing the text before dismissing makes sendRate receive an empty comment,
                    // so only the score is sent.
                    afterRateBinding.rateComment.setText("")
                    secondAlertDialog.dismiss()
                }

                val sendCommentComp = afterRateBinding.actionButton
                sendCommentComp.setText(R.string.send_comment)

                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.END
                sendCommentComp.layoutParams = params

                sendCommentComp.setOnClickListener {
                    // A comment made only of whitespace is refused, and the dialog stays open.
                    if(afterRateBinding.rateComment.text.toString().trim().isNotEmpty()) {
                        secondAlertDialog.dismiss()
                    }
                    else {
                        Dialog.toast(sendCommentComp.context, "Escreva algo para nos enviar")
                    }
                }

                sendCommentComp
            }

            // A score of 4 or 1 to 3 asks for a comment with a different description text, while 5
            // hides the comment field and offers the store button.
            when(rating) {
                4 -> {
                    afterRateBinding.afterRateTitleText.setText(R.string.thank_you_very_much)
                    afterRateBinding.afterRateDescriptionText.setText(R.string.get_better_question)
                    afterRateBinding.rateComment.visibility = View.VISIBLE
                    sendComment = setActionAsSendComment
                }
                5 -> {
                    afterRateBinding.afterRateTitleText.setText(R.string.thank_you_very_much_smiley)
                    afterRateBinding.afterRateDescriptionText.setText(R.string.please_rate_app)
                    afterRateBinding.rateComment.visibility = View.GONE
                    sendComment = setActionAsRate
                }
                else -> {
                    afterRateBinding.afterRateTitleText.setText(R.string.thank_you_very_much)
                    afterRateBinding.afterRateDescriptionText.setText(R.string.any_problem_question)
                    afterRateBinding.rateComment.visibility = View.VISIBLE
                    sendComment = setActionAsSendComment
                }
            }

            // Focuses the comment field only in the branches that show it, that is, for scores
            // other than 5.
            secondAlertDialog.setOnShowListener {
                if(afterRateBinding.rateComment.visibility == View.VISIBLE) {
                    afterRateBinding.rateComment.requestFocus()
                }
            }

            sendComment()

            // The first dialog is dismissed before the second is shown, so only one dialog is on
            // screen at a time.
            alertDialog.dismiss()
            secondAlertDialog.show()
        }

        alertDialog.show()
    }

    /**
     * Called only from the second dialog's dismiss listener; it thanks the user, records the
     * version and enqueues the upload without waiting for a reply.
     */
    private fun sendRate(rate: Int, comment: String? = null) {
        Log.wtf("###DEBUG", "sendRate")

        Dialog.toast(context, "Muito obrigado pela sua avaliação!")

        val helper = Helper.getInstance()
        val app = RalreTecApplication.getApplication()
        val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The full version code is stored here, without the modulo; showIfNotShownYet reduces
            // it when reading, so 1020305 is compared as 305.
            helper.setSharedLong("LAST_RATE_GIVEN", packageInfo.longVersionCode).saveSharedValues()
        }
        else {
            @Suppress("DEPRECATION")
            helper.setSharedInt("LAST_RATE_GIVEN", packageInfo.versionCode).saveSharedValues()
        }

        // Create an instance of the dictionary containing the different
        // arguments for registering the rate to the server
        val avaliacao = mutableMapOf<String, Any>()
        // The score is always sent; the subject and text are added only for a non-empty comment,
        // with subject PROBLEMA for scores up to 3 and SUGESTAO above that.
        avaliacao["nota"] = rate
        comment?.let {
            if(it.isNotEmpty()) {
                // Assunto definido pela nota: ate' 3 eh "PROBLEMA", acima eh "SUGESTAO"
                avaliacao["assunto"] = if(rate <= 3) "PROBLEMA" else "SUGESTAO"
                avaliacao["texto"] = it
            }
        }

        // The request runs asynchronously, and AvaliacaoCallback receives its result.
        val service = ServiceGenerator.service(UsuarioService::class.java)

        // =====================================================================
        // Envio da avaliacao atraves do Retrofit
        // =====================================================================
        service.enviaAvaliacao(avaliacao).enqueue(
            AvaliacaoCallback()
        )
    }

    /**
     * Opens the store page for this package; NO_HISTORY keeps it out of the back stack once left,
     * and NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
     */
    internal fun startPlayStoreActivity() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=${context.packageName}")
        ).addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )

        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market scheme, the same page opens over HTTP; if this launch
            // fails too, its exception propagates to the click handler.
            ContextCompat.startActivity(context, Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")
            ), null)
        }
    }
}
