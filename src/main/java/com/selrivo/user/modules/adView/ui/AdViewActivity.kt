/*
 * Shows an ad inside an activity built on two WebViews: a static page kept invisible and a
 * scrollable view that loads the ad URL. onCreate reads creative_id, source and url from the
 * intent or saved state, builds the view model, and calls setupWebViews. That method loads url
 * into the static view and queues a ManagerDispatchTask on the view model's executor. The ad URL
 * comes back through adUrl and is shown only after the static page finishes, with the pageLoaded
 * flag deciding whether the observer or onPageFinished shows it. Load failures switch to the base
 * error screen, whose retry reruns setupWebViews.
 */
package com.selrivo.user.modules.adView.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModelProvider
import com.selrivo.adsdk.R
import com.selrivo.user.common.platform.WebViewUrlReloadUtil
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityAddViewBinding
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewModelFactory
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewViewModel
import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.logging.Log

class AdViewActivity : MgBaseActivity() {

    private lateinit var adViewModel: AdViewViewModel
    /**
     * These three values are restored from the saved Bundle on recreation. setupWebViews needs all
     * three non-null, or it falls through to the error screen.
     */
    private var creativeId: String? = null
    private var source: String? = null
    private var url: String? = null
    //pageLoaded flag is responsible to check page loaded or not
    private var pageLoaded : Boolean = false
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * The binding is inflated into the base layout's root without attaching, then becomes the
     * content view in onCreate. It is public so that showAd in the companion can reach it through
     * the activity.
     */
    val mBinding by lazy {
        ActivityAddViewBinding.inflate(layoutInflater, baseBinding.rootLayout, false)
    }
    /**
     * The action bar is shown again here because onCreate hides it, so the error screen always
     * gets the home-as-up button.
     */
    override fun showErrorScreen(@ColorRes color: Int, errMsg: String?, showRetry: Boolean) {
        //for adview, white is always passed on, whatever colour is requested.
        supportActionBar?.apply {
            invalidateOptionsMenu()
            setDisplayHomeAsUpEnabled(true)
            show()
        }
        super.showErrorScreen(
            R.color.white,
            errMsg,
            showRetry
        )
    }

    override fun retryLoad() {
        //resetting the error screen without a message, then loading the web views again.
        showErrorScreen(R.color.white,null, false)
        // This reruns the whole setup on the same two views. That includes reloading the static
        // page and queuing a new dispatch task.
        setupWebViews()
    }

    /**
     * The callback is handed to ErrorScreenHandler in onCreate, so the retry button ends up in
     * retryLoad.
     */
    private val errorCallback: () -> Unit = { retryLoad() }

    companion object {
        /**
         * This value is passed as the third argument of every ManagerDispatchTask queued by
         * setupWebViews.
         */
        const val defaultCode = 0
        /**
         * A null or empty url does nothing. Otherwise the title shows the URL and the bar starts
         * at 1, until the chrome client reports real progress for the scrollable view.
         */
        fun showAd(
            context: AdViewActivity,
            url: String?
        ) {
            if (!url.isNullOrEmpty()) {
                context.mBinding.progressBar.progress = 1
                context.mBinding.titleText.text = url
                context.mBinding.titleText.visibility = View.VISIBLE
                context.mBinding.progressBar.visibility = View.VISIBLE
                context.mBinding.wvScrollable.loadUrl(url)
            }
        }

        /**
         * Both WebViews get these settings: JavaScript, DOM storage and script-opened windows are
         * allowed, and file access is off. Media waits for a user gesture, and mixed content uses
         * compatibility mode.
         */
        private fun configureWebView(view: WebView) {
            view.settings.javaScriptEnabled = true
            view.settings.allowContentAccess = true
            view.settings.domStorageEnabled = true
            view.settings.javaScriptCanOpenWindowsAutomatically = true
            view.settings.allowFileAccess = false
            view.settings.setSupportMultipleWindows(true)
            view.settings.loadWithOverviewMode = true
            view.settings.cacheMode = WebSettings.LOAD_DEFAULT
            view.settings.setGeolocationEnabled(true)
            view.settings.mediaPlaybackRequiresUserGesture = true
            view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }


    /**
     * Page scripts in either WebView call this as android.metricsEventsFromWebView. A null payload
     * is dropped, and any other string goes to submitAdView.
     */
    @JavascriptInterface
    fun metricsEventsFromWebView(data: String?) {
        Log.debug(
            "AdViewActivity",
            "metricsEventsFromWebView: data: $data",

        )
        data?.let {
            adViewModel.submitAdView(it)
        }
    }

    /**
     * adViewModel must be assigned before setupWebViews runs, because its page callbacks and the
     * script bridge read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Error screen binding
        ErrorScreenHandler(
            errorCallback, baseBinding.errorScreenBinding
        )

        // The built-in action bar is hidden while the ad shows. The layout's own toolbar closes
        // the activity instead.
        supportActionBar?.hide()

        binding@ run {
            mBinding.toolbar.setNavigationOnClickListener {
                finish()
            }
        }

        //hiding the static web view while starting the activity
        mBinding.wvStatic.visibility = View.INVISIBLE


        if (savedInstanceState == null) {
            // The !! throws if the activity is started without extras, on the first creation only.
            creativeId = intent.extras!!.getString("creative_id")
            source = intent.extras!!.getString("source")
            url = intent.extras!!.getString("url")
        } else {
            creativeId = savedInstanceState.getString("creative_id")
            source = savedInstanceState.getString("source")
            url = savedInstanceState.getString("url")
        }
        adViewModel = ViewModelProvider(
            this,
             AdViewModelFactory.instance
        )[AdViewViewModel::class.java]
        // The view model is attached as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(adViewModel)
        // If the URL arrives first, for example while the static page is still loading, it is not
        // shown here. onPageFinished picks it up later from adUrl.value.
        adViewModel.adUrl.observe(this
        ){ url ->
            if(pageLoaded) {
                showAd(this, url)
            }
        }

        // The failure message itself is ignored, and a fixed network text with a retry button is
        // shown.
        adViewModel.failureMessage.observe(this) {
                mgErrorMessage ->
            showErrorScreen(R.color.white,"Please check your network connection.",true)
        }

        setupWebViews()
    }

    private fun setupWebViews() {
        configureWebView(mBinding.wvStatic)
        // The activity is exposed to page scripts under the name "android" on this view and on the
        // scrollable one.
        mBinding.wvStatic.addJavascriptInterface(this, "android")
        mBinding.wvStatic.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //setting pageloaded flag once the pageloaded
                pageLoaded = true

                //showing the ad if its url has already arrived
                val ads = adViewModel.adUrl.value
                // A null value means the URL has not arrived yet. The adUrl observer will show it,
                // now that pageLoaded is true.
                ads?.let {
                    showAd(this@AdViewActivity, ads)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.debug("AdViewActivity", error?.toString())
                Log.debug("AdViewActivity", "isForMainFrame : ${request?.isForMainFrame}")
                // The error screen appears when the main frame fails, or when any sub-resource
                // fails while ConnectivityUtil reports no connection.
                if (request?.isForMainFrame == true || !ConnectivityUtil.isConnected2()) {
                    mBinding.wvScrollable.stopLoading()
                    showErrorScreen(R.color.white,"Please check your network connection.",true)
                }
            }
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                Log.debug("AdViewActivity",errorResponse?.reasonPhrase)
            }
            // Each URL the static page navigates to goes to WebViewUrlReloadUtil.loadUrlForFlat.
            // When that returns false, returning true stops the WebView from loading the URL
            // itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                val dialogActivity = this@AdViewActivity
                url?.let {
                    // Of these callbacks only onClose does anything here: it finishes the
                    // activity. onUnhandledHost reports every unknown host as handled.
                    val callbacks = object : WebViewUrlReloadUtil.IWebViewRedirectionCallbacks {
                        override fun onOpenScreen(
                            path: String?,
                            url: String?,
                            pageName: String?
                        ) {

                        }

                        override fun onCallbackUrl(customUrl: String?) {
                        }

                        override fun onRefreshUserInfo() {
                        }

                        override fun onUnhandledHost(uri: String?): Boolean {
                            return true
                        }

                        override fun onClose() {
                            dialogActivity.finish()
                        }
                    }
                    // The base activity's navigation model is passed as the last argument to
                    // loadUrlForFlat.
                    val dayWebModel = dialogActivity.navigationViewModel
                    if (!WebViewUrlReloadUtil.loadUrlForFlat(
                           this@AdViewActivity,
                            it,
                            null,
                            callbacks,
                            dayWebModel
                        )
                    ) {
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        configureWebView(mBinding.wvScrollable)
        mBinding.wvScrollable.addJavascriptInterface(this, "android")
        mBinding.wvScrollable.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.progressBar.progress = newProgress
                // At 100 the bar is hidden. A later showAd makes it visible again from 1.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.INVISIBLE
                }
            }
        }
        mBinding.wvScrollable.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.debug("AdViewActivity", error?.toString())
                Log.debug("AdViewActivity", "isForMainFrame : ${request?.isForMainFrame}")
                // This uses the same rule as the static view: a main-frame failure, or any failure
                // while offline, stops loading and shows the error screen.
                if (request?.isForMainFrame == true || !ConnectivityUtil.isConnected2()) {
                     mBinding.wvScrollable.stopLoading()
                    showErrorScreen(R.color.white,"Please check your network connection.",true)
                }
            }
            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                Log.debug("AdViewActivity",errorResponse?.reasonPhrase)
            }
        }
        // WebChromeClient reports progress as 0 to 100, so the maximum matches that range.
        mBinding.progressBar.max = 100
        // The ad is requested only when creativeId, source and url are all present. The return
        // skips the error screen below, which is reached if any of them is null.
        creativeId?.let { creativeId ->
            source?.let { source ->
                if (url != null) {
                    mBinding.wvStatic.loadUrl(url!!)
                    adViewModel.executor.execute(
                        ManagerDispatchTask(
                            creativeId,
                            source,
                            defaultCode
                        )
                    )
                    return
                }
            }
        }
        showErrorScreen(R.color.white,"Please check your network connection.",true)
    }

    /**
     * Pending main-thread callbacks are cleared first. Both WebViews are destroyed after the base
     * teardown.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mBinding.wvStatic.destroy()
        mBinding.wvScrollable.destroy()
    }

    /**
     * Both WebViews are paused along with the activity and resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        mBinding.wvStatic.onPause()
        mBinding.wvScrollable.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.wvStatic.onResume()
        mBinding.wvScrollable.onResume()
    }

    /**
     * These keys match the ones read in onCreate's restore branch, so a recreated activity loads
     * the same ad.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("creative_id", creativeId)
        outState.putString("source", source)
        outState.putString("url", url)
    }

}
