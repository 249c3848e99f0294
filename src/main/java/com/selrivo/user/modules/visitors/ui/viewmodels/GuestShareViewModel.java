package com.selrivo.user.modules.visitors.ui.viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.ViewModelWithoutEventBus;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.io.File;

/**
 * Holds the file to share; shareInviteCard publishes the saved card image on shareFile.
 */
public class GuestShareViewModel extends ViewModelWithoutEventBus {

    public final MutableLiveData<File> shareFile = new MutableLiveData<>();

    public GuestShareViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        super(eventbus, businessExecutor);
    }

    /**
     * Saves the rendered card under the invite id and opens a chooser with the image and the
     * share text. Nothing is shared when the image cannot be saved.
     */
    public final void shareInviteCard(final Activity activity, final Bitmap bitmap, final String inviteId, final String shareText) {
        executor.execute(() -> {
            File file = KotlinUtils.Companion.saveGatePassImage(activity, bitmap, inviteId);
            if (file == null) {
                return;
            }
            shareFile.postValue(file);
            Uri uri = FileProvider.getUriForFile(activity, "com.selrivo.user.provider", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("image/*");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(share, "Share using"));
        });
    }

    public final void trackScreen(final String screen) {
        executor.execute(() -> UserProfileManager.instance.updateProfile(screen, null));
    }
}
