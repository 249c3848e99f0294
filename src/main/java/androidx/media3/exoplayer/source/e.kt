package androidx.media3.exoplayer.source

/**
 * The name the callers use for DispatchRunnable.
 */
class e(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : Runnable by DispatchRunnable(first, second, third, fourth, kind)
