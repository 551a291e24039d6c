/*
 * RecyclerView row holder that keeps the binding of one managed-card row.
 */
package br.com.ralretec.android.screens.cardlistscreen

import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.databinding.ListitemCardManageBinding

internal class CardsViewHolder(val binding: ListitemCardManageBinding) : RecyclerView.ViewHolder(binding.root)
