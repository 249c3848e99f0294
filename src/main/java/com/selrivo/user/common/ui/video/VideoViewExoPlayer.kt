package com.selrivo.user.common.ui.video

import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.support.v4.media.session.MediaSessionCompat
import android.util.Rational
import android.util.SparseArray

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.selrivo.user.R
import com.selrivo.user.databinding.ActivityVideoBinding
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.youtubeExtractor.YouTubeExtractor
import com.selrivo.user.utilities.youtubeExtractor.YtFile

/**
 * Plays the video named by the VIDEO_ID extra and moves into picture-in-picture when the user
 * leaves or presses back, where that is allowed.
 */
class VideoViewExoPlayer : AppCompatActivity() {
    private var isInPictureInPicture = false
    private var wasPlaying = false
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).a()
    }

    private val canEnterPictureInPicture = true
    private var videoId: String = ""
    private var isYoutube: Boolean = true
    /**
     * RESULT_OK is set at most once, the first time playback reaches STATE_READY.
     */
    private var resultPending = true


    private val binding: ActivityVideoBinding by lazy {
        ActivityVideoBinding.inflate(layoutInflater)
    }
    private val listener by lazy {
        object : Player.Listener {
            override fun w(playbackState: Int) {
                Log.debug("VideoViewExoPlayer", playbackState.toString())
                if (playbackState == Player.STATE_READY && resultPending) {
                    setResult(Activity.RESULT_OK)
                    resultPending = false
                }
            }

            /**
             * A playback error reports RESULT_CANCELED and closes the screen.
             */
            override fun b0(error: ExoPlaybackException) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        if (intent.extras == null || !intent.hasExtra("VIDEO_ID")) {
            finish()
        }
        videoId = intent.getStringExtra("VIDEO_ID").orEmpty()
        // IS_YOUTUBE defaults to true when the extra is absent.
        isYoutube = intent.getBooleanExtra("IS_YOUTUBE", true)
        savedInstanceState?.getLong("POSITION")
        if (isYoutube) {
            try {
                // Extraction runs asynchronously and playback only starts from
                // onExtractionComplete; a null result leaves the player without media.
                object : YouTubeExtractor(this@VideoViewExoPlayer) {
                    override fun onExtractionComplete(sparseArray: SparseArray<YtFile>?) {
                        if (sparseArray != null) {
                            val downloadUrl: String? = sparseArray[22].url
                            Log.error("downloadUrl", downloadUrl)
                            playVideo(downloadUrl)
                        }

                    }
                }.execute("https://www.youtube.com/watch?v=$videoId")
            } catch (e: Exception) {
                // A failure to start extraction is only logged, and the screen stays open without
                // playback.
                Log.error("VideoViewExoPlayer", e.message)
            }
        } else {
            playVideo("https://www.youtube.com/watch?v=$videoId")
        }
        binding.playerView.setPlayer(player)
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When picture-in-picture is allowed, back shrinks the video instead of leaving.
                // Otherwise the callback disables itself before re-dispatching, so the default
                // handling runs instead of looping back here.
                if (isPictureInPictureSupported() && canEnterPictureInPicture) {
                    enterPipIfAllowed()
                }
                else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    override fun onPause() {
        player.P()
        // wasPlaying is captured here and read again in onResume and
        // onPictureInPictureModeChanged.
        wasPlaying = player.I()
        // This is skipped in picture-in-picture because the activity is paused there while still
        // on screen.
        if (!isInPictureInPicture) {
            player.b()
        }
        super.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, isConfig: Configuration) {
        player.P()
        isInPictureInPicture = isInPictureInPictureMode
        if (!player.I() && wasPlaying) {
            player.h()
        }
        if (!isInPictureInPictureMode) {
            binding.playerView.f(binding.playerView.e())
        } else {
            binding.playerView.B?.c()
        }
        // The picture-in-picture window drops the controller and black backgrounds, and leaving it
        // restores them.
        if (isInPictureInPictureMode) {
            binding.controlsLayout.setBackgroundColor(ContextCompat.c(this,android.R.color.transparent));
            binding.playerView.setBackgroundColor(ContextCompat.c(this,android.R.color.transparent));
            binding.playerView.setUseController(false)
        } else {
            binding.controlsLayout.setBackgroundColor(ContextCompat.c(this,R.color.black));
            binding.playerView.setBackgroundColor(ContextCompat.c(this,R.color.black));
            binding.playerView.setUseController(true)
        }

        // The overload taking a Configuration exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, isConfig)
        } else {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getLong("POSITION")
    }

    override fun onResume() {
        super.onResume()
        if (!player.I() && wasPlaying) {
            player.h()
        }
        if (!isInPictureInPicture) {
            binding.playerView.f(binding.playerView.e())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("POSITION", player.P())
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Every start, including the first, attempts picture-in-picture when allowed.
        enterPipIfAllowed()
    }

    override fun onStop() {
        super.onStop()
        // Where picture-in-picture is supported, stopping, such as dismissing the small window,
        // ends the activity.
        if (isPictureInPictureSupported()) {
            finish()
        }
    }

    /**
     * Leaving with home keeps the video running in picture-in-picture.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPipIfAllowed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached before the player is released.
        binding.playerView.setPlayer(null)
        player.n(listener)
        player.release()
    }

    private fun enterPipIfAllowed() {
        if (isPictureInPictureSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val params: PictureInPictureParams = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(86, 36)).build()
            enterPictureInPictureMode(params)
        }
    }

    private fun playVideo(url: String?) {
        // A null or empty URL returns before the player is touched, so nothing plays.
        if (url.isNullOrEmpty()) return
        val mediaItem = MediaItem.fromUri(url)
        player.P()
        player.Y(mediaItem)
        player.g()
        player.r(true)
        player.h()
        wasPlaying = true
        player.d0(listener)

        // A new media session is created on each call, exposing the player to system media
        // controls.
        val mediaSession = MediaSessionCompat(this, packageName, null)
        MediaSessionConnector(mediaSession).setPlayer(player)
        mediaSession.f()

    }

    /**
     * Picture-in-picture counts as supported only on API 26+, when the app op is allowed for this
     * uid and the device has the feature.
     */
    private fun isPictureInPictureSupported(): Boolean {
        var supportsPip: Boolean
        val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        // The picture-in-picture app op only exists from Android O on
        val mode: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 unsafeCheckOpNoThrow is used instead of checkOpNoThrow. A null
            // AppOpsManager counts as MODE_IGNORED, meaning unsupported.
            appOpsManager?.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName
            ) ?: AppOpsManager.MODE_IGNORED
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appOpsManager?.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName
            ) ?: AppOpsManager.MODE_IGNORED
        } else {
            AppOpsManager.MODE_IGNORED
        }
        supportsPip = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (mode == AppOpsManager.MODE_ALLOWED
                    && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))
        } else {
            false
        }

        return supportsPip
    }

    companion object
}
