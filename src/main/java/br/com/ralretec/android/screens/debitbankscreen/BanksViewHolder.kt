/*
 * RecyclerView row holder that keeps the binding of one buy-value row.
 */
package br.com.ralretec.android.screens.debitbankscreen

import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.databinding.ListitemBuyValueBinding

internal class BanksViewHolder(val binding: ListitemBuyValueBinding) : RecyclerView.ViewHolder(binding.root)
