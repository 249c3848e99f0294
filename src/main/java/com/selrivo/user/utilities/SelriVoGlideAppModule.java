/*
 * Sets Glide's default request options once at startup: resources are disk-cached and tagged with
 * a signature taken from a stored timestamp. A timestamp under 30 days old is reused, so earlier
 * cached images stay valid. Otherwise a new timestamp is taken and a ModelActionRunnable holding
 * this module is queued on the BusinessExecutor.
 */
package com.selrivo.user.utilities;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable;
import com.selrivo.user.utilities.threading.BusinessExecutor;

@GlideModule
public class SelriVoGlideAppModule extends AppGlideModule {
    public BusinessExecutor executor;

    public long cacheKeyTime = 0;

    @Override
    public final void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        AppConfig appConfig = (AppController.getInstance().appConfig);
        executor = BusinessExecutor.INSTANCE;
        cacheKeyTime = appConfig.getLastCachedImageTimeStamp();
        RequestOptions requestOptions;
        long currentTime = System.currentTimeMillis();
        // Keep the cache signature for 30 days, then renew it.
        if(currentTime-cacheKeyTime<30.0*24*60*60*1000 && cacheKeyTime != 0)
        {
            requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .signature(new ObjectKey(cacheKeyTime));
        }
        else {
            // This is set before the runnable is queued, so the module the runnable receives
            // already holds the new key.
            cacheKeyTime = System.currentTimeMillis();
            executor.execute(new ModelActionRunnable(29, this));
            requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .signature(new ObjectKey(cacheKeyTime));
        }
        builder.setDefaultRequestOptions(requestOptions);
    }
}
