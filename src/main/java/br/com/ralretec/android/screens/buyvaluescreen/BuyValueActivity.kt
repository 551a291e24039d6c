/*
 * Drives a purchase screen where the user picks an amount, chooses a payment method on another
 * screen, confirms in a checkout dialog and then goes to the matching payment screen. The activity
 * is the passive view of a presenter: it asks the presenter to start, and the presenter calls back
 * through userCanBuy, updateValues, valueSelected, buySucceeded and the error methods. When the
 * launch intent carries notification ids and a positive notification amount, the same screen pays
 * those notifications instead of buying credit. The pending checkout data is kept in a Bundle that
 * survives recreation, so the confirmation dialog can be shown again after a restore or a resume.
 */
package br.com.ralretec.android.screens.buyvaluescreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.activity.payment.BancoWebViewActivity
import br.com.ralretec.android.activity.payment.BoletoActivity
import br.com.ralretec.android.activity.payment.PixActivity
import br.com.ralretec.android.databinding.ActivityBuyValueBinding
import br.com.ralretec.android.databinding.DialogCompraAtivacaoBinding
import br.com.ralretec.android.databinding.ListitemBuyValueBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.helper.MoneyTextWatcher
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.repository.QuizRepository
import br.com.ralretec.android.screens.giftcard.GiftCardActivity
import br.com.ralretec.android.screens.paymentmethodscreen.PaymentMethodActivity
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.widget.Dialog.alert
import br.com.ralretec.android.widget.Dialog.hideProgressDialog
import br.com.ralretec.android.widget.Dialog.showProgressDialog
import br.com.ralretec.android.widget.Dialog.toast
import br.com.ralretec.android.widget.EditText

import com.ncorti.slidetoact.SlideToActView

import java.util.Date
import java.util.Locale
import java.util.UUID

import org.json.JSONObject

/**
 * Flow: onCreate or onRestoreInstanceState starts the presenter; userCanBuy asks it to load
 * values; updateValues fills the list; a tap on a row goes to presenter.selectValue and back
 * through valueSelected to PaymentMethodActivity; its result opens showCheckout; the slider there
 * sends the purchase to the presenter, which answers with buySucceeded or processBuyError.
 */
class BuyValueActivity : BaseActivity(), BuyValueContract.View {

    private lateinit var binding: ActivityBuyValueBinding
    private lateinit var mInflater: LayoutInflater
    private lateinit var presenter: BuyValueContract.Presenter

    /**
     * An inner adapter, so it can read this activity's notification fields while binding rows.
     */
    private val mValuesAdapter: ValuesAdapter = ValuesAdapter()

    /**
     * Lowest amount allowed in credit-card-only mode, read from the "min_credit_card_value" extra;
     * it is also forwarded to PaymentMethodActivity as "minValue".
     */
    private var minimumValue = 0.0
    /**
     * Amounts currently shown in the list; checkOtherValuesAvailable takes the "other value" range
     * from it.
     */
    private var valoresCompra = listOf<Double>()
    private var isCreditCardOnly = false

    /**
     * Set only by onRestoreInstanceState, so that userCanBuy also closes the progress dialog after
     * a recreation.
     */
    private var isRestored = false
    /**
     * Non-null while a checkout dialog built by showCheckout is open; onResume checks it so the
     * dialog is not stacked twice.
     */
    private var checkoutDialog: AlertDialog? = null
    /**
     * Checkout data waiting for confirmation. It is saved in onSaveInstanceState and cleared
     * whenever the dialog is cancelled, closed or confirmed.
     */
    private var savedCheckoutData: Bundle? = null
    private lateinit var mPrefeituraDAO: PrefeituraDAO
    private var notificationPaymentAttempt = false
    private var notificationIds = listOf<Long>()
    private var notificationValue = 0.0
    /**
     * Created once per activity instance, so each notification payment attempt in this instance
     * sends the same transaction id, while a recreated activity gets a new one.
     */
    private val uuidTransactionNotification = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyValueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The first presenter; changePresenter may later replace it with BuyValuePresenterCad.
        presenter = BuyValuePresenter(this, mRealm)
        isCreditCardOnly = intent.getBooleanExtra("credit_card_only_operation", false)
        minimumValue = intent.getDoubleExtra("min_credit_card_value", 0.0)

        notificationPaymentAttempt = intent.getBooleanExtra("notificationPaymentAttempt", false)
        notificationIds = intent.getLongArrayExtra("notificationIds")?.toList() ?: listOf()
        // The notification amount is read from the "valorMinimo" extra only here; setDiffValue
        // writes that key again only for a preselected value, which fine payments don't have.
        notificationValue = intent.getDoubleExtra("valorMinimo", 0.0)

        // This three-part test marks notification payment mode and appears again in updateValues,
        // showCheckout, buySucceeded and the adapter; all three parts must hold, so a zero amount
        // or an empty id list falls back to the normal purchase flow.
        if (notificationPaymentAttempt && notificationIds.isNotEmpty() && notificationValue > 0) {
            buildSupportActionBar(R.string.notification_payment, true)
        } else {
            buildSupportActionBar(R.string.compra, true)
        }
        buildValoresListView()
        binding.buttonRedeemGiftCard.setOnClickListener {
            startActivityForResult(Intent(this, GiftCardActivity::class.java), RC_GIFT_CARD)
        }

        // On a first launch the presenter is started here. After recreation,
        // onRestoreInstanceState starts it instead, which keeps it from starting twice.
        if (savedInstanceState == null) {
            showProgressDialog(this)
            presenter.initBuyProcess()
        }

        // In notification mode with a fresh start, the screen goes straight to payment method
        // selection for the notification amount, without waiting for a tap on a row.
        if (notificationPaymentAttempt && notificationIds.isNotEmpty() && notificationValue > 0) {
            if (savedInstanceState == null) {
                startPaymentMethodActivity(notificationValue)
            }
            binding.tvBuyCredit.text = getString(R.string.notification_payment_subtitle)
            binding.tvChooseQuantity.text = getString(R.string.notification_payment_pick_value)
            binding.llAlertBuyCredits.visibility = View.GONE
        }
    }

    /**
     * Returns a canceled result carrying the card extras that came in with the launch intent, so
     * the caller gets its card data back unchanged.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra("cartao_id", intent.getLongExtra("cartao_id", 0))
        resultIntent.putExtra("bandeira", intent.getStringExtra("bandeira"))
        resultIntent.putExtra("ultimos_digitos", intent.getStringExtra("cartao_cvv"))
        resultIntent.putExtra("data_expiracao", intent.getStringExtra("data_expiracao"))
        resultIntent.putExtra("valido", intent.getBooleanExtra("valido", false))

        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null bundle is stored when no checkout is pending, and onRestoreInstanceState then
        // skips the dialog.
        outState.putBundle("checkoutData", savedCheckoutData)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Set before initBuyProcess so that userCanBuy, which the presenter may call later,
        // already sees it.
        isRestored = true
        showProgressDialog(this)
        presenter.initBuyProcess()
        savedInstanceState.getBundle("checkoutData")?.also {
            savedCheckoutData = it
            // Opens the checkout dialog again with the data that was pending when the activity was
            // destroyed.
            showCheckout(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after onRestoreInstanceState and onActivityResult, and both of those
        // may already have opened the dialog; the isShowing check keeps a second copy from being
        // built.
        if (checkoutDialog?.isShowing != true) {
            savedCheckoutData?.also { showCheckout(it) }
        }
    }

    /**
     * Returns the range of the list, or null for an empty list. For example, [10.0, 20.0, 50.0]
     * gives (10.0, 50.0).
     */
    private fun getMinMaxValues(valoresCompra: List<Double>): Pair<Double, Double>? {
        if (valoresCompra.isEmpty()) {
            return null
        }
        val minValue = valoresCompra.minOrNull() ?: Double.MAX_VALUE
        val maxValue = valoresCompra.maxOrNull() ?: Double.MIN_VALUE
        return Pair(minValue, maxValue)
    }

    private fun buildValoresListView() {
        binding.listValues.apply {
            isNestedScrollingEnabled = false
            // liberado comes from the adapter and is true when the row's amount is at least the
            // adapter's minimum. In credit-card-only mode the amount is also checked against this
            // activity's minimumValue before it reaches the presenter.
            mValuesAdapter.setOnItemClickListener { valor, _, liberado ->
                if (liberado) {
                    if (isCreditCardOnly) {
                        if (valor >= minimumValue) presenter.selectValue(valor)
                        else toast(this@BuyValueActivity, "O valor tem que ser maior, igual ou m\u00ednimo do pagamento.")
                    } else {
                        presenter.selectValue(valor)
                    }
                } else {
                    toast(this@BuyValueActivity, "O valor tem que ser maior, igual ou m\u00ednimo do pagamento.")
                }
            }
            adapter = mValuesAdapter
        }
    }

    /**
     * Shows the "other value" row only when the selected prefeitura's app config JSON has
     * "tem_recarga_outro_valor" set to true. If either the prefeitura or its configuration is
     * missing, the row's visibility is left as it was. The row also stays unchanged when the value
     * list is empty, because getMinMaxValues then returns null.
     */
    private fun checkOtherValuesAvailable() {
        mPrefeituraDAO = PrefeituraDAO(mRealm)
        val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
        val configuracaoPrefeitura = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
        if (prefeitura != null && configuracaoPrefeitura != null) {
            val appUsuario = configuracaoPrefeitura.prefeituraConfiguracoesAppUsuario
            if (appUsuario != null) {
                // prefeituraConfiguracoesAppUsuario is parsed as a JSON object; optBoolean returns
                // false when the key is missing.
                val jsonAppUsuario = JSONObject(appUsuario)

                if (jsonAppUsuario.optBoolean("tem_recarga_outro_valor", false)) {
                    val minMaxValues = getMinMaxValues(valoresCompra)
                    minMaxValues?.let {
                        val minValue = it.first
                        val maxValue = it.second
                        binding.selectOtherValueView.visibility = View.VISIBLE
                        binding.selectOtherValue.tvDescOther.text = "Selecionar outro valor"
                        binding.selectOtherValueView.setOnClickListener {
                            // The range is captured when the listener is set, so later calls to
                            // updateValues replace the listener with the new list's range.
                            openSelectValueDialog(minValue, maxValue)
                        }
                    }
                } else {
                    binding.selectOtherValueView.visibility = View.GONE
                }
            } else {
                binding.selectOtherValueView.visibility = View.GONE
            }
        }
    }

    /**
     * Asks for a free amount between minValue and maxValue, both inclusive, and on success goes
     * straight to PaymentMethodActivity with it, without going through the presenter.
     */
    private fun openSelectValueDialog(minValue: Double, maxValue: Double) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Digite o valor que deseja recarregar:")
        alertDialogBuilder.setMessage("Valor mínimo: ${Formatter.formatAmount(minValue)} \nValor máximo: ${Formatter.formatAmount(maxValue)} \n")

        val input = EditText(this)
        // MoneyTextWatcher reformats the text as the user types, using the pt-BR locale; the
        // parsing below depends on that format.
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        input.addTextChangedListener(
            MoneyTextWatcher(
                input,
                Locale("pt", "BR")
            )
        )

        val container = FrameLayout(this)
        val padding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
                .toInt()
        container.setPadding(padding, padding, padding, padding)
        container.addView(
            input, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        alertDialogBuilder.setView(container)

        // A null listener here, with the real listener set after show(), keeps the dialog open
        // when the input is invalid, because a builder listener would close the dialog on every
        // tap. getButton returns a button only once the dialog has been shown.
        alertDialogBuilder.setPositiveButton("OK", null) // Set to null for later override

        alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            val selectedValueString = input.text.toString()
            if (selectedValueString.isEmpty()) {
                input.error = "Digite um valor para recarga"
                return@setOnClickListener
            }

            try {
                val selectedValue = selectedValueString
                    .replace("R$\u00A0", "")
                    .replace(",",".")
                    .toDouble()

                // Both bounds are inclusive. With a range of 10.0 to 50.0, an input of 10.0 is
                // accepted, while 9.99 and 50.01 show an error and leave the dialog open.
                when {
                    selectedValue < minValue -> {
                        input.error = "A recarga deve ser maior do que o valor mínimo"
                    }
                    selectedValue > maxValue -> {
                        input.error = "A recarga deve ser menor do que o valor máximo"
                    }
                    else -> {
                        alertDialog.dismiss()
                        startPaymentMethodActivity(selectedValue)
                    }
                }
            } catch (e: NumberFormatException) {
                input.error = "Valor inválido, digite um número válido para recarga"
            }
        }
    }

    /**
     * Called by the presenter to switch to BuyValuePresenterCad and start again. Every later
     * presenter call in this activity then goes to the new instance.
     */
    override fun changePresenter() {
        presenter = BuyValuePresenterCad(this, mRealm)
        presenter.initBuyProcess()
    }

    /**
     * Every listed error closes the screen: LIST_VALUES_FAILED does so right away, and the others
     * after OK on a non-cancelable alert. Error values that are not listed only hide the progress
     * dialog and leave the screen open.
     */
    override fun processError(error: BuyValueContract.Error, message: String?) {
        hideProgressDialog()
        when (error) {
            BuyValueContract.Error.LIST_VALUES_FAILED -> {
                toast(this, R.string.erro_lista_valores)
                finish()
            }
            BuyValueContract.Error.SSA_REGISTER_ERROR -> {
                alert(
                    this,
                    "Ocorreu um problema ao registrar o usuario no servidor externo.\n Por favor, entre em contato.",
                    0
                )
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .show()
            }
            BuyValueContract.Error.SSA_REGISTER_ERROR_INCONSISTENCY ->
                alert(
                    this,
                    "Dados inconsistentes",
                    "Por favor, entre em contato conosco para resolvermos o seu problema",
                    0
                )
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        finish()
                    }
                    .show()

            // Shows the presenter's message when there is one, and a fixed text when the message
            // is null or empty.
            BuyValueContract.Error.PURCHASE_DISABLED -> {
                alert(
                    this,
                    if (message.isNullOrEmpty()) {
                        "Compra indisponível no momento."
                    } else {
                        message
                    },
                    0
                )
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .show()
            }
            else -> {}
        }
    }

    /**
     * The presenter calls this once the user may buy. A missing "preSelectedValue" extra is passed
     * on as 0.0.
     */
    override fun userCanBuy(hasGiftCard: Boolean) {
        binding.buttonRedeemGiftCard.visibility = if (hasGiftCard) View.VISIBLE else View.GONE

        val preSelectedValue = intent.getDoubleExtra("preSelectedValue", 0.0)
        presenter.loadValues(preSelectedValue)
        // On a first launch the progress dialog stays up until updateValues closes it. After a
        // restore it is closed here as well.
        if (isRestored) {
            hideProgressDialog()
        }
    }

    override fun updateValues(values: List<Double>, comparisonValues: List<Double>?) {
        hideProgressDialog()

        // The adapter gets this activity's minimumValue in normal mode but the notification amount
        // in notification mode, so the striking of rows and the liberado flag follow different
        // thresholds in each mode.
        val minValue = minimumValue

        if (notificationPaymentAttempt && notificationIds.isNotEmpty() && notificationValue > 0) {
            // Builds one row per notification id, each with the same amount. For example, 3 ids
            // and an amount of 12.5 give [12.5, 12.5, 12.5]. Because every row equals the adapter
            // minimum, none of them is struck through.
            val notificationsValueList = notificationIds.map { notificationValue }
            mValuesAdapter.setMinimumValue(notificationValue)
            mValuesAdapter.setItems(notificationsValueList)
            valoresCompra = notificationsValueList

            mValuesAdapter.setComparisonValues(comparisonValues)
            mValuesAdapter.notifyDataSetChanged()
        } else {
            mValuesAdapter.setMinimumValue(minValue)
            mValuesAdapter.setItems(values)

            valoresCompra = values

            mValuesAdapter.setComparisonValues(comparisonValues)
            mValuesAdapter.notifyDataSetChanged()

            // Only normal mode offers the "other value" entry; notification mode never calls this.
            checkOtherValuesAvailable()
        }
    }

    override fun valueSelected(extras: Bundle) {
        startPaymentMethodActivity(extras)
    }

    /**
     * this.intent's extras are copied first, so the "valor" and "minValue" put afterwards replace
     * any extras with the same keys. paymentMethod is added only when one is given.
     */
    private fun startPaymentMethodActivity(valor: Double, paymentMethod: String? = null) {
        val intent = Intent(this, PaymentMethodActivity::class.java)
        intent.putExtras(this.intent)
        intent.putExtra("valor", valor)
        intent.putExtra("minValue", minimumValue)
        paymentMethod?.let { intent.putExtra("paymentMethod", paymentMethod) }
        if (notificationPaymentAttempt) {
            intent.putExtra("notificationPaymentAttempt", true)
        }
        startActivityForResult(intent, RC_PAYMENT_METHOD)
    }

    /**
     * The presenter's extras are added after this activity's extras, so on equal keys the
     * presenter's values win.
     */
    private fun startPaymentMethodActivity(extras: Bundle) {
        val intent = Intent(this, PaymentMethodActivity::class.java)
        intent.putExtras(this.intent)
        intent.putExtras(extras)
        if (notificationPaymentAttempt) {
            intent.putExtra("notificationPaymentAttempt", true)
        }
        // With a "bypass_card" extra, payment method selection is skipped: the extras are marked
        // as a credit card payment with the card taken from the launch intent, and the checkout
        // dialog opens at once.
        if (intent.hasExtra("bypass_card")) {
            extras.putString("metodo_pagamento", "CARTAO_CREDITO")
            extras.putLong("cartao_id", intent.getLongExtra("cartao_id", 0))
            extras.putString("cartao_cvv", intent.getStringExtra("cartao_cvv"))
            extras.putString("cartao_ultimos_digitos", intent.getStringExtra("cartao_cvv"))
            showCheckout(extras)
        } else {
            startActivityForResult(intent, RC_PAYMENT_METHOD)
        }
    }

    /**
     * Request codes pick the branch. A payment method result opens the checkout, a finished bank
     * payment closes this screen with OK whatever its result, and a redeemed gift card does the
     * same.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_PAYMENT_METHOD) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from PaymentMethodActivity is expected to carry extras; they are
                // kept in savedCheckoutData before the dialog opens so they survive recreation.
                savedCheckoutData = data!!.extras!!
                showCheckout(data.extras!!)
            } else if (intent.hasExtra("preSelectedValue")) {
                finish()
            }
        }

        if (requestCode == RC_BANK_PAYMENT) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        if (requestCode == RC_GIFT_CARD && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Builds and shows the confirmation dialog from either an amount ("valor") or a card count
     * with a final price ("total_cartoes" and "valor_final"). If neither is present, the screen
     * closes with a toast.
     */
    private fun showCheckout(checkoutData: Bundle) {
        val bindingDialogCheckout = DialogCompraAtivacaoBinding.inflate(mInflater)
        // Holds the amount, or the card count as a Double, that "change method" sends back into
        // selection. For example, total_cartoes 3 gives 3.0.
        var minValue = 0.0

        if (checkoutData.containsKey("valor")) {
            val valor = checkoutData.getDouble("valor", 0.0)
            minValue = valor

            bindingDialogCheckout.apply {
                tvValue.text = Formatter.formatAmount(valor)
                // mPrefeituraDAO is also assigned here, and the slider listener below reads the
                // prefeitura through it.
                mPrefeituraDAO = PrefeituraDAO(mRealm)
                val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
                prefeitura?.let { bindingDialogCheckout.tvPrefeitura.text = "em ${it.nome}" }
            }
        } else if (checkoutData.containsKey("total_cartoes") && checkoutData.containsKey("valor_final")) {
            val totalCartoes = checkoutData.getInt("total_cartoes", 0)
            minValue = totalCartoes.toDouble()
            bindingDialogCheckout.apply {
                tvValue.text = getString(
                    R.string.cad_quantity_equality,
                    totalCartoes,
                    Formatter.formatAmount(checkoutData.getDouble("valor_final", 0.0))
                )
            }
        } else {
            toast(this, "Problema ao gerar os dados de compra. Tente novamente.")
            finish()
            return
        }
        val paymentOption = checkoutData.getString("metodo_pagamento")
        // A payment method that matches no branch leaves the icon and text as the layout defines
        // them.
        when (paymentOption) {
            "CARTAO_CREDITO" -> {
                bindingDialogCheckout.apply {
                    imgMethod.setImageResource(R.drawable.ic_credit_card)
                    tvMethodDesc.text = getString(
                        R.string.numero_cartao,
                        checkoutData.getString("cartao_ultimos_digitos")
                    )
                }
            }
            "PIX" -> {
                bindingDialogCheckout.apply {
                    imgMethod.setImageResource(R.drawable.ic_pix)
                    tvMethodDesc.text = "PIX"
                }
            }
            "CARTAO_DEBITO" -> {
                bindingDialogCheckout.apply {
                    imgMethod.setImageResource(R.drawable.ic_debit_card)
                    tvMethodDesc.text = getString(
                        R.string.numero_cartao,
                        checkoutData.getString("cartao_ultimos_digitos")
                    )
                }
            }
            "BOLETO" -> {
                bindingDialogCheckout.apply {
                    imgMethod.setImageResource(R.drawable.ic_boleto)
                    tvMethodDesc.setText(R.string.boleto)
                }
            }
        }
        val dialog = AlertDialog.Builder(this)
            .setCancelable(true)
            .setView(bindingDialogCheckout.root)
            .setOnCancelListener {
                checkoutDialog = null
                savedCheckoutData = null
            }
            .show()

        bindingDialogCheckout.btnChangeMethod.setOnClickListener {
            // A preselected flow reopens method selection directly as a credit card. Otherwise the
            // amount goes back through the presenter, which answers through valueSelected.
            if (intent.hasExtra("preSelectedValue")) {
                startPaymentMethodActivity(minValue, "CARTAO_CREDITO")
            } else {
                presenter.selectValue(minValue)
            }
            dialog.dismiss()
        }

        // Closing clears the pending data like a cancel does; a preselected flow also closes the
        // screen.
        bindingDialogCheckout.btnDialogClose.setOnClickListener {
            checkoutDialog = null
            savedCheckoutData = null
            dialog.dismiss()
            if (intent.hasExtra("preSelectedValue")) {
                finish()
            }
        }

        bindingDialogCheckout.sliderBuy.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    // The pending state is cleared before the purchase starts, so a recreation
                    // during the request does not offer the same checkout again.
                    checkoutDialog = null
                    savedCheckoutData = null
                    dialog.dismiss()
                    showProgressDialog(this@BuyValueActivity, "Comprando...")
                    val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
                    // For a prefeitura with a valid quiz campaign, each confirmed purchase
                    // increments the recharge count. Once both limits are reached, the shared flag
                    // "quiz_should_show_<id>" is saved. All of this runs before the presenter is
                    // called.
                    prefeitura?.id?.let {
                        val quizRepository = QuizRepository()
                        if (quizRepository.hasValidQuizCampaign(it)) {
                            val result = quizRepository.incrementRechargesAndCheckLimits(it)
                            if (result.success) {
                                val hasReachedLimits = quizRepository.hasReachedBothLimits(it)
                                // Show quiz if both limits are reached
                                if (hasReachedLimits) {
                                    Helper.getInstance().apply {
                                        setSharedBoolean("quiz_should_show_$it", true)
                                        saveSharedValues()
                                    }
                                }
                            }
                        }
                    }

                    // Notification mode sends the checkout data with the notification ids and this
                    // instance's transaction UUID; otherwise it goes to a normal purchase.
                    if (notificationPaymentAttempt && notificationIds.isNotEmpty() && notificationValue > 0) {
                        presenter.createIntentPayNotifications(
                            checkoutData,
                            notificationIds,
                            uuidTransactionNotification
                        )
                    } else {
                        presenter.buy(checkoutData)
                    }
                }
            }
        // Stored last, so the onResume check sees the dialog that is now showing.
        checkoutDialog = dialog
    }

    /**
     * The presenter calls this after a purchase succeeds. The payment method decides the next
     * screen: debit opens the bank web view and waits for its result, PIX opens the QR screen and
     * closes with OK, and other methods show a success alert.
     */
    override fun buySucceeded(formaPagamento: String, value: Double, extra: String?, expirationDate: Date?) {
        // In notification mode there is no BOLETO branch, so a boleto falls into the generic
        // success alert, and the "atualizar_saldo" flag is not set.
        if (notificationPaymentAttempt && notificationIds.isNotEmpty() && notificationValue > 0) {
            hideProgressDialog()
            when (formaPagamento) {
                "CARTAO_DEBITO" -> {
                    val intent = Intent(this, BancoWebViewActivity::class.java)
                    intent.putExtra("url", extra)
                    startActivityForResult(intent, RC_BANK_PAYMENT)
                }
                "PIX" -> {
                    val intent = Intent(this, PixActivity::class.java)
                    intent.putExtra("valor", value)
                    intent.putExtra("pix_qr_code", extra)
                    intent.putExtra("pix_expiration_date", expirationDate)
                    startActivity(intent)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                    alert(
                        this,
                        "Pagamento realizado com sucesso",
                        R.drawable.ic_dialog_check
                    )
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            val estender = intent.getBooleanExtra("estender", false)
                            val cancelar = intent.getBooleanExtra("cancelar", false)
                            val intent = Intent()
                            intent.putExtra("estender", estender)
                            intent.putExtra("cancelar", cancelar)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        .show()
                }
            }
        } else {
            // Saves a shared "atualizar_saldo" flag before going on. Helper and that flag are read
            // outside this activity.
            Helper.getInstance().apply {
                setSharedBoolean("atualizar_saldo", true)
                saveSharedValues()
            }
            hideProgressDialog()
            when (formaPagamento) {
                "BOLETO" -> {
                    val intent = Intent(this, BoletoActivity::class.java)
                    intent.putExtra("valor", value)
                    intent.putExtra("informacoes", extra)
                    startActivity(intent)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                "CARTAO_DEBITO" -> {
                    val intent = Intent(this, BancoWebViewActivity::class.java)
                    intent.putExtra("url", extra)
                    // The result comes back to onActivityResult as RC_BANK_PAYMENT, which ends
                    // this screen with OK.
                    startActivityForResult(intent, RC_BANK_PAYMENT)
                }
                "PIX" -> {
                    val intent = Intent(this, PixActivity::class.java)
                    intent.putExtra("valor", value)
                    intent.putExtra("pix_qr_code", extra)
                    intent.putExtra("pix_expiration_date", expirationDate)
                    startActivity(intent)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                    alert(
                        this,
                        "Compra realizada com sucesso.\n\nPara estacionar o seu ve\u00edculo, selecione sua placa na tela principal e estacione."
                        ,
                        R.drawable.ic_dialog_check
                    )
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            val estender = intent.getBooleanExtra("estender", false)
                            val cancelar = intent.getBooleanExtra("cancelar", false)
                            val intent = Intent()
                            intent.putExtra("estender", estender)
                            intent.putExtra("cancelar", cancelar)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * The amount is put straight into the message text through string interpolation, without the
     * Formatter used elsewhere on this screen.
     */
    override fun notificationsPayed(value: Double) {
        alert(
            this,
            "Notificações pagas com sucesso.\n\n Você pagou o valor de R$${value} em notificações "
            ,
            R.drawable.ic_dialog_check
        )
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                finish()
            }
            .show()
    }

    /**
     * Maps each purchase error to a user message; GENERIC_ERROR adds the presenter's message.
     * Errors that are not listed only close the progress dialog.
     */
    override fun processBuyError(error: BuyValueContract.BuyError, message: String) {
        hideProgressDialog()
        when (error) {
            BuyValueContract.BuyError.REJECTED ->
                showBuyError("A compra foi rejeitada.\nVerifique os dados informados.")
            BuyValueContract.BuyError.MAX_BALANCE_EXCEEDED ->
                showBuyError("Limite de compra atingido, para realizar compras no cartão de crédito seu saldo precisa ser inferior a R$ 50,00.")
            BuyValueContract.BuyError.ERROR_PROCESSING ->
                showBuyError("Não foi possível finalizar a compra e seu dinheiro foi devolvido.\n\nEntre em contato com nosso suporte para mais informações.")
            BuyValueContract.BuyError.CONNECTION_TIMEOUT ->
                showBuyError("Não foi possível obter uma resposta do servidor, espere um minuto, se não receber seus créditos, tente novamente.")
            BuyValueContract.BuyError.CONNECTION_ERROR ->
                showBuyError("Não foi possível se comunicar com o servidor. Por favor, verifique sua conexão com a internet.")
            BuyValueContract.BuyError.GENERIC_ERROR ->
                showBuyError("Ocorreu um problema inesperado.\n\n$message")
            BuyValueContract.BuyError.HAS_PENDENT_NOTIFICATION ->
                showBuyError("Você possui placa com notificação pendente de pagamento, pela regra da sua cidade, não é permitido comprar créditos com notificação pendente, procure um Posto de Venda para quitar.")
            BuyValueContract.BuyError.BANK_NOT_SUPPORTED ->
                showBuyError("Não foi possível contactar o seu banco. Verifique se seu banco suporta débito online.")
            BuyValueContract.BuyError.MORE_NOTIFICATIONS_THAN_WERE_PASSED ->
                showBuyError("Ocorreu um erro inesperado ao tentar pagar as notificações. Existem novas notificações a serem processadas.")
            BuyValueContract.BuyError.FAILED_TO_PROCESS_TRANSACTION ->
                showBuyError("Ocorreu uma falha ao processar a transação. Por favor, tente novamente.")
            else -> {}
        }
    }

    /**
     * OK reopens payment method selection only when the flow came with a positive preselected
     * amount; otherwise the user stays on the list.
     */
    private fun showBuyError(message: String) {
        alert(this, message, R.drawable.ic_dialog_warn)
            .setPositiveButton(R.string.ok) { _, _ ->
                val preSelectedValue = intent.getDoubleExtra("preSelectedValue", 0.0)
                if (preSelectedValue > 0) {
                    startPaymentMethodActivity(preSelectedValue)
                }
            }
            .show()
    }

    override fun setDiffValue(value: Double) {
        // Written into this activity's intent, so later startPaymentMethodActivity calls forward it
        // to PaymentMethodActivity.
        intent.putExtra("valorMinimo", value)
    }

    inner class ValuesAdapter : RecyclerView.Adapter<ValuesAdapter.ViewHolder>() {

        /**
         * Row amounts. In notification mode each entry is the notification amount.
         */
        private var mValues: List<Double> = ArrayList(0)
        /**
         * When non-null, it is read by position alongside mValues, so it must have at least as
         * many entries as mValues. Each row then shows a count with its price instead of an
         * amount.
         */
        private var mComparisonValues: List<Double>? = null
        /**
         * Threshold for striking a row and for the liberado flag passed to the click listener.
         */
        private var mMinimumValue = 0.0
        /**
         * Receives the amount, the position and whether the amount reaches mMinimumValue.
         */
        private var clickListener: ((Double, Int, Boolean) -> Unit)? = null

        init {
            // Ids come from each row's position, so equal values still get distinct ids.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ListitemBuyValueBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemCount(): Int {
            return mValues.size
        }

        fun setItems(values: List<Double>) {
            mValues = values
        }

        fun setComparisonValues(comparisonValues: List<Double>?) {
            mComparisonValues = comparisonValues
        }

        fun setMinimumValue(value: Double) {
            mMinimumValue = value
        }

        fun getMinimumValue(): Double {
            return mMinimumValue
        }

        /**
         * Adds the strike-through flag without clearing any other paint flags.
         */
        private fun strikeTextDesc(holder: ValuesAdapter.ViewHolder) {
            holder.vaBinding.tvDesc.paintFlags =
                holder.vaBinding.tvDesc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        /**
         * Rows are recycled, so the strike-through and visibility are reset first and then applied
         * again for this position.
         */
        override fun onBindViewHolder(holder: ValuesAdapter.ViewHolder, position: Int) {
            if (mComparisonValues == null) {
                holder.vaBinding.tvDesc.text = Formatter.formatAmount(mValues[position])
            } else {
                // In comparison mode the amount is shown as a whole number. For example, 3.0 with
                // a comparison value of 15.0 shows 3 together with the formatted 15.0.
                holder.vaBinding.tvDesc.text = getString(
                    R.string.cad_quantity_equality,
                    mValues[position].toInt(),
                    Formatter.formatAmount(mComparisonValues!![position])
                )
            }

            holder.vaBinding.tvDesc.paintFlags =
                holder.vaBinding.tvDesc.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.itemView.visibility = View.VISIBLE

            if (isCreditCardOnly && mValues[position] < mMinimumValue) {
                strikeTextDesc(holder)
            }

            // Any row below the minimum is struck through, in every mode.
            if (mMinimumValue > mValues[position]) {
                strikeTextDesc(holder)
            }

            // The listener reads mValues when the row is clicked, so a list replaced through
            // setItems and notifyDataSetChanged is the one used.
            holder.itemView.setOnClickListener {
                clickListener?.invoke(
                    mValues[position],
                    position,
                    if (mMinimumValue <= mValues[position]) true else false
                )
            }
            if(notificationPaymentAttempt && notificationIds.isNotEmpty() && notificationValue > 0){
                // In notification mode with more than one id, the first row is hidden. For
                // example, 3 ids leave 2 visible rows.
                if(notificationIds.size > 1 && position == 0){
                    holder.itemView.visibility = View.GONE
                }
            }
        }

        fun setOnItemClickListener(fn: (Double, Int, Boolean) -> Unit) {
            clickListener = fn
        }

        inner class ViewHolder(val vaBinding: ListitemBuyValueBinding) :
            RecyclerView.ViewHolder(vaBinding.root)
    }

    /**
     * Distinct request codes let onActivityResult tell the three launched screens apart.
     */
    companion object {
        private const val RC_PAYMENT_METHOD = 10
        private const val RC_BANK_PAYMENT = 20
        private const val RC_GIFT_CARD = 30
    }
}
