/*
 * Lists the user's saved cards and lets them pick one to return to the calling screen, delete it,
 * mark it as favorite, or add a new card. The presenter loads, deletes and (un)favorites cards and
 * reports back through the overridden view methods, which update `cardsAdapter` and the
 * invalid-card warning. Picking a card with billing data asks for its security code and finishes
 * with that card as the result. A card without billing data, or the add button, opens
 * `CardAddActivity`, and its result is either forwarded to this screen's caller or, in standalone
 * mode, appended to the list. The adapter's items are saved across recreation, and
 * `hasFavoriteCard` and `swipeHintShown` decide whether the one-time swipe hint plays.
 */
package br.com.ralretec.android.screens.cardlistscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityCardListBinding
import br.com.ralretec.android.databinding.DialogCardSecutiryCodeBinding
import br.com.ralretec.android.databinding.ListitemCardManageBinding
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo
import br.com.ralretec.android.screens.cardaddscreen.CardAddActivity
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.widget.Dialog

class CardListActivity : BaseActivity(), CardListContractView {

    private lateinit var binding: ActivityCardListBinding
    /**
     * Created with this activity as its view, so every presenter callback lands in the override
     * methods below.
     */
    private val presenter = CardListContractPresenter.createPresenter(this)
    private val cardsAdapter = CardsAdapter(this)
    /**
     * Set to true by the item decoration once it sees a favorite card at position 0; after that
     * the swipe hint no longer plays.
     */
    private var hasFavoriteCard = false
    /**
     * Set just before the hint animation starts, so it plays at most once per activity instance;
     * it is not saved in the instance state.
     */
    private var swipeHintShown = false

    companion object {
        /**
         * With this action, the title changes, the add button is hidden, the action is passed on
         * to `CardAddActivity`, and added cards are appended locally instead of returned.
         */
        const val ACTION_STANDALONE = "ACTION_STANDALONE"
        /**
         * Used for every `CardAddActivity` launch; `onActivityResult` does not compare it.
         */
        const val RC_ADD_CARD = 0x2d20
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buildSupportActionBar(
            if (intent.action == ACTION_STANDALONE) R.string.formas_pagamento else R.string.compra, true
        )

        hasFavoriteCard = false
        buildCardList()
        buildAddCardButton()

        if (intent.action == ACTION_STANDALONE) {
            binding.addCardBtn.visibility = View.GONE
        }

        // A card passed in this extra opens the same dialog as tapping it, but only on first
        // creation, so recreating the screen does not show the dialog again.
        val cardFavorite = intent.getParcelableExtra<CartaoCreditoSalvo>("favorite_card")
        if (savedInstanceState == null) cardFavorite?.let { card ->
            if (card.possuiBilling) {
                showCartaoCreditoCodigoSegurancaDialog(card)
            } else {
                showAddBillingAddressCardDialog(card)
            }
        }

        // A fresh start loads from the presenter; a recreation reuses the list saved under "cards"
        // and reloads only when that list is absent.
        if (savedInstanceState == null) {
            Dialog.showProgressDialog(this, getString(R.string.getting_cards))
            presenter.loadCards()
        } else {
            savedInstanceState.getParcelableArrayList<CartaoCreditoSalvo>("cards")?.let {
                showCards(it)
            } ?: run {
                Dialog.showProgressDialog(this, getString(R.string.getting_cards))
                presenter.loadCards()
            }
        }
    }

    private fun buildCardList() {
        binding.listCards.isNestedScrollingEnabled = false
        // Deletion needs confirmation; the progress dialog opened here is hidden again by
        // `cardDeleted` or `cardDeleteError`.
        cardsAdapter.deleteClickListener = { card ->
            Dialog
                .alert(this, R.string.delete_card_confirmation, R.drawable.ic_dialog_warn)
                .setPositiveButton(R.string.delete) { _, _ ->
                    Dialog.showProgressDialog(this, getString(R.string.deleting_card))
                    presenter.deleteCard(card)
                }
                .setNegativeButton(R.string.cancel) { dialog, _->
                    dialog.dismiss()
                }
                .show()
        }
        cardsAdapter.clickListener = { card ->
            if (card.possuiBilling) {
                showCartaoCreditoCodigoSegurancaDialog(card)
            } else {
                showAddBillingAddressCardDialog(card)
            }
        }
        binding.listCards.adapter = cardsAdapter
        // The action depends on the card's current flag; the presenter answers with
        // `cardFavorited`/`cardUnfavorited` or their error callbacks.
        cardsAdapter.favoriteActionListener = { card ->
            if (card.favorito) {
                presenter.unfavoriteCard(card)
            } else {
                presenter.favoriteCard(card)
            }
        }

        // Converts dp to pixels for the current density, e.g. 16dp at density 2.0 gives 32px below
        // a favorite top card and 6dp gives 12px elsewhere.
        val favoriteSpace =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val regularSpace =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).toInt()

        binding.listCards.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only position 0 gets special treatment because `cardFavorited` always moves the
                // favorite card to the top.
                val index = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter as CardsAdapter
                if (adapter.items.isNotEmpty()) {
                    val lastCard = adapter.getCard(0)
                    // The hint needs a non-favorite top card, no favorite seen so far, no earlier
                    // hint, and a bound first row in `firstViewBinding`; if that is still null, a
                    // later layout pass can try again.
                    if (index == 0 && !lastCard.favorito && !hasFavoriteCard && !swipeHintShown) {
                        adapter.firstViewBinding?.let {
                            swipeHintShown = true
                            swipeViewToRight(it)
                        }
                    }
                    // Besides choosing the gap, this records that a favorite exists, which blocks
                    // the hint from then on.
                    if (index == 0 && lastCard.favorito) {
                        outRect.bottom = favoriteSpace
                        hasFavoriteCard = true
                    } else {
                        outRect.bottom = regularSpace
                    }
                }
            }
        })
    }

    /**
     * Runs three animations in sequence, each started from the previous end action. After a 500ms
     * delay the hint icon turns 90° over 750ms. Then the row's swipe layout opens while the icon
     * turns back. Finally the row closes and the icon fades out and is hidden.
     */
    private fun swipeViewToRight(element: ListitemCardManageBinding) {
        binding.swipeRight.visibility = View.VISIBLE
        binding.swipeRight
            .animate()
            .setStartDelay(500)
            .setDuration(750)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .rotationBy(90f)
            .withEndAction {
                element.swipeLayout.open(true)
                binding.swipeRight.animate()
                    .setDuration(750)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .rotationBy(-90f)
                    .withEndAction {
                        element.swipeLayout.close(true)
                        binding.swipeRight.animate()
                            .alpha(0f)
                            .withEndAction {
                                binding.swipeRight.visibility = View.GONE
                            }
                    }
            }
    }

    private fun showCartaoCreditoCodigoSegurancaDialog(card: CartaoCreditoSalvo) {
        // This local `binding` belongs to the dialog and hides the activity's `binding` inside
        // this method.
        val binding = DialogCardSecutiryCodeBinding.inflate(layoutInflater)
        val view = binding.root
        val textMessage = binding.textMessage
        val editCardSecurityCode = binding.editCardSecurityCode
        // Any edit hides the error text, so it only shows for the attempt that failed.
        editCardSecurityCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textMessage.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        val dialog = AlertDialog.Builder(this)
            .setCancelable(true)
            .setView(view)
            .setPositiveButton(R.string.ok, null)
            .create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val cvv = editCardSecurityCode.text.toString()
            // Only the length is checked: "12" shows the message, "123" or longer is accepted.
            if (cvv.length < 3) {
                textMessage.visibility = View.VISIBLE
            } else {
                // `returnExistingCard` sets the result and calls `finish()`; the keyboard is
                // hidden and the dialog dismissed afterwards.
                returnExistingCard(card, cvv)
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editCardSecurityCode.windowToken, 0)
                dialog.dismiss()
            }
        }

        // Focus and keyboard are requested after the dialog is shown so the code field takes input
        // at once.
        editCardSecurityCode.requestFocus()
        KeyboardUtil.showSoftInputWindow(editCardSecurityCode)
        editCardSecurityCode.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    private fun showAddBillingAddressCardDialog(card: CartaoCreditoSalvo) {
        // A card without billing data must be completed in `CardAddActivity`, which receives its
        // id and masked placeholders; the outcome arrives in `onActivityResult`.
        Dialog
            .alert(this, "Para continuar é necessário atualizar os dados do cartão.", R.drawable.ic_dialog_warn)
            .setPositiveButton(R.string.update) { _, _ ->
                val intent = Intent(this, CardAddActivity::class.java)
                    .putExtra("metodo_pagamento", this.intent.getStringExtra("metodo_pagamento"))
                if (this.intent.action == ACTION_STANDALONE) {
                    intent.action = ACTION_STANDALONE
                }
                intent.putExtra("cartao_id", card.id)
                // E.g. last digits "1234" become "**** **** **** 1234".
                intent.putExtra("ultimos_digitos", "**** **** **** ${card.ultimosDigitos}")
                intent.putExtra("bandeira", card.bandeira)
                intent.putExtra("data_expiracao", card.dataExpiracao)
                intent.putExtra("cvv", "***")
                intent.putExtra("nome", "*********************")
                startActivityForResult(intent, RC_ADD_CARD)
            }
            .setNegativeButton(R.string.cancel) { dialog, _->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Only reached from the security-code dialog, which is shown only for cards with
     * `possuiBilling`, so "possui_billing" is always true here. Brand and last digits are each
     * sent under two keys.
     */
    private fun returnExistingCard(cartao: CartaoCreditoSalvo, cvv: String) {
        val intent = Intent()
        intent.putExtra("salvar_cartao", true)
        intent.putExtra("cartao_id", cartao.id)
        intent.putExtra("gateway_id", cartao.gatewayId)
        intent.putExtra("bandeira", cartao.bandeira)
        intent.putExtra("cartao_bandeira", cartao.bandeira)
        intent.putExtra("cartao_ultimos_digitos", cartao.ultimosDigitos)
        intent.putExtra("cartao_data_expiracao", cartao.dataExpiracao)
        intent.putExtra("cartao_cvv", cvv)
        // The expiry text is split at "/" with the month first, e.g. "08/27" gives month 8 and
        // year 27.
        intent.putExtra("expiracao_cartao_mes", cartao.dataExpiracao.split("/")[0].toInt())
        intent.putExtra("expiracao_cartao_ano", cartao.dataExpiracao.split("/")[1].toInt())
        intent.putExtra("metodo_pagamento", this.intent.getStringExtra("metodo_pagamento"))
        intent.putExtra("ultimos_quatro_digitos_cartao", cartao.ultimosDigitos)
        intent.putExtra("possui_billing", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun buildAddCardButton() {
        binding.addCardBtn.setOnClickListener {
            // The presenter calls back `addNewCard`, which starts the add screen.
            presenter.addNewCard()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter list is copied so `onCreate` can show it again without a network call.
        outState.putParcelableArrayList("cards", ArrayList(cardsAdapter.items))
    }

    override fun showCards(cards: List<CartaoCreditoSalvo>) {
        Dialog.hideProgressDialog()
        cardsAdapter.items = cards.toMutableList()
        // The warning shows when any card is not `valido`; an empty list counts as all valid and
        // hides it. The same rule is repeated wherever the list changes.
        binding.layoutWarning.visibility =
            if (cardsAdapter.items.all { it.valido }) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * The list is cleared first. CONNECTION_ERROR gets the connectivity text, SERVER_ERROR and
     * RESPONSE_OK get the generic text, and any other value shows no dialog.
     */
    override fun errorListCards(response: LoadCardsResponse) {
        Dialog.hideProgressDialog()
        cardsAdapter.items = arrayListOf()
        when (response) {
            LoadCardsResponse.CONNECTION_ERROR -> {
                showListError("Tivemos um problema de conexão com o servidor.\nVerifique sua conexão com a Internet.")
            }
            LoadCardsResponse.SERVER_ERROR, LoadCardsResponse.RESPONSE_OK -> {
                showListError("Oops, aconteceu um problema inesperado.\nTente novamente.")
            }
            else -> {}
        }
    }

    /**
     * Retry reopens the progress dialog and reloads the cards; cancel closes this screen.
     */
    private fun showListError(text: String) {
        Dialog
            .alert(this, text, R.drawable.ic_error_outline)
            .setPositiveButton(R.string.try_again) { dialog, _->
                dialog.dismiss()
                Dialog.showProgressDialog(this, getString(R.string.getting_cards))
                presenter.loadCards()
            }
            .setNegativeButton(R.string.cancel) { dialog, _->
                dialog.dismiss()
                finish()
            }
            .show()
    }

    override fun addNewCard() {
        val intent = Intent(this, CardAddActivity::class.java)
            .putExtra("metodo_pagamento", this.intent.getStringExtra("metodo_pagamento"))

        if (this.intent.action == ACTION_STANDALONE) {
            intent.action = ACTION_STANDALONE
        }

        startActivityForResult(intent, RC_ADD_CARD)
    }

    /**
     * Moves the favorited card to the top. If it was at index 2, the current top card is
     * unflagged, the card is removed from 2 and the passed object is inserted at 0, then the move
     * 2→0 and the change at 0 are announced. At index 0 the card is only replaced in place.
     */
    override fun cardFavorited(card: CartaoCreditoSalvo) {
        val existingCardIndex = cardsAdapter.items.indexOfFirst { it.id == card.id }
        if (existingCardIndex > 0) {
            cardsAdapter.getCard(0).favorito = false
            cardsAdapter.notifyItemChanged(0)
        }

        cardsAdapter.removeIndex(existingCardIndex)
        cardsAdapter.addCardOnIndex(0, card)
        cardsAdapter.notifyItemMoved(existingCardIndex, 0)
        cardsAdapter.notifyItemChanged(0)
    }

    override fun cardFavoritedError() {
        // Skips the alert when the activity is already finishing.
        if (!isFinishing) {
            Dialog
                .alert(this, R.string.error, R.string.favorite_card_error, R.drawable.ic_alerta)
                .show()
        }
    }

    override fun cardUnfavorited() {
        // Only index 0 is touched because a favorite card is always kept at the top.
        cardsAdapter.getCard(0).favorito = false
        cardsAdapter.notifyItemChanged(0)
    }

    override fun cardUnfavoritedError() {
        if (!isFinishing) {
            Dialog
                .alert(this, R.string.error, R.string.unfavorite_card_error, R.drawable.ic_alerta)
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result that carries data is handled. "show_start_screen" closes this screen too.
        // Outside standalone mode the result goes on to this screen's caller. In standalone mode a
        // card is built from the extras.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("show_start_screen")) {
                finish()
            } else if (intent.action != ACTION_STANDALONE) {
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                val card = CartaoCreditoSalvo()
                // Missing extras give id 0 and `valido` false.
                card.id = data.getLongExtra("cartao_id", 0L)
                card.bandeira = data.getStringExtra("bandeira")
                card.ultimosDigitos = data.getStringExtra("ultimos_digitos")
                card.dataExpiracao = data.getStringExtra("data_expiracao")
                card.valido = data.getBooleanExtra("valido", false)

                // Skips cards whose id is already listed, so a repeated result adds no duplicate.
                if (!cardsAdapter.hasCard(card.id)) {
                    cardsAdapter.appendCard(card)
                    binding.layoutWarning.visibility =
                        if (cardsAdapter.items.all { it.valido }) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun cardDeleted(cardId: Long) {
        Dialog.hideProgressDialog()
        cardsAdapter.removeCard(cardId)
        binding.layoutWarning.visibility =
            if (cardsAdapter.items.all { it.valido }) View.GONE else View.VISIBLE
        // Refreshes the top row after the removal, since the removed card may have been at
        // position 0.
        cardsAdapter.notifyItemChanged(0)
    }

    override fun cardDeleteError(response: DeleteCardResponse, cardId: Long) {
        Dialog.hideProgressDialog()
        when (response) {
            // A card the server no longer has is removed locally, as after a successful delete.
            DeleteCardResponse.CARD_NONEXISTENT -> {
                Dialog.alertOk(this, "Oops, parece que este cartão já não estava mais na sua conta.", R.drawable.ic_error_outline).show()
                cardsAdapter.removeCard(cardId)
                binding.layoutWarning.visibility =
                    if (cardsAdapter.items.all { it.valido }) View.GONE else View.VISIBLE
            }
            DeleteCardResponse.CONNECTION_ERROR -> {
                Dialog.alertOk(this, "Tivemos um problema de conexão com o servidor.\nVerifique sua conexão com a Internet.", R.drawable.ic_error_outline).show()
            }
            else -> {
                Dialog.alertOk(this, "Oops, aconteceu um problema inesperado.\nTente novamente.", R.drawable.ic_error_outline).show()
            }
        }
    }
}
