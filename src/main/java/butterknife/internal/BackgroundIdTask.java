package butterknife.internal;

import com.selrivo.user.modules.admin.manager.AdminOpsManager;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.AppShortCutUtils;
import com.selrivo.user.utilities.logging.Log;

/**
 * Background task without captured values, chosen by id: 6 requests the admin society list, 12 to
 * 15 remove the app shortcuts, 20 and 24 refresh the user info, 25 sends the push token.
 */
public final class BackgroundIdTask implements Runnable {
    public final int id;

    public BackgroundIdTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 6:
                AdminOpsManager manager = AdminOpsManager.instance;
                manager.engine.societyListRequest(manager.userProfile);
                return;
            case 12:
            case 13:
            case 14:
            case 15:
                AppShortCutUtils.removeShortcuts();
                return;
            case 20:
            case 24:
                UserProfileManager.INSTANCE.refreshUserInfo();
                return;
            case 25:
                UserProfileManager.INSTANCE.registerFcmToken();
                return;
            default:
                Log.debug("BackgroundIdTask", "task " + id);
        }
    }
}
