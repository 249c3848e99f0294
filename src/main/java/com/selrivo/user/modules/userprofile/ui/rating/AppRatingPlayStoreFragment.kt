/*
 * Shows the Play Store rating prompt: it keeps the caller's source across recreation, plays an
 * animated thumbnail and hands every tap to an AppRatingPlayStoreClickListener, with a code for
 * the area pressed. All click handling lives in that listener.
 */
package com.selrivo.user.modules.userprofile.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.FragmentAppRatingPlaystoreBinding

class AppRatingPlayStoreFragment : CommonBaseFragment() {

    /**
     * This is resolved lazily. The ViewModel is shared by every fragment of the host activity, and
     * requireActivity throws if this is first read before attach or after detach.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(CommonBaseViewModel::class.java)
    }
    val appConfig by lazy {
        AppController.getInstance().appConfig
    }

    var source: String? = null

    lateinit var binding: FragmentAppRatingPlaystoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is preferred. Because a null source is never saved, a restored fragment then
        // falls back to its arguments.
        source = savedInstanceState?.getString("param1") ?: arguments?.getString("param1")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppRatingPlaystoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        source?.let {
            outState.putString("param1", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawableThumb = Glide.with(this).asGif().load(R.drawable.anim_app_rating_play_store_thumb)
        drawableThumb.into(binding.thumbImage)
        // AppRatingPlayStoreClickListener interprets these codes. A root tap uses 1 here but 2 in
        // AppRatingFragment, so codes do not carry across screens.
        binding.rateButton.setOnClickListener(AppRatingPlayStoreClickListener(this, 0))
        // The root view gets its own listener, so taps outside the two buttons also count as a
        // choice.
        binding.root.setOnClickListener(AppRatingPlayStoreClickListener(this, 1))
        binding.laterButton.setOnClickListener(AppRatingPlayStoreClickListener(this, 2))
    }

    companion object {

    }
}
