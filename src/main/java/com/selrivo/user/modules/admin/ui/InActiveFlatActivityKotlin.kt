/*
 * Shows the inactive flats of one society, whose id comes from the launching intent, as a list
 * whose rows can be expanded. onCreate sets everything up only when the app has a user profile. It
 * wires the view model's data and error LiveData to the screen, fills the shared flatlist that the
 * adapter reads, and requests the data once the activity starts. refreshData repeats the request
 * behind a progress dialog, and each data result hides the dialog.
 */
package com.selrivo.user.modules.admin.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityInvalidFlatsBinding
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.admin.entity.Flatlist
import com.selrivo.user.modules.admin.ui.viewmodel.AdminViewModelFactory
import com.selrivo.user.modules.admin.ui.viewmodel.InActiveFlatsViewModel

class InActiveFlatActivityKotlin : MgBaseActivity() {
    /**
     * Assigned after the data observer is registered, which is fine because LiveData delivers only
     * once the activity is started.
     */
    lateinit var mAdapter: AdapterInActiveFlat

    val _binding by lazy {
        ActivityInvalidFlatsBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    lateinit var viewModel: InActiveFlatsViewModel
    var societyId = ""
    /**
     * The adapter holds this same instance, so results clear and refill it rather than replacing
     * it.
     */
    val flatlist = ArrayList<Flatlist>()

    companion object {
        const val defaultIndex = 0
    }

    override fun refreshData() {
        showProgressDialog(null, true)
        viewModel.fetchInactiveFlats(societyId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppController.getInstance().userProfile != null) {

            setContentView(_binding.root)
            // A missing extra becomes an empty id, and the fetch is still made with it.
            societyId = intent.getStringExtra("ARGS_SOCIETY_ID") ?: ""
            // The factory instance must already exist, or the !! throws here.
            viewModel = ViewModelProvider(this, AdminViewModelFactory.instance!!).get(InActiveFlatsViewModel::class.java)
            lifecycle.addObserver(viewModel)
            viewModel.inactiveFlatsData.observe(this) {
                // A null result changes nothing, while a result with a null flatlist hides the
                // dialog but keeps the old rows.
                it?.let {
                    showProgressDialog(null, false)
                    it.flatlist?.let {
                        flatlist.clear()
                        flatlist.addAll(it)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            viewModel.inactiveFlatsError.observe(this, ViewUpdateObserver(defaultIndex, this))

            _binding.linearLayout.setOnClickListener(ActionClickListener(1, this))
            _binding.recyclerView.layoutManager = LinearLayoutManager(this)
            mAdapter = AdapterInActiveFlat(flatlist,this, object : AdapterInActiveFlat.AdapterCallback{
                override fun onClick(view: View?) {
                    // The row position is stored in the view's tag; toggles that flat's expanded list
                    val index = view?.tag as Int
                    flatlist[index].showList = !flatlist[index].showList
                    mAdapter.notifyDataSetChanged()
                }
            })
            _binding.recyclerView.adapter = mAdapter
            // The dialog stays up until the first data result arrives.
            showProgressDialog(null, true)
            // Fetched once the view model, added above, has joined the bus on start, so no answer is lost.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // The observer removes itself first, so a later start, such as a return from
                    // the background, does not fetch again.
                    owner.lifecycle.removeObserver(this)
                    viewModel.fetchInactiveFlats(societyId)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        val userProfile= AppController.getInstance().userProfile
    }



}
