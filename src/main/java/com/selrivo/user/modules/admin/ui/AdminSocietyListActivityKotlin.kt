/*
 * Shows the admin's list of societies and opens a dashboard for the one tapped. onCreate returns
 * early when there is no user profile. Otherwise it creates the view model, observes its data and
 * error streams, and builds the adapter over the shared societies list. Loading starts when a task
 * is submitted to the view model's executor from onStart and refreshData, and results come back
 * through the observers.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityAdminSocietyListBinding
import com.selrivo.user.modules.admin.entity.AdminSocietyListItem
import com.selrivo.user.modules.admin.ui.viewmodel.AdminSocietyListViewModel
import com.selrivo.user.modules.admin.ui.viewmodel.AdminViewModelFactory

class AdminSocietyListActivityKotlin : MgBaseActivity() {
    lateinit var mAdapter: AdapterAdminSocietyList
    lateinit var viewModel: AdminSocietyListViewModel

    /**
     * The adapter shows this list, and the click callback reads it by row position, so positions
     * must match rows.
     */
    val societies: java.util.ArrayList<AdminSocietyListItem> = java.util.ArrayList<AdminSocietyListItem>()
    /**
     * Lazy, so inflation waits for first use; it is inflated against baseBinding.root without
     * attaching.
     */
    private val binding: ActivityAdminSocietyListBinding by lazy {
        ActivityAdminSocietyListBinding.inflate(
            layoutInflater, baseBinding.root, false
        )
    }

    public override fun refreshData() {
        showProgressDialog(null, true)
        // Submits the same task as onStart after showing the progress dialog.
        viewModel!!.executor.execute(butterknife.internal.BackgroundIdTask(6))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves viewModel and mAdapter uninitialized, which onStart must allow
        // for.
        if (AppController.getInstance().userProfile == null) {
            return
        }
        setContentView(binding.getRoot())

        viewModel = ViewModelProvider(this, AdminViewModelFactory.instance!!)
            .get<AdminSocietyListViewModel>(AdminSocietyListViewModel::class.java)

        lifecycle.addObserver(viewModel!!)
        // The same observer class serves both streams, told apart only by its second argument.
        viewModel!!.societyListData
            .observe(this, AdminSocietyListObserver(this, 0))
        viewModel!!.societyListError
            .observe(this, AdminSocietyListObserver(this, 1))

        binding.societyList.setLayoutManager(LinearLayoutManager(this))
        mAdapter = AdapterAdminSocietyList(societies, this, object : AdapterAdminSocietyList.AdapterCallback {
            override fun onClick(view: View?) {
                // The tag must hold an Int row position, or this cast throws.
                val tag = view?.getTag() as Int
                val item = societies.get(tag)
                val intent = Intent(this@AdminSocietyListActivityKotlin, AdminDashboardActivityKotlin::class.java)
                intent.putExtra("ARGS_SOCIETY_ID", item.societyId)
                intent.putExtra("ARGS_SOCIETY_NAME", item.societyName)
                intent.putExtra("ARGS_SOCIETY_TYPE", item.societyType)
                startActivity(intent)
            }
        })
        binding.societyList.setAdapter(mAdapter)
        showProgressDialog(null, true)
    }

    public override fun onResume() {
        super.onResume()
        AppController.getInstance().userProfile

    }

    public override fun onStart() {
        super.onStart()
        // True only when onCreate returned early with no user profile.
        if (!::viewModel.isInitialized) {
            return
        }
        viewModel!!.executor.execute(butterknife.internal.BackgroundIdTask(6))
    }

    companion object {
        const val INITIAL_STATE: Int = 0

    }
}
