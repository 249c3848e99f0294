/*
 * Shows the occupancy choices from SelriVoConstant.occupancyTypes in a list and turns a tap into
 * an OwnerShip value, which it posts to the AddYourHomeViewModel shared with the host activity.
 * onCreateView checks the layout's required views, builds the SimpleTextAdapter with
 * occupancyCallback and fetches the activity-scoped view model. A click then goes through
 * occupancyCallback, which records a "sign up" metric and calls setOwnership. When no activity was
 * attached, addYourHomeViewModel stays null and clicks post nothing.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.flats.ui.adapters.SimpleTextAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.OwnerShip
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold
import com.selrivo.user.utilities.CommonUtility

@StabilityInferred(parameters = 0)
class OwnershipSelectionFragment : CommonBaseFragment() {
    /**
     * Matches the tapped label against three string resources rather than acting on the position
     * alone, so the mapping follows the text: the owner label gives "O", tenant gives "T", and
     * vacant gives "M", recorded as "multitenant". A label that matches none of them records
     * nothing and posts nothing.
     */
    private val occupancyCallback = object : SimpleTextAdapter.Listener {
        override fun onItemClick(position: Int) {
            when(SelriVoConstant.occupancyTypes[position]){
                 getString(R.string.flat_owner) -> {
                     setOwnership("O",SelriVoConstant.occupancyTypes[position])
                     saveMetricsProperty(
                         "sign up",
                         CommonUtility.buildOccupancyMap("resident type", null, "owner", "add flat page", null)
                     )

                 }
                 getString(R.string.flat_tenant)-> {
                     saveMetricsProperty(
                         "sign up",
                         CommonUtility.buildOccupancyMap("resident type", null, "tenant", "add flat page", null)
                     )
                     setOwnership("T",SelriVoConstant.occupancyTypes[position])
                 }
                 getString(R.string.flat_vacant)-> {
                     saveMetricsProperty(
                         "sign up",
                         CommonUtility.buildOccupancyMap("resident type", null, "multitenant", "add flat page", null)
                     )
                     setOwnership("M",SelriVoConstant.occupancyTypes[position])
                 }
            }
        }
    }
    /**
     * Positions this adapter reports index SelriVoConstant.occupancyTypes directly in the
     * callback. That holds because the adapter's list is a copy of that same array in the same
     * order.
     */
    var adapter: SimpleTextAdapter? = null
    var addYourHomeViewModel: AddYourHomeViewModel?=null
    private val factory by lazy { FlatManageViewModelFactory.instance }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ownership_selection, container, false)
        // Required views of the layout, checked the way generated view binding does
        var missingId = R.id.recycler_view
        // missingId is set before each lookup, so the exception at the end names the first absent
        // view. For example, with recycler_view and ownership_header present but ownership_title
        // missing, the message names ownership_title.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        if (recyclerView != null) {
            missingId = R.id.ownership_header
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                missingId = R.id.ownership_title
                if (ViewBindings.findChildViewById<ArchivoTextViewSemiBold>(view, missingId) != null) {
                    // The layout's root must be a FrameLayout, otherwise this cast throws.
                    val root = view as FrameLayout
                    val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_view_animation)
                    val list = SelriVoConstant.occupancyTypes.toList()
                    adapter = SimpleTextAdapter("OccupancyType",occupancyCallback,list)
                    recyclerView.apply {
                        layoutAnimation = animation
                        layoutManager = LinearLayoutManager(context)
                        // Qualified with the fragment because inside apply the bare name would
                        // resolve to RecyclerView.adapter.
                        adapter = this@OwnershipSelectionFragment.adapter
                    }
                    // Scoped to the activity and built with the same factory instance, so other
                    // fragments in this activity get the same AddYourHomeViewModel; without an
                    // activity the field stays null.
                    getActivity()?.let {
                        addYourHomeViewModel = ViewModelProvider(it,factory).get(AddYourHomeViewModel::class.java)
                    }
                    return root
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun setOwnership(type:String,value:String){
        var ownerShip:OwnerShip? = null
        // Any type other than "O", "T" or "M" leaves ownerShip null, and that null is posted as
        // is.
        when(type) {
            "O" -> ownerShip = OwnerShip.Owner(value)
            "T" -> ownerShip = OwnerShip.Tenant(value)
            "M" -> ownerShip = OwnerShip.MultiTenant(value)
        }
        // postValue hands the value to the main thread later, so observers see it after this
        // returns; a null view model drops it.
        addYourHomeViewModel?.ownerShip?.postValue(ownerShip)
    }

    companion object
}
