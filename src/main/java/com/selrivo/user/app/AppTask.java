/*
 * Runs one of several jobs on the shared AppController, chosen by the task id given at
 * construction, so one Runnable type can be posted for each job. Ids 0, 2, 3, 4 and any unlisted
 * id only have the manager lifecycle controller reapply the current app config. The other ids push
 * a loaded profile and its API key to the managers, rebuild the ObjectBox store and then start the
 * controllers and ad SDK, set Crashlytics keys, spread a profile update, or carry out logout. Each
 * branch reads and writes fields of the controller, so its effect depends on that state when the
 * task runs.
 */
package com.selrivo.user.app;

import android.os.Handler;
import android.os.Looper;

import com.selrivo.adsdk.SelrivoAdSdk;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.lifecycle.ManagerLifeCycleController;
import com.selrivo.user.modules.MyObjectBox;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager;
import com.selrivo.user.utilities.flutterUtils.MethodChannelHelper;
import com.selrivo.user.utilities.logging.Log;

import androidx.compose.material.ripple.AppActionRunnable;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.exception.DbException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executors;

    public final class AppTask implements Runnable {
        /**
         * Picks the branch taken in run(); it is final, so a task always repeats the same job.
         */
        public final int taskId;
        public final AppController appController;
    
        @Override // java.lang.Runnable
        public final void run() {
            switch (this.taskId) {
                case 0:
                    AppController appController = this.appController;
                    appController.managerLifeCycleController.configureManagers(appController.appConfig);
                    return;
                case 1:
                    AppController appController2 = this.appController;
                    ManagerLifeCycleController managerLifeCycleController = appController2.managerLifeCycleController;
                    UserProfile profile = appController2.userProfile;
                    // getClass() throws NullPointerException when restController is null, which
                    // stops the task before the key or any manager changes.
                    managerLifeCycleController.restController.getClass();
                    // With no profile the key becomes null rather than keeping an earlier user's
                    // value, and it is set before any manager is told of the profile.
                    ServiceGenerator.accessKey = profile != null ? profile.getApiKey() : null;
                    Iterator it = managerLifeCycleController.managers.iterator();
                    while (it.hasNext()) {
                        ((IManager) it.next()).onUserProfileLoaded(profile);
                    }
                    return;
                case 2:
                    AppController appController3 = this.appController;
                    appController3.managerLifeCycleController.configureManagers(appController3.appConfig);
                    return;
                case 3:
                    AppController appController4 = this.appController;
                    appController4.managerLifeCycleController.configureManagers(appController4.appConfig);
                    return;
                case 4:
                    AppController appController5 = this.appController;
                    appController5.managerLifeCycleController.configureManagers(appController5.appConfig);
                    return;
                case 5:
                    AppController appController6 = this.appController;
                    HashSet<Integer> hashSet = AppController.startedActivities;
                    appController6.getClass();
                    // Both start null so that, after the tries, an exception with a null builder
                    // means setup failed and one with a builder means build() failed.
                    BoxStoreBuilder boxStoreBuilder = null;
                    DbException dbException = null;
                    try {
                        try {
                            BoxStore boxStore = appController6.boxStore;
                            // Any existing store is closed before a new one is built, so the old
                            // and new instances are never both held. A store that is already
                            // closed is left untouched.
                            if (boxStore != null && !boxStore.isClosed()) {
                                appController6.boxStore.close();
                            }
                            // builder() and androidContext() share the try with close(), so a
                            // DbException from any of them counts as a setup failure.
                            boxStoreBuilder = MyObjectBox.builder();
                            boxStoreBuilder.androidContext(appController6);
                        } catch (DbException e2) {
                            // a builder that failed during setup is not retried
                            boxStoreBuilder = null;
                            dbException = e2;
                        }
                        if (dbException == null) {
                            try {
                                appController6.boxStore = boxStoreBuilder.build();
                            } catch (DbException e2) {
                                // Kept rather than thrown, so the error-code check below can
                                // decide whether to retry.
                                dbException = e2;
                            }
                        }
                    } catch (LinkageError | Exception e3) {
                        // A LinkageError or a non-database Exception ends here. The store is
                        // dropped, the failure is logged and initialized is cleared, which skips
                        // the start-up block below, yet the ad SDK is still initialised.
                        appController6.boxStore = null;
                        Log.errorWithThrowable("AppController", "Failed to load ObjectBox: " + e3.getMessage(), e3);
                        appController6.initialized = false;
                    }
                    // handled outside the catch-all above, so other database errors propagate
                    if (dbException != null) {
                        // Only this one error code gets a second build attempt. The retry happens
                        // only when the first failure came from build(), because a setup failure nulls
                        // the builder. An exception thrown by the retry leaves run().
                        if (dbException.getErrorCode() != -30793) {
                            throw dbException;
                        }
                        if (boxStoreBuilder != null) {
                            // Removes the default store's files on disk, so the retried build
                            // starts from an empty database and earlier data is lost.
                            BoxStore.deleteAllFiles(appController6, null);
                            appController6.boxStore = boxStoreBuilder.build();
                        }
                    }
                    // Managers are started with the store just built before they receive the
                    // profile and then the config.
                    if (appController6.initialized) {
                        appController6.platformLifeCycleController.onStart();
                        appController6.managerLifeCycleController.onStart(appController6.boxStore);
                        UserProfile userProfile = appController6.userProfile;
                        if (userProfile != null) {
                            appController6.managerLifeCycleController.onUserProfileUpdated(userProfile);
                        }
                        appController6.managerLifeCycleController.configureManagers(appController6.appConfig);
                    }
                    // Runs whether or not the store loaded, and each run of this branch makes a
                    // new single-thread executor. Properties are pushed only after initialise.
                    SelrivoAdSdk.INSTANCE.initialise(appController6, Executors.newSingleThreadExecutor());
                    appController6.updateAdSdkProperties();
                    return;
                case 6:
                    this.appController.setCrashlyticsKeys();
                    return;
                case 7:
                    AppController appController7 = this.appController;
                    // The stored profile is passed on as is, even when null.
                    appController7.managerLifeCycleController.onUserProfileUpdated(appController7.userProfile);
                    appController7.eventBus.post(new AppController.ProfileUpdatedEvent());
                    appController7.updateAdSdkProperties();
                    return;
                case 8:
                    AppController appController8 = this.appController;
                    // Config is reapplied before managers hear of the logout, and the ad SDK then
                    // drops the properties it holds.
                    appController8.managerLifeCycleController.configureManagers(appController8.appConfig);
                    appController8.managerLifeCycleController.onUserLogout();
                    SelrivoAdSdk.INSTANCE.removeAllProperty(AppController.getAppContext());
                    // Only the Flutter steps are inside this try, and an exception there is
                    // dropped without logging, so logout still returns normally. A failure in the
                    // steps above leaves run().
                    try {
                        FlutterEngineManager.INSTANCE.getClass();
                        // Reuses or builds the engine under "home_act", opens a method channel on
                        // it, posts a job to the main thread with that helper, then empties the
                        // engine cache.
                        FlutterEngine engine = FlutterEngineManager.INSTANCE.getOrCreateEngine("home_act", null, null);
                        MethodChannelHelper methodChannelHelper = new MethodChannelHelper();
                        Handler handler = new Handler(Looper.getMainLooper());
                        methodChannelHelper.initChannel(engine, new NoOpFlutterToNativeCallback());
                        handler.post(new AppActionRunnable(18, methodChannelHelper));
                        FlutterEngineCache.getInstance().clear();
                    } catch (Exception unused) {
                    }
                    return;
                default:
                    AppController appController9 = this.appController;
                    appController9.managerLifeCycleController.configureManagers(appController9.appConfig);
                    return;
            }
        }
    
        /**
         * An id outside 0 to 8 runs the default branch, which does the same as ids 0, 2, 3 and 4.
         */
        public AppTask(AppController appController, int i) {
            this.taskId = i;
            this.appController = appController;
        }
    }
