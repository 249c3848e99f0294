/*
 * Hosts a three-step intercom setup screen built from three fragments placed in three cards. It
 * takes flat, start_notification and step from saved state or else from the intent, inflates the
 * layout, then adds a step fragment to each card under a fixed tag, skipping any fragment the
 * manager already holds. Every fragment gets the flat, and only the fragment whose number matches
 * step also gets start_notification. When start_notification is "1" and step is 1 to 3, the scroll
 * view moves to the bottom of the first card after a delay. The same three keys are saved for
 * recreation.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.utilities.logging.Log;

public class InterComSetupActivity extends MgBaseActivity {
    @BindView(R.id.eCom2CardView)
    CardView step2Card;
    @BindView(R.id.eCom3CardView)
    CardView step3Card;
    private NestedScrollView scrollView;
    private CardView step1Card;
    private Flat flat;
    private String startNotification;
    /**
     * Zero when not supplied, which matches no fragment and no scroll target.
     */
    private int step;

    // Reads AppCompat static state so those classes are initialised with this activity
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the intent; keys missing from it leave
        // startNotification null and step at 0.
        if (savedInstanceState != null) {
            flat = savedInstanceState.getParcelable("eintercomFlat");
            if (savedInstanceState.containsKey("start_notification")) {
                startNotification = savedInstanceState.getString("start_notification");
            }
            if (savedInstanceState.containsKey("eintercomStep")) {
                step = savedInstanceState.getInt("eintercomStep");
            }

        } else if (getIntent() != null) {
            flat = getIntent().getParcelableExtra("eintercomFlat");
            startNotification = getIntent().getStringExtra("start_notification");
            step = getIntent().getIntExtra("eintercomStep", 0);

        }
        // The lookups below rely on this call having set the content view.
        setContentLayout(R.layout.activity_e_com_setup_activty);
        scrollView = findViewById(R.id.nSView);
        step1Card = findViewById(R.id.eCom1CardView);

        InterComSetupActivity step1 = this;
        Flat finalFlat = flat;
        try {
            Fragment intercomStep1 = new IntercomStep1Fragment();
            Bundle i1 = new Bundle();
            // Only the fragment numbered like step receives start_notification; for step 2, only
            // IntercomStep2Fragment gets it.
            if (step == 1) {
                i1.putString("start_notification", startNotification);
            }
            i1.putParcelable("eintercomFlat", finalFlat);
            intercomStep1.setArguments(i1);

            FragmentManager f = step1.getSupportFragmentManager();
            // After recreation the manager restores tagged fragments, so finding one means the
            // newly built fragment is thrown away rather than added a second time.
            Fragment currentFragment = f.findFragmentByTag("IntercomStep1Fragment");
            if (currentFragment != null && (currentFragment.isVisible() || currentFragment.isAdded())) {
                Log.d("InterComSetupActivity", "currentFragment");
            } else {
                FragmentTransaction fragmentTransaction = f.beginTransaction();
                fragmentTransaction.add(R.id.eCom1CardView, intercomStep1, "IntercomStep1Fragment");
                fragmentTransaction.commit();
            }
        } catch (IllegalStateException e) {
            Log.e("InterComSetupActivity", e.getMessage(), e);
        }

        InterComSetupActivity step2 = this;
        // This local shadows the field for the rest of the method, but it holds the same value.
        Flat flat = this.flat;
        try {
            Fragment intercomStep2 = new IntercomStep2Fragment();
            Bundle i2 = new Bundle();
            i2.putParcelable("eintercomFlat", flat);
            if (step == 2) {
                i2.putString("start_notification", startNotification);
            }
            intercomStep2.setArguments(i2);

            FragmentManager f = step2.getSupportFragmentManager();
            Fragment currentFragment = f.findFragmentByTag("IntercomStep2Fragment");
            if (currentFragment != null && (currentFragment.isVisible() || currentFragment.isAdded())) {
                Log.d("InterComSetupActivity", "currentFragment");
            } else {
                FragmentTransaction fragmentTransaction = f.beginTransaction();
                fragmentTransaction.add(R.id.eCom2CardView, intercomStep2, "IntercomStep2Fragment");
                fragmentTransaction.commit();
            }
        } catch (IllegalStateException e) {
            Log.e("InterComSetupActivity", e.getMessage(), e);
        }

        InterComSetupActivity step3 = this;
        Flat f1 = this.flat;
        try {
            Fragment intercomStep3 = new IntercomStep3Fragment();
            Bundle i3 = new Bundle();
            i3.putParcelable("eintercomFlat", f1);
            if (step == 3) {
                i3.putString("start_notification", startNotification);
            }
            intercomStep3.setArguments(i3);

            FragmentManager f = step3.getSupportFragmentManager();
            Fragment currentFragment = f.findFragmentByTag("IntercomStep3Fragment");
            if (currentFragment != null && (currentFragment.isVisible() || currentFragment.isAdded())) {
                Log.d("InterComSetupActivity", "currentFragment");
                // Leaves onCreate entirely, so when the step 3 fragment already exists the scroll
                // below never runs.
                return;
            } else {
                FragmentTransaction fragmentTransaction = f.beginTransaction();
                fragmentTransaction.add(R.id.eCom3CardView, intercomStep3, "IntercomStep3Fragment");
                fragmentTransaction.commit();
            }
        } catch (IllegalStateException e) {
            Log.e("InterComSetupActivity", e.getMessage(), e);
        }


        // Every step from 1 to 3 scrolls to the same spot, the bottom of step1Card; the 500 ms
        // delay lets layout run first, so getBottom() returns a laid-out position.
        if ("1".equalsIgnoreCase(startNotification)) {
            if (step == 1) {
                if (scrollView != null) {
                    scrollView.postDelayed(() -> {
                        if (step1Card != null) {
                            scrollView.smoothScrollTo(0, step1Card.getBottom());
                        }
                    }, 500);
                }
            } else if (step == 2) {
                if (scrollView != null) {
                    scrollView.postDelayed(() -> {
                        if (step1Card != null) {
                            scrollView.smoothScrollTo(0, step1Card.getBottom());
                        }
                    }, 500);
                }
            } else if (step == 3) {
                if (scrollView != null) {
                    scrollView.postDelayed(() -> {
                        if (step1Card != null) {
                            scrollView.smoothScrollTo(0, step1Card.getBottom());
                        }
                    }, 500);
                }
            }
        }

    }


    public void onContentReady() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys that onCreate reads back.
        outState.putInt("eintercomStep", step);
        outState.putParcelable("eintercomFlat", flat);
        outState.putString("start_notification", startNotification);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt("eintercomStep", step);
        outState.putParcelable("eintercomFlat", flat);
        outState.putString("start_notification", startNotification);
    }
}
