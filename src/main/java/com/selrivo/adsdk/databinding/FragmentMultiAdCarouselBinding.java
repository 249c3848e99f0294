/*
 * Wraps an inflated fragment_multi_ad_carousel layout and holds direct references to its views, so
 * callers don't repeat id lookups. Callers either use one of the inflate overloads, which both end
 * in bind, or pass an already inflated root to bind. bind resolves every required view by id in a
 * fixed order and only then calls the private constructor, so a finished object never holds a null
 * view. All fields are final and set once, and the object keeps no other state.
 */
package com.selrivo.adsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrivo.adsdk.R;

public final class FragmentMultiAdCarouselBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It refers to the same ConstraintLayout as the
     * public parent field, since bind casts the one root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView baseImage;

    @NonNull
    public final CoordinatorLayout bottomSheet;

    @NonNull
    public final TextView brandDescription;

    @NonNull
    public final LinearLayout brandDetailsLayout;

    @NonNull
    public final TextView brandName;

    @NonNull
    public final TextView cardDescription;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final MaterialButton firstSubmit;

    @NonNull
    public final ImageView gripper;

    @NonNull
    public final ConstraintLayout imagesParentView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout myBottomSheetLayout;

    @NonNull
    public final View overlayBg;

    /**
     * Not looked up by id: bind fills it with the root view itself, so parent and getRoot() return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final MaterialButton secondSubmit;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView submitResponseText;

    @NonNull
    public final ImageView successImageView;

    @NonNull
    public final LinearLayout successLayout;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final MaterialButton thirdSubmit;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null. The constructor just stores the arguments without further checks.
     */
    private FragmentMultiAdCarouselBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView baseImage, @NonNull CoordinatorLayout bottomSheet,
            @NonNull TextView brandDescription, @NonNull LinearLayout brandDetailsLayout,
            @NonNull TextView brandName, @NonNull TextView cardDescription,
            @NonNull TextView cardTitle, @NonNull CardView cardView, @NonNull TextView disclaimer,
            @NonNull ConstraintLayout firstLayout, @NonNull MaterialButton firstSubmit,
            @NonNull ImageView gripper, @NonNull ConstraintLayout imagesParentView,
            @NonNull ImageView logoImage, @NonNull LinearLayout myBottomSheetLayout,
            @NonNull View overlayBg, @NonNull ConstraintLayout parent,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout secondLayout,
            @NonNull MaterialButton secondSubmit, @NonNull TextView subjectText,
            @NonNull TextView submitResponseText, @NonNull ImageView successImageView,
            @NonNull LinearLayout successLayout, @NonNull TextView textDescription,
            @NonNull ConstraintLayout thirdLayout, @NonNull MaterialButton thirdSubmit) {
        this.rootView = rootView;
        this.baseImage = baseImage;
        this.bottomSheet = bottomSheet;
        this.brandDescription = brandDescription;
        this.brandDetailsLayout = brandDetailsLayout;
        this.brandName = brandName;
        this.cardDescription = cardDescription;
        this.cardTitle = cardTitle;
        this.cardView = cardView;
        this.disclaimer = disclaimer;
        this.firstLayout = firstLayout;
        this.firstSubmit = firstSubmit;
        this.gripper = gripper;
        this.imagesParentView = imagesParentView;
        this.logoImage = logoImage;
        this.myBottomSheetLayout = myBottomSheetLayout;
        this.overlayBg = overlayBg;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.secondLayout = secondLayout;
        this.secondSubmit = secondSubmit;
        this.subjectText = subjectText;
        this.submitResponseText = submitResponseText;
        this.successImageView = successImageView;
        this.successLayout = successLayout;
        this.textDescription = textDescription;
        this.thirdLayout = thirdLayout;
        this.thirdSubmit = thirdSubmit;
    }

    /**
     * Satisfies ViewBinding by returning the same view that was passed to bind, which is the top
     * of the inflated layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static FragmentMultiAdCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiAdCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.fragment_multi_ad_carousel, parent, false);
        // Attaching is done by hand after inflation. Passing attachToParent true with a null
        // parent therefore reaches addView on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a layout missing a required view throws only after its
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Also works on a root inflated elsewhere, as long as it is a ConstraintLayout containing
     * every id below. Views are resolved in the listed order, and the first failure stops the
     * search.
     */
    @NonNull
    public static FragmentMultiAdCarouselBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // id is reassigned before every lookup, so when control leaves the labelled block early it
        // still holds the id that failed. For example, if base_image and bottom_sheet are found
        // but brand_description is not, id equals R.id.brand_description and no later ids are
        // checked.
        missingId: {
            id = R.id.base_image;
            // findChildViewById infers its return type from the variable it is assigned to. A view
            // with the right id but an incompatible class therefore fails here with
            // ClassCastException rather than with the missing-view message.
            ShapeableImageView baseImage = ViewBindings.findChildViewById(rootView, id);
            if (baseImage == null) {
                break missingId;
            }

            id = R.id.bottom_sheet;
            CoordinatorLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.brand_description;
            TextView brandDescription = ViewBindings.findChildViewById(rootView, id);
            if (brandDescription == null) {
                break missingId;
            }

            id = R.id.brand_details_layout;
            LinearLayout brandDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (brandDetailsLayout == null) {
                break missingId;
            }

            id = R.id.brand_name;
            TextView brandName = ViewBindings.findChildViewById(rootView, id);
            if (brandName == null) {
                break missingId;
            }

            id = R.id.card_description;
            TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardDescription == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.disclaimer;
            TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.first_submit;
            MaterialButton firstSubmit = ViewBindings.findChildViewById(rootView, id);
            if (firstSubmit == null) {
                break missingId;
            }

            id = R.id.gripper;
            ImageView gripper = ViewBindings.findChildViewById(rootView, id);
            if (gripper == null) {
                break missingId;
            }

            id = R.id.images_parent_view;
            ConstraintLayout imagesParentView = ViewBindings.findChildViewById(rootView, id);
            if (imagesParentView == null) {
                break missingId;
            }

            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.my_bottom_sheet_layout;
            LinearLayout myBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (myBottomSheetLayout == null) {
                break missingId;
            }

            id = R.id.overlay_bg;
            View overlayBg = ViewBindings.findChildViewById(rootView, id);
            if (overlayBg == null) {
                break missingId;
            }

            // The root is cast here, not looked up. A root that is not a ConstraintLayout throws
            // ClassCastException at this point, after the earlier lookups have already succeeded.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.second_submit;
            MaterialButton secondSubmit = ViewBindings.findChildViewById(rootView, id);
            if (secondSubmit == null) {
                break missingId;
            }

            id = R.id.subject_text;
            TextView subjectText = ViewBindings.findChildViewById(rootView, id);
            if (subjectText == null) {
                break missingId;
            }

            id = R.id.submit_response_text;
            TextView submitResponseText = ViewBindings.findChildViewById(rootView, id);
            if (submitResponseText == null) {
                break missingId;
            }

            id = R.id.success_image_view;
            ImageView successImageView = ViewBindings.findChildViewById(rootView, id);
            if (successImageView == null) {
                break missingId;
            }

            id = R.id.success_layout;
            LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.third_layout;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.third_submit;
            MaterialButton thirdSubmit = ViewBindings.findChildViewById(rootView, id);
            if (thirdSubmit == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast once more for the
            // rootView argument and is also passed as parent, so both fields share one object.
            return new FragmentMultiAdCarouselBinding((ConstraintLayout) rootView, baseImage,
                    bottomSheet, brandDescription, brandDetailsLayout, brandName, cardDescription,
                    cardTitle, cardView, disclaimer, firstLayout, firstSubmit, gripper,
                    imagesParentView, logoImage, myBottomSheetLayout, overlayBg, parent,
                    recyclerView, secondLayout, secondSubmit, subjectText, submitResponseText,
                    successImageView, successLayout, textDescription, thirdLayout, thirdSubmit);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message. It throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException carrying that name.
        // Callers that want to recover must catch it explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
