/*
 * Hosts the notification troubleshooting flow: it reads its launch extras, picks the first
 * fragment and swaps fragments in one content frame. createIntent writes the extras that onCreate
 * reads back under the same keys. A message from the main view model can push the troubleshooting
 * fragment onto the back stack. The companion's notificationFlow is static state that
 * TestNotificationEvent reads when building analytics; this activity sets it to an empty string on
 * create and to null on destroy.
 */
package com.selrivo.user.modules.testnotification.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.ActivityTestNotificationBinding
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.testnotification.ui.fragments.InitialCheckingFragment
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationTroubleshootingFragment
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestNotificationActivity : Hilt_TestNotificationActivity() {

    private lateinit var binding: ActivityTestNotificationBinding

    private val viewModel by lazy {
        ViewModelProvider(this)[TestNotificationViewModel::class.java]
    }

    private val troubleshootingViewModel by lazy {
        ViewModelProvider(this)[TestNotificationTroubleshootingViewModel::class.java]
    }

    /**
     * Launch origin from the "source" extra, 0 when absent; it is passed to each fragment and
     * checked on back press.
     */
    private var source = 0

    companion object {
        @JvmField
        var notificationFlow: String? = null
        @JvmStatic
        fun createIntent(source: Int, context: Context, activityCardId: String, initialCheck: Boolean): Intent {
            val intent = Intent(context, TestNotificationActivity::class.java)
            intent.putExtra("initial_check", initialCheck)
            intent.putExtra("source", source)
            intent.putExtra("cardId", activityCardId)
            return intent
        }
    }

    override fun initLayout() {
    }

    /**
     * Overwrites the fragment's arguments with a bundle holding only source, then replaces the
     * content frame; a stacked entry is named by the fragment's tag, or by an empty string if it
     * has none.
     */
    private fun showFragment(fragment: CommonBaseFragment, addToBackStack: Boolean) {
        val bundle = Bundle()
        bundle.putInt("source", source)
        fragment.arguments = bundle
        if (addToBackStack) {
            getSupportFragmentManager().commit {
                replace(binding.contentFrame.id, fragment)
                addToBackStack(fragment.tag ?: "")
            }
        } else {
            getSupportFragmentManager().commit {
                replace(binding.contentFrame.id, fragment)
            }
        }
    }

    /**
     * Only the exact message "TestNotificationTroubleshootingFragment" navigates; any other value
     * is ignored.
     */
    private fun changeFragment(fragmentName: String) {
        if (fragmentName == "TestNotificationTroubleshootingFragment")
            showFragment(TestNotificationTroubleshootingFragment.newInstance(), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before showFragment runs, because showFragment takes the
        // container id from it.
        binding = ActivityTestNotificationBinding.inflate(layoutInflater, null, false)
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(troubleshootingViewModel)
        viewModel.testNotificationMessage.observe(this, ::changeFragment)
        setContentView(binding.root)
        notificationFlow = ""

        val argSource = intent.getIntExtra("source", 0)
        this.source = argSource
        val argActivityCardId = intent.getStringExtra("cardId")
        // A null or empty card id leaves the event's default in place, so no c_id is reported.
        if (!argActivityCardId.isNullOrEmpty()){
            troubleshootingViewModel.testNotificationEvent.activityCardId = argActivityCardId
        }
        if (intent.getBooleanExtra("initial_check", false))
            showFragment(InitialCheckingFragment.newInstance(), false)
        else
            showFragment(TestNotificationTroubleshootingFragment.newInstance(), false)
    }

    override fun onBackPressed() {
        // Source 2 sends back to HomeActivity and finishes this activity instead of the default
        // back handling.
        if (source == 2){
            val intent1 = Intent(this, HomeActivity::class.java)
            startActivity(intent1)
            finish()
        }else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationFlow = null
    }
}
