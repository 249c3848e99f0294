/*
 * Shows a trigger image whose click currently only writes a log entry. onCreateView inflates the
 * layout and keeps the root and image references in fields. onViewCreated then attaches the click
 * listener to that stored image. onActivityCreated registers the view model as a lifecycle
 * observer and keeps the latest active flat in flat.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileStatusViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.logging.Log

class ResidentProfileTriggerFragment : CommonBaseFragment() {

    /**
     * Set on each inflation in onCreateView, replacing the previous root.
     */
    var rootView: View? = null

    /**
     * Found once in onCreateView so onViewCreated can attach the listener without another lookup.
     */
    var triggerImageView: AppCompatImageView? = null

    val viewModelFactory = UserProfileViewModelFactory.instance
    val viewModel: ResidentProfileStatusViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResidentProfileStatusViewModel::class.java)
    }

    var flat: Flat? = null

    private val viewCache = mutableMapOf<Int, View?>()
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(viewModel)
        viewModel.getActiveFlatData()
        // Observer scoped to the view lifecycle; every emitted value replaces flat.
        viewModel.activeFlatData.observe(viewLifecycleOwner){
            flat = it

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_resident_profile_trigger, container, false)
        // The not-null assertion throws during creation if the layout lacks trigger_imageview,
        // instead of leaving a null field.
        triggerImageView = rootView?.findViewById<AppCompatImageView>(R.id.trigger_imageview)!!
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // onCreateView runs before this method, so the image field is already set when the
        // listener is attached.
        triggerImageView?.setOnClickListener {
            Log.INSTANCE.log("ResidentProfileTriggerFragment :", "status clicked")

        }
    }
}
