package androidx.media3.exoplayer.analytics;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

/**
 * Lets the system splash screen go at the first frame and ends it without an exit animation.
 */
public final class SplashScreenExitListener implements SplashScreen.KeepOnScreenCondition, SplashScreen.OnExitAnimationListener {
    public final int id;

    public SplashScreenExitListener(int id) {
        this.id = id;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return false;
    }

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider provider) {
        provider.remove();
    }
}
