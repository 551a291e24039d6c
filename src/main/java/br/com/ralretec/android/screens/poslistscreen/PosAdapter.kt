/*
 * Shows a list of Pdv items, one row each with name, address and optional distance. setListItems
 * swaps the whole list and redraws every row. Row taps and taps on the right-hand image go to two
 * separate optional lambdas.
 */
package br.com.ralretec.android.screens.poslistscreen

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.ralretec.android.databinding.ListitemPdvBinding
import br.com.ralretec.android.model.Pdv

@SuppressLint("NotifyDataSetChanged")
internal class PosAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var pdvs: List<Pdv> = ArrayList()
    var itemClickListener: ((Pdv) -> Unit)? = null
    var itemInfoClickListener: ((Pdv) -> Unit)? = null

    private lateinit var binding: ListitemPdvBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding field is overwritten on every inflate, so it only ever points at the most
        // recent row.
        binding = ListitemPdvBinding.inflate(LayoutInflater.from(context), parent, false)
        return PosViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return pdvs.size
    }

    fun setListItems(items: List<Pdv>) {
        this.pdvs = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pdv = pdvs[position]
        // The row of this holder: a rebound holder is not the one inflated last.
        val binding = ListitemPdvBinding.bind(holder.itemView)

        var description = ""

        // Null address parts are skipped. A null street with number 12 gives ", 12".
        if (pdv.enderecoLogradouro != null) description += pdv.enderecoLogradouro

        if (pdv.enderecoNumero != null) description += ", " + pdv.enderecoNumero

        var distance = ""
        if (pdv.distance != null) {
            // Distances above 1000 m are shown in kilometres with two decimals, so 1534 gives
            // "1.53 km" and exactly 1000 shows as "1000 metros". The decimal separator follows the
            // default locale.
            distance = if (pdv.distance!! > 1000) {
                java.lang.String.format("\n%.2f km", pdv.distance!! / 1000)
            } else {
                "\n" + pdv.distance!!.toInt() + " metros"
            }
        }
        description += distance

        binding.tvTitle.text = pdv.nome
        binding.tvDescription.text = description

        // The listeners are read at click time, so setting them after binding still takes effect.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(pdv) }

        binding.imgRight.setOnClickListener { itemInfoClickListener?.invoke(pdv) }
    }
}
