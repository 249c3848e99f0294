/*
 * Renders description rows: an image, a main text, an optional extra image with its own text, and
 * an arrow for rows that carry an action. Each bind resets every view it may have changed for an
 * earlier item, since holders are recycled. Rows with an action forward taps to AdapterCallback
 * with the row's DescriptionPojo; rows without one are made non-clickable.
 */
package com.selrivo.user.modules.visitors.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.signature.MediaStoreSignature;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;

public class VisitorDescriptionAdapter extends RecyclerView.Adapter
{
	public final Context context;
	public ArrayList<DescriptionPojo> descriptions=new ArrayList<>();
	public final AdapterCallback callback;

	public VisitorDescriptionAdapter(ArrayList<DescriptionPojo> descriptions, Activity activity,
									 AdapterCallback callback)
	{
		this.context = activity;
		this.callback = callback;
		this.descriptions=descriptions;
	}

	@Override
	public int getItemCount()
	{
		return descriptions.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		ViewHolder mHolder = (ViewHolder) holder;
		DescriptionPojo descriptionPojo =descriptions.get(position);
		// Image priority is a dynamic link loaded by Glide, then a non-zero static resource id,
		// then the default drawable. The signature value is the current time divided by
		// 604,800,000 ms, which is one week, so the cache key changes weekly: binds within the
		// same week bucket reuse the cached image, while the first bind in the next week fetches
		// it again.
		if(descriptionPojo.getDynamicImageLink()!=null)
			GlideApp.with(AppController.getAppContext())
					.load(descriptionPojo.getDynamicImageLink())
					.error(R.drawable.notification_default_img)
					.placeholder(R.drawable.notification_default_img)
					.signature(new MediaStoreSignature("", System.currentTimeMillis()/(24*60*60*7*1000), 0))
					.into(mHolder.desc1Img);
		else if(descriptionPojo.getStaticImage()!=0)
			mHolder.desc1Img.setImageResource(descriptionPojo.getStaticImage());
		else
			mHolder.desc1Img.setImageResource(R.drawable.notification_default_img);

		// For OPENTESTINGNOTIFICATION the whole text is underlined; the cast requires
		// getSpannable1 to return a SpannableString for that action, and the span is set on that
		// same object held by the pojo.
		if(descriptionPojo.getSpannable1()!=null) {
			if(descriptionPojo.getAction() == SelriVoConstant.DescAction.OPENTESTINGNOTIFICATION)
			{
				SpannableString spannable = (SpannableString) descriptionPojo.getSpannable1();
				spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
				mHolder.desc1Text.setText(spannable);
			}
			else
				mHolder.desc1Text.setText(descriptionPojo.getSpannable1());
		}

			else
			mHolder.desc1Text.setText("");

		// The extra block is shown only when image2 is set, and it uses the same weekly cache
		// signature as the main image.
		if(descriptionPojo.getImage2()!=null) {
			mHolder.desc1Extra.setVisibility(View.VISIBLE);

			GlideApp.with(AppController.getAppContext())
					.load( descriptionPojo.getImage2())
					.error(R.drawable.notification_default_img)
					.placeholder(R.drawable.notification_default_img)
					.signature(new MediaStoreSignature("", System.currentTimeMillis()/(24*60*60*7*1000), 0))
					.into(mHolder.desc1ExtraImg);
			mHolder.desc1ExtraText.setText(descriptionPojo.getSpannable2());
		}
		else
			mHolder.desc1Extra.setVisibility(View.GONE);

		// Restores the layout's original text colours captured in the holder's constructor, so the
		// blue colour set for an earlier item does not stay on a recycled row.
		mHolder.desc1Text.setTextColor(mHolder.desc1TextColors);
		if(descriptionPojo.getAction()!=null) {
			if (descriptionPojo.getAction() == SelriVoConstant.DescAction.OPENTESTINGNOTIFICATION) {
				mHolder.desc1Text.setTextColor(context.getResources().getColor(R.color.blueTextDetail));
				mHolder.descArrow1.setVisibility(View.GONE);
			}
			else
				mHolder.descArrow1.setVisibility(View.VISIBLE);

			mHolder.desc1.setClickable(true);
			// The tag carries this row's pojo, so the listener reports the item bound to this view
			// most recently.
			mHolder.desc1.setTag(descriptionPojo);
			mHolder.desc1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					DescriptionPojo descPojo=(DescriptionPojo)v.getTag();
					callback.onDescriptionClick(descPojo);
				}
			});
		}
		else
		{
			// Clearing the listener matters because a recycled view may still hold one from an
			// earlier row that had an action.
			mHolder.descArrow1.setVisibility(View.GONE);
			mHolder.desc1.setClickable(false);
			mHolder.desc1.setOnClickListener(null);
		}


	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		final View view = LayoutInflater.from(context).inflate(R.layout.description_list, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}


	public interface AdapterCallback
	{
		void onDescriptionClick(DescriptionPojo descriptionPojo);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder
	{

		@BindView(R.id.desc_1_img)
		ImageView desc1Img;
		@BindView(R.id.desc_1_text)
		TextView desc1Text;
		@BindView(R.id.desc_1_extra_img)
		CircularImageView desc1ExtraImg;
		@BindView(R.id.desc_1_extra_text)
		TextView desc1ExtraText;
		@BindView(R.id.desc_1_extra)
		ConstraintLayout desc1Extra;
		@BindView(R.id.desc_1)
		ConstraintLayout desc1;
		@BindView(R.id.desc_arrow_1)
		ImageView descArrow1;
		ColorStateList desc1TextColors;


		public ViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Captured right after the views are bound and before any bind changes the colour, so
			// it holds the layout's default colours.
			desc1TextColors = desc1Text.getTextColors();
		}
	}

}
