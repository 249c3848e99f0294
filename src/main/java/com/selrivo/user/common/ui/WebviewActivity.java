package com.selrivo.user.common.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * The in-app web view under the name some callers use: it is CustomWebviewActivity, and its
 * intents open that screen with the url and the title the caller passes as source.
 */
public class WebviewActivity extends CustomWebviewActivity {

    public static Intent createIntent(@NonNull Context context, @NonNull String url, String title) {
        return CustomWebviewActivity.createIntent(context, url, title);
    }

    public static Intent newIntent(@NonNull Context context, @NonNull String url, String title) {
        return CustomWebviewActivity.createIntent(context, url, title);
    }

    public static Intent getStartIntent(@NonNull Context context, @NonNull String url, String title) {
        return CustomWebviewActivity.createIntent(context, url, title);
    }
}
