/*
 * Renders saved cards as swipeable rows in a RecyclerView and forwards row taps, delete presses
 * and favorite presses to listeners set by the screen. The adapter owns the mutable card list.
 * Assigning items, appendCard and removeCard notify the RecyclerView, while addCardOnIndex and
 * removeIndex do not, so callers of those two must refresh it themselves. The binding of the row
 * at position 0 is kept and exposed through firstViewBinding.
 */
package br.com.ralretec.android.screens.cardlistscreen

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.ralretec.android.R
import br.com.ralretec.android.databinding.ListitemCardManageBinding
import br.com.ralretec.android.model.compra.CartaoCreditoSalvo

internal class CardsAdapter(private val context: Context) : RecyclerView.Adapter<CardsViewHolder>() {

    var clickListener: ((CartaoCreditoSalvo) -> Unit)? = null
    var deleteClickListener: ((CartaoCreditoSalvo) -> Unit)? = null
    var favoriteActionListener: ((CartaoCreditoSalvo) -> Unit)? = null

    /**
     * Set on each bind of position 0, so it holds whichever holder last showed the first row, and
     * stays null until that row is bound.
     */
    var firstViewBinding: ListitemCardManageBinding? = null
        private set
    private var cards = mutableListOf<CartaoCreditoSalvo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val binding = ListitemCardManageBinding.inflate(LayoutInflater.from(context), parent, false)
        return CardsViewHolder(binding)
    }

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        if (position == 0) {
            firstViewBinding = holder.binding
        }

        val card = cards[position]
        holder.binding.tvCardNumber.text = context.getString(R.string.card_number_mask, card.ultimosDigitos)

        holder.binding.imgCardBanner.setImageResource(CartaoCreditoSalvo.getCartaoBandeiraResource(card.bandeira))

        holder.binding.btnDeleteCard
                .setOnClickListener { deleteClickListener?.invoke(card) }

        holder.binding.imgCardWarning
                .visibility = if (card.valido) View.GONE else View.VISIBLE

        holder.binding.imgCardFavorite
                .visibility = if (card.favorito) View.VISIBLE else View.GONE

        // Selection is enabled unless the host Activity's intent action is ACTION_STANDALONE. With
        // a context that is not an Activity, the intent is null, so selection is still enabled,
        // but the background resource id stays 0.
        val activity = context as? Activity
        val intent = activity?.intent
        if (intent?.action != "ACTION_STANDALONE") {
            val outValue = TypedValue()
            activity?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

            holder.binding.layoutSelectCard.setBackgroundResource(outValue.resourceId)
            holder.binding.layoutSelectCard.setOnClickListener { clickListener?.invoke(card) }
        }

        // Invalid cards cannot be dragged, so the favorite button behind the row is reachable only
        // for valid cards.
        if (card.valido != true) {
            holder.binding.swipeLayout.dragLock(true)
        } else {
            holder.binding.swipeLayout.dragLock(false)

            // Configura o deslize para programar um cartão como favorito
            holder.binding.favoriteButton.setOnClickListener {
                // The press counts only while the row is swiped open, and the row is then closed.
                if (holder.binding.swipeLayout.isOpen()) {
                    favoriteActionListener?.invoke(card)
                    holder.binding.swipeLayout.close(true)
                }
            }

            if (card.favorito) {
                holder.binding.favoriteButton.setImageResource(R.drawable.ic_heart)
            } else {
                holder.binding.favoriteButton.setImageResource(R.drawable.ic_heart_outline)
            }
        }
    }

    var items: MutableList<CartaoCreditoSalvo>
        set(items) {
            this.cards = items
            notifyDataSetChanged()
        }
        get() {
            return cards
        }

    fun appendCard(card: CartaoCreditoSalvo) {
        cards.add(card)
        notifyItemInserted(cards.lastIndex)
    }

    fun hasCard(cardId: Long): Boolean = cards.any { cardId == it.id }

    /**
     * The id must be present: indexOfFirst gives -1 for a missing id, and removeAt then throws.
     * With 3 cards, removing index 1 rebinds the range starting at 1 with count 2, so the later
     * rows update their positions.
     */
    fun removeCard(cardId: Long) {
        val index = cards.indexOfFirst { cardId == it.id }
        cards.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, cards.count())
    }

    fun getCard(index: Int): CartaoCreditoSalvo {
        return cards[index]
    }

    /**
     * Changes the list without notifying the adapter.
     */
    fun addCardOnIndex(index: Int, card: CartaoCreditoSalvo) {
        cards.add(index, card)
    }

    fun removeIndex(index: Int) {
        cards.removeAt(index)
    }
}
