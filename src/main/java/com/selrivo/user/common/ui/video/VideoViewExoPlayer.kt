/*
 * Plays one video, named by the VIDEO_ID and IS_YOUTUBE intent extras, in an ExoPlayer and moves
 * it into a picture-in-picture window when the user leaves or presses back. For YouTube ids an
 * extractor resolves a stream URL asynchronously before playVideo hands it to the player. The
 * player listener reports RESULT_OK at the first ready state and RESULT_CANCELED, with finish, on
 * a playback error. Lifecycle callbacks share wasPlaying and isInPictureInPicture to decide when
 * to pause, resume and swap controller and background styling.
 */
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
import android.util.Rational
import android.util.SparseArray

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import com.selrivo.user.R
import com.selrivo.user.databinding.ActivityVideoBinding
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.youtubeExtractor.YouTubeExtractor
import com.selrivo.user.utilities.youtubeExtractor.YtFile

class VideoViewExoPlayer : AppCompatActivity() {
    /**
     * Set from the system's mode-change callback; onPause skips pausing while it is true.
     */
    private var isInPictureInPicture = false
    /**
     * Captured in onPause and set by playVideo, so onResume and the mode change can restart
     * playback.
     */
    private var wasPlaying = false
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }

    private val canEnterPictureInPicture = true
    private var videoId: String = ""
    private var isYoutube: Boolean = true
    /**
     * Makes the listener report RESULT_OK only at the first STATE_READY, not again after later
     * rebuffering.
     */
    private var resultPending = true
    private var mediaSession: MediaSession? = null


    private val binding: ActivityVideoBinding by lazy {
        ActivityVideoBinding.inflate(layoutInflater)
    }
    private val listener by lazy {
        object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                Log.debug("VideoViewExoPlayer", playbackState.toString())
                if (playbackState == Player.STATE_READY && resultPending) {
                    setResult(Activity.RESULT_OK)
                    resultPending = false
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // This also replaces an earlier RESULT_OK, so the caller sees cancellation
                // whenever playback fails, even after it started.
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
        isYoutube = intent.getBooleanExtra("IS_YOUTUBE", true)
        savedInstanceState?.getLong("POSITION")
        if (isYoutube) {
            try {
                // Extraction runs asynchronously; playback starts only from this callback, and a
                // null result leaves the player empty.
                object : YouTubeExtractor(this@VideoViewExoPlayer) {
                    override fun onExtractionComplete(sparseArray: SparseArray<YtFile>?) {
                        if (sparseArray != null) {
                            // Uses the stream stored under key 22 of the extracted map.
                            val downloadUrl: String? = sparseArray[22].url
                            Log.error("downloadUrl", downloadUrl)
                            playVideo(downloadUrl)
                        }

                    }
                }.execute("https://www.youtube.com/watch?v=$videoId")
            } catch (e: Exception) {
                Log.error("VideoViewExoPlayer", e.message)
            }
        } else {
            playVideo("https://www.youtube.com/watch?v=$videoId")
        }
        binding.playerView.setPlayer(player)
        // Back either shrinks the video into picture-in-picture or, when that is unavailable,
        // falls through to the default handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isPictureInPictureSupported() && canEnterPictureInPicture) {
                    enterPipIfAllowed()
                }
                else {
                    // Disabling the callback first keeps the re-dispatched back press from landing
                    // here again, so the default handling runs.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    override fun onPause() {
        player.currentPosition
        wasPlaying = player.isPlaying
        // In picture-in-picture the activity is paused but still visible, so playback continues.
        if (!isInPictureInPicture) {
            player.pause()
        }
        super.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, isConfig: Configuration) {
        player.currentPosition
        isInPictureInPicture = isInPictureInPictureMode
        // Entering picture-in-picture calls onPause while isInPictureInPicture is still false, so
        // the player was paused there; wasPlaying restarts it here.
        if (!player.isPlaying && wasPlaying) {
            player.play()
        }
        if (!isInPictureInPictureMode) {
            binding.playerView.showController()
        } else {
            binding.playerView.hideController()
        }
        if (isInPictureInPictureMode) {
            binding.controlsLayout.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent));
            binding.playerView.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent));
            binding.playerView.setUseController(false)
        } else {
            binding.controlsLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.black));
            binding.playerView.setBackgroundColor(ContextCompat.getColor(this,R.color.black));
            binding.playerView.setUseController(true)
        }

        // The two-argument callback exists only from Android O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, isConfig)
        } else {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onCreate, possibly before the extracted media is set; playVideo keeps
        // this seek because it does not reset the position.
        player.seekTo(savedInstanceState.getLong("POSITION"))
    }

    override fun onResume() {
        super.onResume()
        if (!player.isPlaying && wasPlaying) {
            player.play()
        }
        if (!isInPictureInPicture) {
            binding.playerView.showController()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("POSITION", player.currentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Only a start while already in picture-in-picture keeps it there; the first start opens
        // the video full size.
        if (isInPictureInPicture) {
            enterPipIfAllowed()
        }
    }

    override fun onStop() {
        super.onStop()
        // When picture-in-picture is available, a stop, such as closing the small window, ends the
        // activity instead of leaving it in the background.
        if (isPictureInPictureSupported()) {
            finish()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Pressing Home or switching apps turns the video into a picture-in-picture window.
        enterPipIfAllowed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unhooks the view and listener from the player before the session and the player itself
        // are released.
        binding.playerView.setPlayer(null)
        player.removeListener(listener)
        mediaSession?.release()
        player.release()
    }

    private fun enterPipIfAllowed() {
        if (isPictureInPictureSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android rejects aspect ratios wider than 2.39:1; 86/36 is about 2.389, just inside
            // that limit.
            val params: PictureInPictureParams = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(86, 36)).build()
            enterPictureInPictureMode(params)
        }
    }

    private fun playVideo(url: String?) {
        // Null or empty URLs return early, so no listener, session or result is set up.
        if (url.isNullOrEmpty()) return
        val mediaItem = MediaItem.fromUri(url)
        player.currentPosition
        // Passing false keeps the current position, so a seek already made by
        // onRestoreInstanceState survives.
        player.setMediaItem(mediaItem, false)
        player.prepare()
        player.playWhenReady = true
        player.play()
        wasPlaying = true
        player.addListener(listener)

        mediaSession = MediaSession.Builder(this, player).build()

    }

    /**
     * True only on Android O or later when the picture-in-picture app op is MODE_ALLOWED for this
     * uid and package and the device has the picture-in-picture feature; a missing AppOpsManager
     * counts as MODE_IGNORED and so gives false.
     */
    private fun isPictureInPictureSupported(): Boolean {
        var supportsPip: Boolean
        val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        // The picture-in-picture app op only exists from Android O on
        val mode: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // unsafeCheckOpNoThrow takes over from checkOpNoThrow, which is deprecated from
            // Android Q.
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
        // Example: if the user turned picture-in-picture off for the app, mode is not
        // MODE_ALLOWED, so this is false and back leaves the screen normally.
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
