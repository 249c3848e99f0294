/*
 * Shows one row per gate, and each row contains its own nested list of that gate's guards built by
 * `SecurityGuardItemAdapter`. The single callback given here is passed into every nested adapter,
 * so every call tap from any gate reaches the same receiver. Binding a row rebuilds its nested
 * adapter from the gate's current guard list.
 */
package com.selrivo.user.modules.apartment.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.databinding.SecurityGuardItemBinding
import com.selrivo.user.modules.apartment.entity.SecurityGuard
import com.selrivo.user.modules.apartment.ui.SecurityGuardsFragment

class SecurityGuardsAdapter(
    val guards: ArrayList<SecurityGuard>,
    callBack: SecurityGuardsFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var binding: SecurityGuardItemBinding
    /**
     * The constructor takes a `SecurityGuardsFragment`, and this assignment requires that fragment
     * to implement `ISecurityGuardCallback`.
     */
    private val callback: SecurityGuardItemAdapter.ISecurityGuardCallback

    init {
        this.callback = callBack
    }

    override fun getItemCount(): Int = this.guards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as SecurityGuardItemViewHolder
        val securityGuard = guards[position]
        view.bind(securityGuard)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = SecurityGuardItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return SecurityGuardItemViewHolder(binding)
    }

    inner class SecurityGuardItemViewHolder(val binding: SecurityGuardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(guard: SecurityGuard) {
            binding.nameText.text = guard.gateName
            // A new nested adapter is made on every bind, so a recycled row shows the guards of
            // the gate it is now bound to.
            val guardDetailsAdapter = SecurityGuardItemAdapter(
                guard.guardDetails, callback, guard.gateName
            )
            with(binding.guardList) {
                adapter = guardDetailsAdapter
                // Rows are recycled and bound again, so the count check stops a second divider
                // being stacked on a list that already has one. Index `NO_POSITION` appends the
                // decoration at the end.
                if (itemDecorationCount == 0) addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL),
                    RecyclerView.NO_POSITION
                ) // Add divider decoration
                // Each bind gives the nested list a fresh pool of its own, so nested lists never
                // reuse each other's row views.
                setRecycledViewPool(RecyclerView.RecycledViewPool())
            }
        }
    }
}
