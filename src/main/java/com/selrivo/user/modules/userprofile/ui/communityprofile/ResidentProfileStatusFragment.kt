/*
 * Shows whether the resident profile status is active or inactive. When the view is created, the
 * text is first set from a stored preference flag. Later, onActivityCreated registers the view
 * model as a lifecycle observer and observes profileInfoStatus, so each emitted value overwrites
 * that initial text. It also requests the active flat and keeps the latest one in flat. View
 * lookups go through a per-view cache, which onDestroyView clears.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileStatusViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.logging.Log

class ResidentProfileStatusFragment : CommonBaseFragment() {


    val viewModelFactory = UserProfileViewModelFactory.instance
    /**
     * Created on first access, which happens in onActivityCreated, and scoped to this fragment
     * through the shared factory instance.
     */
    val viewModel: ResidentProfileStatusViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResidentProfileStatusViewModel::class.java)
    }

    var flat: Flat? = null

    /**
     * Called once with the preference flag and again for each profileInfoStatus value, so the most
     * recent call decides the shown text.
     */
    fun updateStatusText(isStatusActive: Boolean) {
        if (isStatusActive) {
            (findCachedView(R.id.tvStatusValue) as TextView).setText(getString(R.string.active))
        } else {
            (findCachedView(R.id.tvStatusValue) as TextView).setText(getString(R.string.inactive))
        }
    }

    /**
     * Maps view ids to views found in the current view hierarchy; only successful lookups are
     * stored.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Tied to the view lifecycle, so updates stop once the view is destroyed and cannot touch
        // a stale hierarchy.
        viewModel.profileInfoStatus.observe(viewLifecycleOwner, Observer { isActiveStatus ->
            updateStatusText(isActiveStatus)
        })
        // Starts loading the active flat; the result arrives through activeFlatData below and is
        // stored in flat.
        viewModel.getActiveFlatData()
        viewModel.activeFlatData.observe(viewLifecycleOwner, Observer {
            flat = it
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_resident_profile_status, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; without clearing, a re-created view
        // would keep reading the old TextView and layout.
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val readPref = ReadPref()
        // A value stored with another type is treated as unavailable
        val userInfoIsAvalible = try {
            readPref.preferences.getBoolean("IsUserProfileInfoAvailable", false)
        } catch (e: ClassCastException) {
            false
        }
        // Gives an immediate value before the view model reports; a later profileInfoStatus
        // emission replaces it.
        updateStatusText(userInfoIsAvalible)
        (findCachedView(R.id.viewStatus) as LinearLayoutCompat).setOnClickListener {
            Log.INSTANCE.log("ResidentProfileStatusFragment :", "status clicked")
        }
    }


    /**
     * Returns the cached view when present, otherwise searches the current root view. Returns null
     * when there is no view yet or the id is absent, and nothing is cached then, so a later call
     * searches again.
     */
    private fun findCachedView(id: Int): View? {
        var cachedViewRef = viewCache[id]
        if (cachedViewRef == null) {
            cachedViewRef = view?.findViewById<View>(id)
            if (cachedViewRef != null)
                viewCache[id] = cachedViewRef
            else return null
        }
        return cachedViewRef
    }
}
