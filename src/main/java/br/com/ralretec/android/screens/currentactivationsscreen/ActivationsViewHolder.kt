/*
 * RecyclerView row holder that keeps the binding of one activation row.
 */
package br.com.ralretec.android.screens.currentactivationsscreen

import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.databinding.ListitemActivationBinding

internal class ActivationsViewHolder(val binding: ListitemActivationBinding) : RecyclerView.ViewHolder(binding.root)
