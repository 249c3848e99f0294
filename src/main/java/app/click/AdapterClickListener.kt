/*
 * Sends a click on a list row to the callback of the adapter it was built for. type picks the
 * branch, adapter is cast to that branch's class, and position indexes that adapter's list. Any
 * type outside 0 to 9 falls to the FAQ branch, which toggles expansion instead of calling a
 * callback.
 */
package app.click

import android.view.View
import com.selrivo.user.modules.apartment.ui.adapter.SecurityGuardItemAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.AllowEntriesAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.CarouselAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.RecentActivityAdapter
import com.selrivo.user.modules.flats.ui.adapters.NearbySocietySearchAdapter
import com.selrivo.user.modules.flats.ui.adapters.SubCityAdapter
import com.selrivo.user.modules.helpservices.ui.adapter.UpiEPAdapter
import com.selrivo.user.modules.search.views.ui.adapters.SearchLoadMoreAdapter
import com.selrivo.user.modules.search.views.ui.adapters.SearchResultItemAdapter
import com.selrivo.user.modules.userprofile.entity.FaqModel
import com.selrivo.user.modules.userprofile.ui.FlatsAdapter
import com.selrivo.user.modules.userprofile.ui.PlanFaqAdapter

/**
 * type must match the runtime class each branch expects for adapter, or the cast in onClick throws
 * ClassCastException. position is bound at construction, so it must still index the row's item
 * when the click arrives.
 */
class AdapterClickListener(val position: Int, val type: Int, val adapter: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val securityAdapter = adapter as SecurityGuardItemAdapter
                securityAdapter.callback.onCallClicked(
                    securityAdapter.guardDetails[position],
                    securityAdapter.gateName,
                )
            }
            1 -> {
                val qaAdapter = adapter as AllowEntriesAdapter
                qaAdapter.clickCallback.onActionClick(qaAdapter.quickActions[position].itemType)
            }
            2 -> {
                val itemAdapter = adapter as CarouselAdapter
                itemAdapter.clickCallback.onCarouselItemClick(itemAdapter.items[position])
            }
            3 -> {
                val recentAdapter = adapter as RecentActivityAdapter
                recentAdapter.callback!!.onVisitorClicked(recentAdapter.recentActivities[position]!!, position)
            }
            4 -> {
                val searchAdapter = adapter as NearbySocietySearchAdapter
                searchAdapter.callback.onSocietySelected(searchAdapter.filteredSocieties[position])
            }
            5 -> {
                val subCityAdapter = adapter as SubCityAdapter
                subCityAdapter.callback.onSubCitySelected(subCityAdapter.subcityList[position])
            }
            6 -> {
                // Here adapter is a view holder, not an adapter. The owning adapter is reached
                // through bindingAdapter, and the chosen entry comes from the clicked view's tag
                // rather than from position. The ?. call skips the notification when no callback
                // is set.
                val upiHolder = adapter as UpiEPAdapter.ViewHolder
                (upiHolder.bindingAdapter as UpiEPAdapter).callback?.onEntrySelected(v.tag as String?)
            }
            7 -> {
                val searchLoadMoreAdapter = adapter as SearchLoadMoreAdapter
                searchLoadMoreAdapter.callback.onResultClicked(searchLoadMoreAdapter.results[position])
            }
            8 -> {
                val searchItemAdapter = adapter as SearchResultItemAdapter
                searchItemAdapter.callback.onResultItemClicked(
                    searchItemAdapter.results[position],
                    searchItemAdapter.searchResult.categoryName,
                )
            }
            9 -> {
                val flatsAdapter = adapter as FlatsAdapter
                // If settingCallback is null, the click does nothing.
                flatsAdapter.settingCallback?.onFlatClicked(flatsAdapter.flats[position])
            }
            else -> {
                val planFaqAdapter = adapter as PlanFaqAdapter
                // The copy lets the adapter receive a new list instance instead of a changed
                // version of the one it already holds.
                val newList = planFaqAdapter.getCurrentList().toMutableList()
                // An out-of-range position leaves the copy unchanged, but the copy is still
                // submitted. For example, position 1 in a three-item list whose second item has
                // isExpanded false gives a list where only that item turns true.
                if (position < newList.size) {
                    val old = newList[position]
                    newList[position] = (old as FaqModel).copy(
                        isExpanded = !newList[position]!!.isExpanded
                    )
                }
                planFaqAdapter.submitList(newList)
            }
        }
    }
}
