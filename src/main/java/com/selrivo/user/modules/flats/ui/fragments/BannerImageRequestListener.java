/*
 * Reports how the flat switch banner image load ends back to SelectFlatFragment. A failure hides
 * the image view and sends a "Failed" metric only once per fragment, using the fragment's
 * adErrorReported flag. A success sends a "Viewed" metric and fires the render tracker when the ad
 * has one. Both callbacks return false, so Glide still shows its error drawable or sets the loaded
 * image on the target itself.
 */
package com.selrivo.user.modules.flats.ui.fragments;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selrivo.adsdk.SelrivoAdSdk;
import com.selrivo.adsdk.pojo.CommonFreeSizeBannerAdModel;
import com.selrivo.user.utilities.logging.Log;

class BannerImageRequestListener implements RequestListener {
     public final SelectFlatFragment flatFragment;
     public final CommonFreeSizeBannerAdModel bannerModel;

    public BannerImageRequestListener(SelectFlatFragment flatFragment, CommonFreeSizeBannerAdModel model) {
        this.flatFragment = flatFragment;
        this.bannerModel =model;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        // Root cause messages are joined with no separator inside the parentheses. With no
        // exception, or one with no causes, the message is just "()".
        if (e != null && e.getRootCauses().size() > 0) {
            for (Throwable throwable : e.getRootCauses()) {
                sb.append(throwable.getLocalizedMessage());
            }
        }
        sb.append(")");
        // The flag belongs to the fragment, so later failures in the same fragment still hide the
        // image and log, but send no second metric.
        if(!flatFragment.adErrorReported){
            flatFragment.adErrorReported = true;
            SelectFlatFragment.sendAdMetric(flatFragment, bannerModel, "Failed", sb.toString());
        }
        flatFragment.binding.imageView.setVisibility(View.GONE);
        Log.debug("SelectFlatFragment", "onLoadFailed: rootCauseMessage: " + (e != null ? e.getRootCauses() : null));
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Log.debug("SelectFlatFragment", "onResourceReady,url=" + bannerModel.getBannerImageUrl());
        SelectFlatFragment.sendAdMetric(flatFragment, bannerModel, "Viewed", null);
        if (bannerModel.getScreenRenderTrackingDetails() != null ) {
            SelrivoAdSdk.INSTANCE.fireDCMTracker(bannerModel.getScreenRenderTrackingDetails());
        }
        return false;
    }

}
