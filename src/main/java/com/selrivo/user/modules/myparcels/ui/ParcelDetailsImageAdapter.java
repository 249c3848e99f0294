/*
 * Shows a list of parcel images in a RecyclerView. Each bind loads the image URL as a bitmap
 * through Glide into a CustomTarget kept on the view holder. On load it rounds the bitmap's
 * corners; when the load fails or is cleared, it shows the profile drawable. Tapping an image
 * passes its URL to the click callback, and taps are ignored when the URL is null.
 */
package com.selrivo.user.modules.myparcels.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.CommonHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.myparcels.events.AdapterClickCallback;
import com.selrivo.user.utilities.GlideApp;

import java.util.List;

public class ParcelDetailsImageAdapter extends RecyclerView.Adapter<ParcelDetailsImageAdapter.ViewHolder> {

    /**
     * The list is kept by reference and getItemCount reads its size live, so callers that change
     * it must notify the adapter.
     */
    public final List<ParcelImage> images;
    public final Context context;
    public final AdapterClickCallback clickCallback;


    public ParcelDetailsImageAdapter(List<ParcelImage> images, FragmentActivity context, AdapterClickCallback clickCallback) {
        this.images = images;
        this.context = context;
        this.clickCallback = clickCallback;
    }

    @Override
    public ParcelDetailsImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonHelpers.inflate(parent, R.layout.v_parcel_detail_image_item, parent, false);
        return new ParcelDetailsImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        final ParcelImage image = images.get(position);
        // A recycled holder may still have a request running for its previous position, and
        // clearing it stops that bitmap from landing in this row. It also fires onLoadCleared,
        // which resets the image to the placeholder.
        if (viewHolder.target != null) {
            GlideApp.with(AppController.getAppContext()).clear(viewHolder.target);
        }
        // into returns the same target, which is stored so the next bind of this holder can clear
        // it. The application context keeps the request independent of the activity's lifecycle.
        viewHolder.target = GlideApp.with(AppController.getAppContext())
                .asBitmap()
                .load(image.imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The corner radius is in bitmap pixels, so it looks larger or smaller
                        // depending on the downloaded image's size.
                        bitmapDrawable.setCornerRadius(10.0f);
                        viewHolder.imageView.setImageDrawable(bitmapDrawable);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Swapping in the placeholder drops the view's reference to the bitmap
                        // Glide is releasing.
                        viewHolder.imageView.setImageResource(R.drawable.profile);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        viewHolder.imageView.setImageResource(R.drawable.profile);
                    }
                });

        // The listener is replaced on every bind, so it captures the image for the current
        // position, not a stale one.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (image.imageUrl != null) {
                    clickCallback.onImageClick(image.imageUrl);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        /**
         * This holds the in-flight or finished Glide request for this row, and it is null until
         * the first bind.
         */
        private CustomTarget<Bitmap> target;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        }

    }

}
