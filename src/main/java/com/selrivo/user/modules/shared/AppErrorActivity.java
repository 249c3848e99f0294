/*
 * Shows a fixed error screen whose single tappable view, ci_5, opens the Play Store; onCreate must
 * call ButterKnife.bind after setContentView so the click wiring finds that view.
 */
package com.selrivo.user.modules.shared;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.utilities.PlayUtils;

public class AppErrorActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_error);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ci_5})
    public void onViewClicked() {
        PlayUtils.openPlayStore(this);
    }
}
