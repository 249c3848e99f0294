/*
 * Shows one page of an onboarding sequence, chosen by the "section_number" argument. onCreate
 * reads the page index, then onCreateView inflates the layout and fills the image, heading,
 * description and button for pages 0 to 4. Only page 4 shows the button, which opens
 * ForgotPasswordActivity and finishes the hosting activity. An index outside 0 to 4 leaves the
 * inflated layout unchanged.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.selrivo.user.R;

public class OnboardingFragment extends Fragment {
    /**
     * Page index; stays 0 when the fragment has no arguments, so page 0 is shown.
     */
    public int sectionNumber;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when no Bundle was set; a Bundle without the key makes getInt
        // return 0.
        if (getArguments() != null) {
            sectionNumber = getArguments().getInt("section_number");
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.onboarding_fragment, container, false);

        ImageView image = rootView.findViewById(R.id.imgOnboarding);
        TextView heading = rootView.findViewById(R.id.txvOnboardingHeading);
        TextView description = rootView.findViewById(R.id.txvOnboardingDesc);
        AppCompatButton button = rootView.findViewById(R.id.btnOnboarding);
        // The listener is attached on every page, but the button is visible only on page 4, so
        // only that page can trigger it.
        button.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ForgotPasswordActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP makes Android clear the activities above an existing
            // ForgotPasswordActivity in the task instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Finishing the host removes the onboarding screens, so Back from the new activity
            // does not return to them.
            requireActivity().finish();
        });

        // Each case sets description and button visibility explicitly, so no page relies on the
        // layout's defaults for these views.
        switch (sectionNumber) {
            case 0:
                image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.onboarding_1));
                heading.setText("Welcome to a new \n living experience");
                // Page 0 is heading-only: the description and button are hidden and the heading is
                // larger, 32sp against 28sp on the other pages.
                description.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                break;

            case 1:
                image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.onboarding_2));
                heading.setText("Knock knock");
                description.setText("No joke, you'll always know who. " +
                        "Manage vistors & deliveries seamlessly");
                description.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                break;

            case 2:
                image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.onboarding_3));
                heading.setText("Know a guy?");
                description.setText("We know several. " +
                        "Find local service providers trusted by the community");
                description.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                break;

            case 3:
                image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.onboarding_4));
                heading.setText("Pay like a pro");
                description.setText("Be on top of rent and all society related charges");
                description.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                break;

            case 4:
                image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.onboarding_6));
                heading.setText("Step into the circle!");
                description.setText("Make new friends & stay connected with the community");
                description.setVisibility(View.VISIBLE);
                button.setVisibility(View.VISIBLE);
                heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                break;
        }
        return rootView;
    }
}
