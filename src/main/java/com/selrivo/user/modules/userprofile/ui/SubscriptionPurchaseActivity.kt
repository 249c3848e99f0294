/*
 * Shows the user's subscription plan and lets them buy or manage a premium plan. onCreate wires
 * three LiveData observers, fills the benefit and FAQ lists, starts a payment-status check and
 * renders the cached profile through updatePlanDisplay. A successful payment calls
 * settingsViewModel.startMoveOut, and every userInfo emission renders the plan again. A premium
 * profile triggers startGetSubscriptionInfo, and the subscriptionInfo result shows the expiry
 * date. Shared state lives in the two view models and in AppController's cached profile.
 */
package com.selrivo.user.modules.userprofile.ui

import android.os.Build
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivitySubscriptionPurchaseBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.modules.userprofile.ui.viewmodel.PremiumUpgradeViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.KotlinUtils
import java.util.Date

class SubscriptionPurchaseActivity : MgBaseActivity() {

    /**
     * Lazy creation defers building the view models until first access in onCreate, when the
     * activity can act as a ViewModelStoreOwner.
     */
    private val factory by lazy { UserProfileViewModelFactory.getInstance() }
    private val premiumUpgradeViewModel: PremiumUpgradeViewModel by lazy {
        ViewModelProvider(this, factory)[PremiumUpgradeViewModel::class.java]
    }
    private val settingsViewModel: MyFlatSettingViewModel by lazy {
        ViewModelProvider(
            this,
            FlatManageViewModelFactory.getInstance()
        )[MyFlatSettingViewModel::class.java]
    }

    /**
     * The layout is inflated against baseBinding.root for layout params but not attached;
     * setContentView attaches it.
     */
    private val binding by lazy {
        ActivitySubscriptionPurchaseBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    companion object {
        const val defaultValue = 0
    }

    private val benefitsAdapter by lazy { PlanBenefitAdapter() }
    private val faqsAdapter by lazy { PlanFaqAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The rounded background is applied only on API 24 and up; older devices keep the layout's
        // default.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            binding.rcvPlanBenefits.background = AppCompatResources.getDrawable(this, R.drawable.bg_imp_top_round)
        }

        // Registering both view models lets them receive this activity's lifecycle events.
        lifecycle.addObserver(premiumUpgradeViewModel)
        lifecycle.addObserver(settingsViewModel)
        // A null value is treated as a failure and shows a busy message. A non-null value shows
        // the expiry date, read as epoch milliseconds. For example, "0" or a missing expireDate
        // gives 0L, which formats as the epoch start.
        premiumUpgradeViewModel.subscriptionInfo.observe(this@SubscriptionPurchaseActivity) {
            // Loading is cleared first, so only the null branch shows the overlay again.
            setLoading(null, false)
            if (it != null) {
                binding.tvPlanTitle.setGone()
                binding.planIncludedText.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.valid_till,
                        formatDate(
                            Date(
                                it?.currentSubscriptionInfo?.expireDate?.toLong() ?: 0L
                            )
                        )
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )

                // "Your " fills the header's format argument for plans the user already has.
                // Non-premium users get "" instead.
                binding.headerText.text = getString(R.string.heading_area_name, "Your ")
            } else {
                setLoading("SelriVo servers are busy, please wait for a moment and try again.", true)
            }
        }
        premiumUpgradeViewModel.paymentResponse.observe(this@SubscriptionPurchaseActivity) {
            // Only an explicit success acts here; a null response or success == false leaves the
            // screen unchanged.
            if (it?.success == true) {
                // The overlay stays up and the view scrolls to the top while the profile is
                // refreshed.
                setLoading(null, true)
                binding.nestedScrollView.smoothScrollTo(0, 0)
                AppController.getInstance().postMetricWithParams(
                    "premium backend",
                    mapOf("actions" to "userinfo_api_call")
                )
                settingsViewModel.startMoveOut()

            }

        }
        // Each emission renders the plan from the fresh profile, replacing the cached one shown in
        // onCreate.
        settingsViewModel.userInfo.observe(this@SubscriptionPurchaseActivity) { responsedata ->
            AppController.getInstance().postMetricWithParams(
                "premium backend",
                mapOf("actions" to "userinfo_api_success")
            )
            updatePlanDisplay(responsedata.userProfile)
        }

        binding.rcvPlanBenefits.adapter = benefitsAdapter
        benefitsAdapter.submitList(SelriVoConstant.planCompareList)
        binding.rcvFaqs.adapter = faqsAdapter
        KotlinUtils.getPlanFaqList(this).let { faqsAdapter.submitList(it) }

        // The second argument tells the two buttons apart: 0 for see plans, 1 for manage
        // subscription.
        binding.bSeePlans.setOnClickListener(
            SubscriptionClickListener(
                this, 0
            )
        )
        binding.tvManageSubscription.setOnClickListener(SubscriptionClickListener(this, 1))

        // The "param1" extra may be absent, in which case null is logged as the source.
        val source = intent.getStringExtra("param1")
        logEvent("User Plan Tag", mapOf("source" to source, "actions" to "pageload"))
        premiumUpgradeViewModel.startCheckPaymentStatus(AppController.getInstance().getUserProfile()?.userid)
        // The first render uses AppController's cached profile, before any network response
        // arrives.
        updatePlanDisplay(AppController.getInstance().getUserProfile())


    }

    override fun onResume() {
        super.onResume()
        refreshPremiumPlanOnResume()
    }

    /**
     * Kotlin's nullable equals returns false when the profile or plan is null, so only a
     * case-insensitive USER_PREMIUM_PLAN match fetches. Because updatePlanDisplay also fetches for
     * premium users, the first open requests subscription info twice.
     */
    fun refreshPremiumPlanOnResume() {

        if (AppController.getInstance().userProfile?.userPlan?.code.equals("USER_PREMIUM_PLAN", false)) {
            premiumUpgradeViewModel.startGetSubscriptionInfo(AppController.getInstance().userProfile?.userid)
        }

    }

    /**
     * Chooses one of three layouts in priority order: user premium, then society premium, then
     * everything else, including a null profile.
     */
    private fun updatePlanDisplay(userProfile: UserProfile?) {
        val icon = if (userProfile?.userPlan?.code.equals("USER_PREMIUM_PLAN", false)) {
            getString(R.string.icon_premium_plan)
        } else if (userProfile?.societyHighestPlan?.code.equals("SOCIETY_PREMIUM_PLAN", false)) {
            getString(R.string.icon_premium_plan)
        } else if (userProfile?.societyHighestPlan?.code == "SOCIETY_FREE_PLAN") {
            getString(R.string.icon_free)
        } else {
            getString(R.string.icon_verified)
        }
        val label = if (userProfile?.userPlan?.name != null) {
            userProfile?.userPlan?.name
        } else {
            userProfile?.societyHighestPlan?.name
        }
        // The premium branch leaves the loading overlay up until the subscriptionInfo observer
        // clears it with setLoading(null, false).
        if (userProfile?.userPlan?.code.equals("USER_PREMIUM_PLAN", false)) {
            setLoading(null, true)
            binding.tvPlanTitle.setGone()
            binding.bSeePlans.setGone()
            binding.tvManageSubscription.setVisible()
            binding.ivAlreadyPurchase.setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.myflat_plan_already_included
                )
            )
            premiumUpgradeViewModel.startGetSubscriptionInfo(userProfile?.userid)
        } else if (userProfile?.societyHighestPlan?.code.equals("SOCIETY_PREMIUM_PLAN", false)) {
            binding.tvPlanTitle.setGone()
            binding.bSeePlans.setGone()
            binding.tvManageSubscription.setGone()
            binding.planIncludedText.setText(R.string.society_premium_plan_included)
            binding.ivAlreadyPurchase.setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.myflat_plan_already_included
                )
            )
            binding.headerText.text = getString(R.string.heading_area_name, "Your ")
        } else {
            // Only SOCIETY_FREE_PLAN, matched case-insensitively, reads "Free Plan". Any other
            // code, or a null profile, reads "Basic Plan".
            val planType = if (userProfile?.societyHighestPlan?.code.equals("SOCIETY_FREE_PLAN", false)) {
                "Free Plan"
            } else {
                "Basic Plan"
            }
            binding.tvPlanTitle.text = HtmlCompat.fromHtml(
                getString(R.string.only_planType_renews, planType),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.tvPlanTitle.setVisible()
            binding.bSeePlans.setVisible()
            binding.tvManageSubscription.setGone()
            // The settings background color replaces the "already included" color used by the two
            // premium branches.
            binding.ivAlreadyPurchase.setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.settings_bg
                )
            )
            binding.planIncludedText.setText(R.string.purchase_plan)
            binding.headerText.text = getString(R.string.heading_area_name, "")
        }
    }


}
