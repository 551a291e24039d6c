/*
 * Shows a list of Bank rows, each with a name text and a logo image pinned to one square size, and
 * hands a tapped row's Bank to clickListener. The list comes in through setItems and is read by
 * position when a row is bound.
 */
package br.com.ralretec.android.screens.debitbankscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.databinding.ListitemBuyValueBinding
import br.com.ralretec.android.model.compra.Bank
import br.com.ralretec.android.util.ResourceUtil

internal class BanksAdapter(private val context: Context) : RecyclerView.Adapter<BanksViewHolder>() {

    private var banks: List<Bank> = ArrayList()
    /**
     * Optional: while it is null, taps on rows do nothing because the safe call skips invoke.
     */
    var clickListener : ((Bank) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanksViewHolder {
        val itemBinding = ListitemBuyValueBinding.inflate(LayoutInflater.from(context), parent, false)
        itemBinding.apply{
            // One size value from ResourceUtil.getDensityPixelSize(36) sets the minimum, maximum
            // and layout height of the logo, so every logo takes the same square whatever the
            // image's own size.
            val imageSize = ResourceUtil.getDensityPixelSize(36)
            imgLeft.apply {
                minimumHeight = imageSize
                minimumWidth = imageSize
                maxHeight = imageSize
                maxWidth = imageSize
                layoutParams.height = imageSize
            }
        }
        return BanksViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    override fun onBindViewHolder(holder: BanksViewHolder, position: Int) {
        banks[position].apply {
            holder.binding.tvDesc.text = bankName
            holder.binding.imgLeft.setImageResource(bankLogo)
        }
        // The listener is set again on every bind because a recycled holder may now show a
        // different bank.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(banks[position])
        }
    }

    fun setItems(items: List<Bank>) {
        banks = items
    }
}
