/*
 * Shows the app-rating pop-up and, unless the caller says the user already rated, schedules when
 * it may be shown next. source and rated come from saved state or arguments. onViewCreated then
 * stamps appConfig and queues a background save of the next trigger time, and after that binds the
 * three AppRatingClickListener codes. The listener reads viewModel, appConfig and source from this
 * fragment.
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
import com.selrivo.user.common.extensions.addToDate
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.FragmentAppRatingBinding
import java.util.Date
import androidx.media3.exoplayer.audio.SaveNextRatingTriggerDateTask

class AppRatingFragment : CommonBaseFragment() {

    /**
     * This is scoped to the activity, so other fragments of the same activity get the same
     * instance and its executor. The first read must happen while the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(CommonBaseViewModel::class.java)
    }
    val appConfig by lazy {
        AppController.getInstance().appConfig
    }

    var source: String? = null
    var rated: Boolean? = null

    lateinit var binding: FragmentAppRatingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = savedInstanceState?.getString("param1") ?: arguments?.getString("param1")
        // Bundle.getBoolean returns false when the key is missing, so a null rated that was never
        // saved comes back as false after recreation.
        rated = if (savedInstanceState != null) {
            savedInstanceState.getBoolean("param2")
        } else {
            arguments?.getBoolean("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        source?.let {
            outState.putString("param1", it)
        }
        rated?.let {
            outState.putBoolean("param2", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawableThumb = Glide.with(this).asGif().load(R.drawable.anim_app_rating_thumb)
        drawableThumb.into(binding.thumbImage)
        val ratingPopupVersion = "6.0.0"
        // Null and false both reschedule. This runs on every view creation, including after
        // recreation, so the trigger time moves forward each time. AppRatingUtil.isIntervalElapsed
        // treats a stored time as elapsed once now passes it, which is why the time is written
        // ahead of now.
        if (this.rated != true) {
            appConfig.lastAppRatingVersion = ratingPopupVersion
            val dateFourDaysLater = Date()
            addToDate(dateFourDaysLater, 2, 4)
            appConfig.nextRatingTriggerDate = dateFourDaysLater.time
            viewModel.executor.execute(
                SaveNextRatingTriggerDateTask(
                    dateFourDaysLater.time
                )
            )
        }

        binding.rateButton.setOnClickListener(AppRatingClickListener(this, 0))
        binding.cancelButton.setOnClickListener(AppRatingClickListener(this, 1))
        binding.root.setOnClickListener(AppRatingClickListener(this, 2))
    }

    companion object {

    }
}
