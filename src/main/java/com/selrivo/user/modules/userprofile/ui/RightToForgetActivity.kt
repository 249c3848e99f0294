/*
 * Shows the privacy policy page in a WebView with a button for erasing the user's data. The button
 * opens a confirmation dialog; "Yes" runs ClickHandler with code 3. When viewModel.eraseResult
 * reports success for this screen, an OTP fragment is added and receives flatId. A successful
 * viewModel.otpResult sets otpSent, which stops the back key from closing the activity. flatId
 * comes from the "param1" extra or from saved state and is saved again under that key, while the
 * WebView is set up and loaded in onResume until a load finishes or fails.
 */
package com.selrivo.user.modules.userprofile.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityRightToForgetBinding
import com.selrivo.user.modules.userprofile.ui.viewmodel.RightToForgetViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import com.selrivo.user.utilities.logging.Log

/**
 * Displays a WebView with the privacy policy
 */
class RightToForgetActivity : MgBaseActivity() {
    /**
     * Inflated against baseBinding.root only for layout params and not attached; first read in
     * onCreate after super.onCreate.
     */
    private val bindingLazy: ActivityRightToForgetBinding by lazy {
        ActivityRightToForgetBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    companion object {
    }

    lateinit var viewModel: RightToForgetViewModel
    /**
     * Starts false in onCreate and is set once otpResult reports success; it is never cleared
     * afterwards.
     */
    private var otpSent = false
    /**
     * Set in onCreate before anything reads it; an empty string when "param1" is missing.
     */
    lateinit var flatId: String
    /**
     * False until onPageFinished or onReceivedError runs; while false, onResume sets the WebView
     * up again and reloads.
     */
    private var isPageLoaded = false

    /**
     * Binding for this activity
     */
    val binding
        get() = bindingLazy

    /** The retry of the error screen loads the page again. */
    override fun onRefresh() = loadPrivacyPolicy()

    fun loadPrivacyPolicy() {
        // Clearing the flag means a pause before this load completes makes the next onResume redo
        // the setup and load.
        isPageLoaded = false
        binding.webView.loadUrl("https://static.webapp.example/rap/info/privacy/privacy.html")
    }

    /** Asks before the erase request; "Yes" sends it through ClickHandler 3. */
    fun showConfirmationBottomSheet() {
        showSimpleMessageDialog(
            this, "Erase my data", "Are you sure you want your data to be erased?", "Yes", "No",
            object : AlertDialogButtonClickListener {
                override fun onPositiveClick(dialog: Dialog) {
                    // The dialog is dismissed before the handler runs, with the erase button
                    // passed as the clicked view.
                    dialog.dismiss()
                    ClickHandler(3, this@RightToForgetActivity).onClick(binding.button)
                }

                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
    }

    override fun onBackPressed() {
        // Back first walks the WebView's own history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            // Once an OTP has been sent, back with no web history does nothing, and since super is
            // not called the press is swallowed.
            if(!otpSent) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Saved state takes precedence over the intent extras; both fall back to an empty string.
        if (savedInstanceState != null) {
            flatId = savedInstanceState.getString("param1", "")
        } else {
            flatId = intent.extras?.getString("param1", "") ?: ""
        }
        // The !! throws if the factory instance has not been set up before this activity starts.
        val factory = UserProfileViewModelFactory.instance!!
        viewModel = ViewModelProvider(this, factory)[RightToForgetViewModel::class.java]
        lifecycle.addObserver(viewModel)
        otpSent = false
        viewModel.eraseResult.observe(this) {
            if (it != null){
                // Results with any other tag are ignored, and so is a null value.
                if ("RightToForgetActivity" == it.tag){
                    // The loading state is cleared before either branch, so it ends on success and
                    // on failure alike.
                    updateLoadingState(null, false)
                    if (it.success){
                       try {
                           // If adding the fragment throws IllegalStateException, it is only
                           // logged and no OTP screen appears.
                           addFragment(RightToForgetOtpFragment().apply {
                               arguments = Bundle().also {
                                   it.putString("flatId", flatId)
                               }
                           }, RightToForgetOtpFragment.TAG)
                       } catch (e: IllegalStateException){
                           Log.debugException("RightToForgetActivity", e.message, e)
                       }

                   } else {
                       CommonUtility.showErrorToast(it.errorMessage)
                   }
                }
            }
        }
        viewModel.otpResult.observe(this){
            // A null or failed result leaves otpSent unchanged.
            if (it != null && it.success) {
                otpSent = true
            }
        }
        binding.button.setOnClickListener {
            showConfirmationBottomSheet()
        }
    }

    /**
     * Sets up the [WebView] and loads the url again on resume until the page has loaded
     */
    override fun onResume() {
        super.onResume()
        // Skipped after the page has finished or failed, so returning to the activity does not
        // reload it.
        if (!isPageLoaded) {
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // A completed load also hides the loading state started in onPageStarted.
                    isPageLoaded = true
                    updateLoadingState(null, false)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    updateLoadingState(null, true)
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // The flag is set on errors too, so onResume does not retry on its own;
                    // onRefresh reloads through loadPrivacyPolicy.
                    isPageLoaded = true
                    updateLoadingState("Please check your network connection or try after sometime.", true)
                }
            }

            binding.webView.settings.loadsImagesAutomatically = true
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            // JavaScript and DOM storage are enabled for the loaded page.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            binding.webView.isScrollbarFadingEnabled = true
            binding.webView.settings.builtInZoomControls = false
            binding.webView.settings.displayZoomControls = false
            // Downloads leave the WebView and are handed to whichever app handles ACTION_VIEW for
            // the URL.
            binding.webView.setDownloadListener { url, _, _, _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // Third-party cookies are allowed for this WebView only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
            binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            binding.webView.loadUrl("https://static.webapp.example/rap/info/privacy/privacy.html")
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same "param1" key that onCreate reads back.
        outState.putString("param1", flatId)
    }
}
