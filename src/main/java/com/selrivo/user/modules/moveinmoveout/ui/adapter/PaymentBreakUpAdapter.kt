/*
 * Shows a payment breakdown as rows of amount and name, colouring each amount by its type. Items
 * are diffed on equality alone, so any changed field makes the row count as a different entry; the
 * Context saved in onCreateViewHolder supplies the colours during binding.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.databinding.ItemAmountBreakUpMoveOutBinding
import com.selrivo.user.modules.moveinmoveout.entity.response.AmountBreakUp
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular
import com.selrivo.user.utilities.KotlinUtils

class PaymentBreakUpAdapter() :
    ListAdapter<AmountBreakUp, RecyclerView.ViewHolder>(BlockDiffer) {

    object BlockDiffer : DiffUtil.ItemCallback<AmountBreakUp>() {
        override fun areItemsTheSame(oldItem: AmountBreakUp, newItem: AmountBreakUp): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: AmountBreakUp, newItem: AmountBreakUp): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(binding: ItemAmountBreakUpMoveOutBinding) : RecyclerView.ViewHolder(binding.root) {
        val amountView: TextView = binding.textViewAmount
        val descriptionView: TextView = binding.textViewDesc
        val detailsView: ArchivoTextViewRegular = binding.textViewDetails

    }

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemAmountBreakUpMoveOutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ViewHolder
        val item = getItem(position)
        // Normalise the amount so the currency symbol appears exactly once, in front
        val amount = KotlinUtils.defaultCurrency + " " + item.amount.replace(KotlinUtils.defaultCurrency, "")
        h.amountView.text = amount
        // Only the exact type "ADVANCE" is green; any other value is red.
        h.amountView.setTextColor(if (item.type == "ADVANCE") ContextCompat.getColor(context, R.color.green_secondary) else ContextCompat.getColor(context, R.color.red_500))
        h.descriptionView.text = item.name
        // The details line is hidden on every bind, so this adapter never shows it.
        h.detailsView.setGone()
    }
}
