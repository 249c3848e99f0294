package androidx.media3.exoplayer.analytics;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

/**
 * Ends the system splash screen without an exit animation.
 */
public final class q_2 implements SplashScreen.OnExitAnimationListener {
    public final int id;

    public q_2(int id) {
        this.id = id;
    }

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider provider) {
        provider.remove();
    }
}
