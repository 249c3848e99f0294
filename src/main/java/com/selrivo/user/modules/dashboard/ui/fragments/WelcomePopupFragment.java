/*
 * Shows a welcome popup with a header and one ImageSlide's picture, title and description, closed
 * by either of two close controls that pop the back stack. On first creation the header title and
 * slide come from the fragment arguments; afterwards they come from saved state. Both sources use
 * the keys "header_title" and "image_slider", which onSaveInstanceState writes back. ButterKnife
 * binds the views in onCreateView and they are unbound in onDestroyView.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.dashboard.entity.ImageSlide;
import com.selrivo.user.R;

public class WelcomePopupFragment extends CommonBaseFragment {

    public static final int DEFAULT_CODE = 0;
    public String headerTitle;
    public ImageSlide imageSlide;
    @BindView(R.id.header_text)
    AppCompatTextView headerText;

    @BindView(R.id.close_imageView)
    AppCompatImageView closeImageView;

    @BindView(R.id.image)
    AppCompatImageView image;
    @BindView(R.id.title)
    AppCompatTextView title;

    @BindView(R.id.description)
    AppCompatTextView descriptionView;
    public Unbinder unbinder;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments; if neither exists, both fields stay null
        // and the header text is later set to null, which a TextView shows as empty.
        if (savedInstanceState != null) {
            headerTitle = savedInstanceState.getString("header_title");
            imageSlide = savedInstanceState.getParcelable("image_slider");
        } else if (getArguments() != null) {
            headerTitle = getArguments().getString("header_title");
            imageSlide = getArguments().getParcelable("image_slider");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_welcome_popup, container, false);
        // The @BindView fields are null until this call fills them, and the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        headerText.setText(headerTitle);
        if (imageSlide != null) {
            // A resource id of 0 means no image, so the layout's own drawable is kept; a null
            // title or description likewise leaves the layout's text in place.
            if (imageSlide.getImageResourceId() != 0) {
                image.setImageResource(imageSlide.getImageResourceId());
            }
            if (imageSlide.getTitle() != null)
                title.setText(imageSlide.getTitle());

            if (imageSlide.getDescription() != null)
                descriptionView.setText(imageSlide.getDescription());
        }

        v.findViewById(R.id.welcome_close).setOnClickListener(v1 -> popBackStack());

        // The share button is handed to DashboardClickListener with action code 4.
        v.findViewById(R.id.img_share).setOnClickListener(new DashboardClickListener(this, 4));
        return v;

    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView; a second unbind throws, so it must stay paired
        // with that single bind.
        unbinder.unbind();
    }

    @OnClick(R.id.close_imageView)
    public void onViewClicked() {
        popBackStack();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("header_title", headerTitle);
        outState.putParcelable("image_slider", imageSlide);

    }
}
