/*
 * Holds one RecyclerView row view and adds no behaviour of its own.
 */
package br.com.ralretec.android.screens.poslistscreen

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
