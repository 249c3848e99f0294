/*
 * Lets a user pick a server environment and points the app's service addresses at it. On start it
 * fills the two text fields from saved preferences and checks the radio button that matches the
 * saved env. It listens for radio changes only after that, so restoring the saved choice applies
 * and saves nothing. Each later change runs applyServerAddresses with the button's label and the
 * typed base URL, saves both values, then shows the env read back from preferences. Tapping the
 * status text closes this activity and the ones below it in the task.
 */
package com.selrivo.user.utilities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.selrivo.user.R
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.databinding.ActivityTestEnvBinding
import com.selrivo.user.lib.BasicActivity

class TestEnvironmentSelectionActivity : BasicActivity() {

    /**
     * Preference helpers are built on first use, so nothing is created until onCreate reads or a
     * radio change saves.
     */
    private val savePrefLazy = lazy { SavePref() }
    val savePref: SavePref by savePrefLazy

    private val readPrefLazy = lazy { ReadPref() }
    val readPref: ReadPref by readPrefLazy

    // Inflated against the activity's container for layout params, without attaching to it
    private val bindingLazy = lazy {
        ActivityTestEnvBinding.inflate(layoutInflater, findViewById<ViewGroup>(R.id.main_container), false)
    }
    val binding: ActivityTestEnvBinding by bindingLazy


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // A missing base URL shows as an empty field rather than failing.
        binding.editTextFirst.setText(readPref.baseUrl ?: "")
        binding.editTextSecond.setText(readPref.env)
        binding.statusText.setOnClickListener {
            this.finishAffinity()
        }
        // Only these seven exact, case-sensitive strings pick a named button; null or any other
        // value, such as a hand-typed env, checks "custom". For example, a saved "gamma" checks
        // radioSix.
        val flag = readPref.env
        if (flag != null) {
            when (flag) {
                "omega" -> binding.radioSeven.isChecked = true
                "gamma" -> binding.radioSix.isChecked = true
                "alpha" -> binding.radioOne.isChecked = true
                "api2" -> binding.radioTwo.isChecked = true
                "dev-01" -> binding.radioFour.isChecked = true
                "devops-intg" -> binding.radioFive.isChecked = true
                "staging" -> binding.radioEight.isChecked = true
                else -> binding.custom.isChecked = true
            }
        } else {
            binding.custom.isChecked = true
        }
        // The listener is attached after the initial check on purpose, so restoring the saved env
        // does not rewrite addresses or preferences.
        binding.radioGroup.setOnCheckedChangeListener { _: RadioGroup, selectedRadioId: Int ->
            val selectedRadio: RadioButton = binding.radioGroup.findViewById(selectedRadioId) ?: return@setOnCheckedChangeListener
            // The env is taken from the button's visible label, so each label must read exactly as
            // the env string the server expects.
            val flavour = selectedRadio.text.toString()
            val baseUrl = binding.editTextFirst.text.toString()

            // Addresses are applied before the new values are saved.
            applyServerAddresses(baseUrl, flavour)
            savePref.setBaseUrl(baseUrl)
            savePref.setEnv(flavour)
            binding.editTextSecond.setText(readPref.env)

        }
    }
    companion object {
        /**
         * Every service version and path comes from env; for example, "gamma" gives home path
         * "/home_gamma", file path "/file_gamma" and cmp path "cmp_gamma". AppController applies the
         * saved pair again at start.
         */
        @JvmStatic
        fun applyServerAddresses(appBaseUrl: String, env: String) {
            ServerAddresses.setAuthApiVersion(env)
            ServerAddresses.setBookingApiVersion(env)
            ServerAddresses.setChatApiVersion(env)
            ServerAddresses.setDeliveryApiVersion(env)
            ServerAddresses.setExpenseApiVersion(env)
            ServerAddresses.setFeedApiVersion(env)
            ServerAddresses.setGuestApiVersion(env)
            ServerAddresses.setHelpApiVersion(env)
            ServerAddresses.setInviteApiVersion(env)
            ServerAddresses.setJobApiVersion(env)
            ServerAddresses.setKioskApiVersion(env)
            ServerAddresses.setListingApiVersion(env)
            ServerAddresses.setMarketApiVersion(env)
            ServerAddresses.setNoticeApiVersion(env)
            ServerAddresses.setOrderApiVersion(env)
            ServerAddresses.setPaymentApiVersion(env)
            ServerAddresses.setQrApiVersio(env)
            ServerAddresses.setReportApiVersion(env)
            ServerAddresses.setSummaryApiVersion(env)
            ServerAddresses.setCmpPath("cmp_$env")
            ServerAddresses.setSeekInvitePath("/seekinvite_$env")
            ServerAddresses.setHomePath("/home_$env")
            ServerAddresses.setFilePath("/file_$env")
            ServerAddresses.setWalletApiVersion(env)
            ServerAddresses.setWorkflowApiVersion(env)
            ServerAddresses.setAppBaseUrl(appBaseUrl)
            ServerAddresses.setZoneApiVersion(env)
            ServerAddresses.setDefaultApiVersion(env)

            if ("devops-intg" != env && "dev-01" != env) {
                ServerAddresses.setChatConversationsUrl("https://chat-svc-$env.int.devcloud.example/p2pConversations?businessCode=R2R")
                ServerAddresses.setCmpBaseUrl("https://portal.$env.devcloud.example/mobile/")
                ServerAddresses.setLocalStoreBaseUrl("https://shop-web-$env.webcloud.example")
                ServerAddresses.setClassifiedsLandingUrl("https://listings-web-$env.webcloud.example/new-lp")
                ServerAddresses.setPassportJobsUrl("https://jobs.app-host.example/postAJob")
                ServerAddresses.setClassifiedsListingUrl("https://listings-web-$env.webcloud.example/classifieds/new-lp")
                ServerAddresses.setUtilPayAdminUrl("https://admin-api-$env.int.devcloud.example/adminConsole")
            } else  {
                ServerAddresses.setChatConversationsUrl("https://chat-svc-$env.int.devcloud.example/p2pConversations?businessCode=R2R")
                ServerAddresses.setCmpBaseUrl("https://portal-$env.int.devcloud.example/mobile/")
                ServerAddresses.setLocalStoreBaseUrl("https://shop-$env.int.devcloud.example")
                ServerAddresses.setClassifiedsLandingUrl("https://listings-web-$env.int.devcloud.example/new-lp")
                // This jobs URL does not depend on env, and neither does the one in the other
                // branch.
                ServerAddresses.setPassportJobsUrl("https://cdn-jobs.static-host.example/postAJob")
                ServerAddresses.setClassifiedsListingUrl("https://listings-web-$env.int.devcloud.example/classifieds/new-lp")
                // Only "dev-01" gets the admin-web host; "devops-intg" uses admin-api, the same
                // host pattern as the public-style branch.
                if ("dev-01" == env) {
                    ServerAddresses.setUtilPayAdminUrl("https://admin-web-$env.int.devcloud.example/adminConsole")
                } else{
                    ServerAddresses.setUtilPayAdminUrl("https://admin-api-$env.int.devcloud.example/adminConsole")
                }
            }
            // This URL is fixed to the gamma host whatever env was chosen.
            ServerAddresses.setNeighbourhoodUrl("https://community-gamma.webcloud.example")


        }
    }
}
