/*
 * Shows the payment options for a purchase amount taken from the launching intent, lets the user
 * pick one, and hands the choice back to the caller through setResult. onCreate reads the amount,
 * wires the adapter, and either restores the saved list or asks the presenter to load it. The
 * presenter answers through updatePaymentMethodList, which filters by minimum amount, sorts
 * enabled methods first, and then either auto-selects a preset method or fills the list. A tap
 * goes through presenter.selectMethod, which calls back paymentMethodSelected. PIX and BOLETO
 * finish at once, while the card methods open another screen whose OK result is merged with the
 * original extras and returned.
 */
package br.com.ralretec.android.screens.paymentmethodscreen

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityPaymentMethodBinding
import br.com.ralretec.android.databinding.ListitemBuyValueBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.model.compra.CartaoCreditoFavorito
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo
import br.com.ralretec.android.model.compra.FormaPagamento
import br.com.ralretec.android.model.compra.MetodoPagamento
import br.com.ralretec.android.screens.cardlistscreen.CardListActivity
import br.com.ralretec.android.screens.debitbankscreen.DebitBankActivity
import br.com.ralretec.android.util.putParcelableExtra
import br.com.ralretec.android.widget.Dialog

class PaymentMethodActivity : BaseActivity(), PaymentMethodContract.View {

    companion object {
        /**
         * Request codes let onActivityResult tell which child screen answered. On OK both are
         * handled the same way, but on cancel only the credit card code reloads the favorite card.
         */
        private const val RC_CREDIT_CARD_SELECT = 545
        private const val RC_DEBIT_CARD_DATA = 896
    }

    private lateinit var binding: ActivityPaymentMethodBinding
    /**
     * Built when the activity is constructed, before mInflater exists; it only touches mInflater
     * when rows are created, which happens after onCreate has assigned it.
     */
    private val mAdapter = PaymentMethodAdapter()
    private lateinit var mInflater: LayoutInflater
    private lateinit var presenter: PaymentMethodPresenter

    /**
     * Purchase amount set by buildValueSelected and read by the minimum filter, the enabled check
     * and every selectMethod call; it stays 0.0 when none of the amount extras are present.
     */
    private var value = 0.0
    /**
     * When true, the title changes and the list shown is limited to CARTAO_CREDITO and PIX.
     */
    private var notificationPaymentAttempt = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent
        notificationPaymentAttempt = extras.getBooleanExtra("notificationPaymentAttempt", false)

        if (notificationPaymentAttempt) {
            buildSupportActionBar(R.string.notification_payment, true)
        } else {
            buildSupportActionBar(R.string.compra, true)
        }

        // Read by the inner adapter's onCreateViewHolder, so it must be set before the list lays
        // out any row.
        mInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        presenter = PaymentMethodPresenter(this, mRealm)

        // The amount must be read before the click listener or the loaded list can use it.
        buildValueSelected()
        buildList()

        // After recreation the list comes back from the bundle and no load is made; an absent or
        // empty list shows the progress dialog, which updatePaymentMethodList or processError
        // later hides.
        val methodList = savedInstanceState?.getParcelableArrayList<FormaPagamento>("methodList")
        if (methodList.isNullOrEmpty()) {
            Dialog.showProgressDialog(this)
            presenter.loadPaymentMethodList()
        } else {
            mAdapter.setItems(methodList)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Wrapped in a new ArrayList because putParcelableArrayList takes an ArrayList, while the
        // adapter holds a plain List.
        outState.putParcelableArrayList("methodList", ArrayList(mAdapter.getItems()))
    }

    /**
     * Construção das informações na tela relativas
     * ao valor selecionado.
     */
    private fun buildValueSelected() {
        // Verifica se foi informado o valor
        if (intent.hasExtra("valor")) {
            // "valor" wins over the card-count pair when both are present.
            value = intent.getDoubleExtra("valor", 0.0)
            binding.tvQuantityBuy.text = Formatter.formatAmount(value)
        } else if (intent.hasExtra("total_cartoes") && intent.hasExtra("valor_final")) {
            // For total_cartoes 3 and valor_final 150.0, the label is built from
            // cad_quantity_equality with 3 and the formatted 150.0, and value becomes 150.0.
            value = intent.getDoubleExtra("valor_final", 0.0)
            binding.tvQuantityBuy.text = getString(
                    R.string.cad_quantity_equality, intent
                    .getIntExtra("total_cartoes", 0),
                    Formatter.formatAmount(value))
        } else {
            Dialog.toast(this, "Problema ao identificar valor selecionado. " + "Tente novamente")
            finish()
        }
    }

    private fun buildList() {
        binding.listPaymentMethods.isNestedScrollingEnabled = false
        // The lambda reads value at click time and ignores the position.
        mAdapter.setOnItemClickListener { item, _ ->
            presenter.selectMethod(item, value)
        }
        binding.listPaymentMethods.adapter = mAdapter
    }

    override fun updatePaymentMethodList(
            formaPagamentos: List<FormaPagamento>
    ) {
        Dialog.hideProgressDialog()

        // filtra as formas de pagamento com valor acima do mínimo
        // que a pessoa está tentando comprar
        val source = formaPagamentos.filter { it.valorMinimo!!.toDouble() <= value }
                .sortedWith(Comparator { o1, o2 ->
                    // ordena para que as formas habilitadas apareçam primeiro
                    compareValues(
                            !presenter.isMethodEnabled(o1, value),
                            !presenter.isMethodEnabled(o2, value)
                    )
                })

        // When the caller names a method id, no list is shown: a match is selected directly, while
        // a missing one (not returned or below its minimum) shows an alert that closes the screen;
        // the return skips filling the adapter.
        val paymentMethod = intent.getStringExtra("paymentMethod")
        if (paymentMethod != null) {
            val method = source.find { it.id == paymentMethod }
            if (method == null) {
                Dialog.alertOk(this, "Método de pagamento indisponível", 0)
                        .setPositiveButton(R.string.ok) { _, _ -> finish() }
                        .show()
            } else {
                presenter.selectMethod(method, value)
            }
            return
        }

        // Applied only after the preset path, so a preset method is not limited by the
        // notification restriction.
        val methods = if (this.notificationPaymentAttempt) {
            source.filter { it.id == "CARTAO_CREDITO" || it.id == "PIX" }
        } else {
            source
        }

        mAdapter.setItems(methods)

        // Checks the items as stored, after the notification filter, so the favorite card only
        // loads when credit card is actually listed.
        if (mAdapter.getItems().any { it.id == "CARTAO_CREDITO" }) {
            // carrega o cartão favoritado para preencher o layout
            presenter.loadFavoriteCard()
        }

        // Needed because setItems only swaps the list reference and notifies nothing.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Called back by the presenter after selectMethod; a null id or an id not matched below does
     * nothing.
     */
    override fun paymentMethodSelected(formaPagamento: FormaPagamento) {
        if (formaPagamento.id != null) {
            when (formaPagamento.id) {
                "CARTAO_CREDITO" -> {
                    val cardIntent =
                            Intent(this@PaymentMethodActivity, CardListActivity::class.java)
                    cardIntent
                            .putExtra(
                                    "metodo_pagamento",
                                    MetodoPagamento.CARTAO_CREDITO.toString()
                            )
                    startActivityForResult(cardIntent, RC_CREDIT_CARD_SELECT)
                }
                "PIX" -> {
                    val pixIntent = Intent()
                    // The caller gets every extra it launched with, plus the chosen method; an
                    // intent without extras falls back to an empty bundle.
                    pixIntent.putExtras(intent.extras ?: Bundle())
                    pixIntent.putExtra("metodo_pagamento", "PIX")
                    setResult(RESULT_OK, pixIntent)
                    finish()
                }
                "CARTAO_DEBITO" -> {
                    val debitBankIntent =
                            Intent(this@PaymentMethodActivity, DebitBankActivity::class.java)
                    debitBankIntent.putExtra(
                            "metodo_pagamento",
                            MetodoPagamento.CARTAO_DEBITO.toString()
                    )
                    startActivityForResult(debitBankIntent, RC_DEBIT_CARD_DATA)
                }
                "BOLETO" -> {
                    val boletoIntent = Intent()
                    boletoIntent.putExtras(intent.extras ?: Bundle())
                    boletoIntent.putExtra("metodo_pagamento", "BOLETO")
                    setResult(RESULT_OK, boletoIntent)
                    finish()
                }
            }
        }
    }

    /**
     * On OK from either card screen, the launch extras go in first and the child's extras second,
     * so child keys overwrite duplicates. On cancel, a preset-method launch simply closes, and a
     * cancelled credit card pick reloads the favorite card row; OK for any other request code is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == RC_CREDIT_CARD_SELECT || requestCode == RC_DEBIT_CARD_DATA) {
                val paymentMethodIntent = Intent()
                paymentMethodIntent.putExtras(intent.extras ?: Bundle())
                paymentMethodIntent.putExtras(data?.extras ?: Bundle())

                setResult(RESULT_OK, paymentMethodIntent)
                finish()
            }
        } else {
            val paymentMethod = this.intent.getStringExtra("paymentMethod")
            if (paymentMethod != null) {
                finish()
            } else if (requestCode == RC_CREDIT_CARD_SELECT) {
                presenter.loadFavoriteCard()
            }
        }
    }

    /**
     * Maps each method error to a toast; a null value prints the formatted 0.0, and other error
     * values show nothing.
     */
    override fun processPaymentMethodError(
            error: PaymentMethodContract.PaymentMethodError,
            forma: FormaPagamento,
            value: Double?
    ) {
        when (error) {
            PaymentMethodContract.PaymentMethodError.AVAILABLE_WHEN_GREATER_THAN_OR_EQUAL -> Dialog.toast(
                    this,
                    "${forma.nome} está disponível apenas para compras acima de ${Formatter.formatAmount(
                            value ?: 0.0
                    )}"
            )
            PaymentMethodContract.PaymentMethodError.UNAVAIBLE_PAYMENT_METHOD -> Dialog.toast(
                    this,
                    forma.nome + " não está disponível no momento"
            )
            PaymentMethodContract.PaymentMethodError.UNAVAIBLE_PAYMENT_METHOD_TO_PAY_NOTIFICATIONS -> Dialog.toast(
                    this,
                    forma.nome + " não está disponível para pagamento de notificações."
            )
            else -> {
            }
        }
    }

    override fun processError(
            error: PaymentMethodContract.Error,
            code: Int,
            message: String?
    ) {
        // Hides the progress dialog shown when loading began; both handled errors close the screen
        // once the alert is confirmed.
        Dialog.hideProgressDialog()

        when (error) {
            PaymentMethodContract.Error.CONNECTION_ERROR -> Dialog.alert(
                    this,
                    "Erro",
                    message
                            ?: "Não foi possível comunicar com o servidor.\nPor favor, verifique " + "sua conexão com a internet.",
                    0
            )
                    .setPositiveButton(R.string.ok) { di, _ ->
                        di.dismiss()
                        finish()
                    }.show()
            PaymentMethodContract.Error.GENERIC_ERROR -> Dialog.alert(
                    this,
                    "Erro",
                    message
                            ?: "Não foi possível obter os métodos de pagametos.\nPor favor, " + "entre em contato conosco.",
                    0
            )
                    .setPositiveButton(R.string.ok) { di, _ ->
                        di.dismiss()
                        finish()
                    }.show()
            else -> {
            }
        }
    }

    /**
     * A null card hides the shortcut row; otherwise the row shows the last digits and brand and
     * opens the card list on tap.
     */
    override fun favoritedCardLoaded(favoritedCard: CartaoCreditoFavorito?) {
        if (favoritedCard != null) {
            binding.layoutFavoriteCard.visibility = View.VISIBLE
            binding.cardNumber.text =
                    getString(R.string.card_number_mask, favoritedCard.ultimosDigitos)
            binding.cardBanner.setImageResource(
                    CartaoCreditoSalvo.getCartaoBandeiraResource(
                            favoritedCard.bandeira
                    )
            )
            binding.layoutFavoriteCard.setOnClickListener {
                val intent =
                        Intent(this@PaymentMethodActivity.applicationContext, CardListActivity::class.java)
                intent.putExtra("metodo_pagamento", MetodoPagamento.CARTAO_CREDITO.toString())
                // Copies the favorite's fields into a CartaoCreditoSalvo passed as
                // "favorite_card"; the result comes back under RC_CREDIT_CARD_SELECT, the same
                // path as a normal credit card pick.
                val card = CartaoCreditoSalvo()
                card.id = favoritedCard.id
                card.gatewayId = favoritedCard.gatewayId
                card.bandeira = favoritedCard.bandeira
                card.ultimosDigitos = favoritedCard.ultimosDigitos
                card.dataExpiracao = favoritedCard.dataExpiracao
                intent.putParcelableExtra("favorite_card", card)
                startActivityForResult(intent, RC_CREDIT_CARD_SELECT)
            }
        } else binding.layoutFavoriteCard.visibility = View.GONE
    }

    /**
     * Adapter da lista de formas de pagamento.
     */
    internal inner class PaymentMethodAdapter :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced, not copied, by setItems.
         */
        private var mItems: List<FormaPagamento> = arrayListOf()
        private var clickListener: ((FormaPagamento, Int) -> Unit)? = null

        /**
         * Overwritten by every onCreateViewHolder, so it only holds the last row created;
         * onBindViewHolder binds its own from holder.itemView instead.
         */
        private lateinit var binding: ListitemBuyValueBinding

        init {
            // Ids come from the hash of each method's string id (0 for a null id), so two methods
            // with the same id share an item id.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): RecyclerView.ViewHolder {
            binding = ListitemBuyValueBinding.inflate(mInflater, parent, false)
            return ViewHolder(binding.root)
        }

        override fun getItemId(position: Int): Long = mItems[position].id.hashCode().toLong()

        override fun getItemCount(): Int = mItems.size

        fun setItems(values: List<FormaPagamento>) {
            mItems = values
        }

        fun getItems(): List<FormaPagamento> = mItems

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val forma = mItems[position]
            val binding = ListitemBuyValueBinding.bind(holder.itemView)

            binding.tvDesc.text = forma.nome

            // Recomputed on every bind: disabled rows get the strike-through flag and enabled rows
            // have it cleared, since a recycled view keeps the flags of the row it showed before.
            val enabled = presenter.isMethodEnabled(forma, value)

            if (!enabled) {
                binding.tvDesc.paintFlags = binding.tvDesc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.tvDesc.paintFlags = binding.tvDesc.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            // Ids other than these four set no icon.
            when (forma.id) {
                "CARTAO_CREDITO" -> binding.imgLeft.setImageResource(R.drawable.ic_credit_card)
                "PIX" -> binding.imgLeft.setImageResource(R.drawable.ic_pix)
                "CARTAO_DEBITO" -> binding.imgLeft.setImageResource(R.drawable.ic_debit_card)
                "BOLETO" -> binding.imgLeft.setImageResource(R.drawable.ic_boleto)
            }

            // The listener captures the position as it was at bind time.
            holder.itemView.setOnClickListener { clickListener?.invoke(forma, position) }
        }

        fun setOnItemClickListener(fn: (item: FormaPagamento, position: Int) -> Unit) {
            this.clickListener = fn
        }

        internal inner class ViewHolder(itemView: View) :
                RecyclerView.ViewHolder(itemView)
    }
}
