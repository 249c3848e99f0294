package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a checklist screen with six DonutProgress bars, check icons, status texts and
 * labels. Field numbers do not follow the argument order.
 */
public final class FragmentTestNotificationTroubleshootingBinding implements ViewBinding {


    @NonNull
    public final DonutProgress pb1;

    @NonNull
    public final AppCompatTextView tv3;

    @NonNull
    public final AppCompatImageView ivCheck1;

    @NonNull
    public final AppCompatTextView tvStatus1;

    @NonNull
    public final MaterialCardView card1;

    @NonNull
    public final AppCompatImageView ivCheck2;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tvStatus2;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tvStatus3;

    @NonNull
    public final DonutProgress pb2;

    @NonNull
    public final AppCompatTextView tv8;

    @NonNull
    public final AppCompatImageView ivCheck3;

    @NonNull
    public final AppCompatTextView tvStatus4;

    @NonNull
    public final DonutProgress pb3;

    @NonNull
    public final AppCompatImageView ivCheck4;

    @NonNull
    public final AppCompatTextView tv4;

    @NonNull
    public final AppCompatImageView ivCheck5;

    @NonNull
    public final AppCompatTextView tvStatus5;

    @NonNull
    public final DonutProgress pb4;

    @NonNull
    public final AppCompatTextView tv5;

    @NonNull
    public final AppCompatImageView ivCheck6;

    @NonNull
    public final AppCompatTextView tvStatus6;

    @NonNull
    public final DonutProgress pb5;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final AppCompatTextView tv6;

    @NonNull
    public final AppCompatImageView ivCheck7;

    @NonNull
    public final AppCompatTextView tv7;

    @NonNull
    public final DonutProgress pb6;

    /**
     * There is no tvStatus7. Status texts run from 1 to 6 and then 8.
     */
    @NonNull
    public final AppCompatTextView tvStatus8;

    /**
     * Arguments are assigned by position, not by name. The numbered suffixes of the parameters
     * often differ from the fields they fill.
     */
    public FragmentTestNotificationTroubleshootingBinding(@NonNull ConstraintLayout rootView,
                                                           @NonNull DonutProgress pb, @NonNull AppCompatTextView tv, @NonNull AppCompatImageView
                                                                   ivCheck, @NonNull AppCompatTextView tvStatus, @NonNull MaterialCardView card1,
                                                           @NonNull AppCompatImageView ivCheck2, @NonNull AppCompatTextView tv2, @NonNull
                                                                   AppCompatTextView tvStatus2, @NonNull AppCompatTextView tv8a, @NonNull AppCompatTextView
                                                                   tvStatus3, @NonNull DonutProgress pb3a, @NonNull AppCompatTextView tv3a, @NonNull
                                                                   AppCompatImageView ivCheck3, @NonNull AppCompatTextView tvStatus4, @NonNull
                                                                   DonutProgress pb4a, @NonNull AppCompatImageView ivCheck4, @NonNull AppCompatTextView
                                                                   tv4a, @NonNull AppCompatImageView ivCheck5, @NonNull AppCompatTextView tvStatus5, @NonNull
                                                                   DonutProgress pb5a, @NonNull AppCompatTextView tv5a, @NonNull AppCompatImageView ivCheck6,
                                                           @NonNull AppCompatTextView tvStatus6, @NonNull DonutProgress pb6a, @NonNull
                                                                   NestedScrollView nsv, @NonNull AppCompatTextView tv6a, @NonNull AppCompatImageView
                                                                   ivCheck7, @NonNull AppCompatTextView tv7a, @NonNull DonutProgress pb2a, @NonNull
                                                                   AppCompatTextView tvStatus8) {
        this.pb1 = pb;
        this.tv3 = tv;
        this.ivCheck1 = ivCheck;
        this.tvStatus1 = tvStatus;
        this.card1 = card1;
        this.ivCheck2 = ivCheck2;
        // tv1 takes the argument named tv2, and tv2 takes tv8a.
        this.tv1 = tv2;
        this.tvStatus2 = tvStatus2;
        this.tv2 = tv8a;
        this.tvStatus3 = tvStatus3;
        // pb2 takes pb3a, and tv8 takes tv3a. The progress bars then run pb4a to pb3, pb5a to pb4
        // and pb6a to pb5.
        this.pb2 = pb3a;
        this.tv8 = tv3a;
        this.ivCheck3 = ivCheck3;
        this.tvStatus4 = tvStatus4;
        this.pb3 = pb4a;
        this.ivCheck4 = ivCheck4;
        this.tv4 = tv4a;
        this.ivCheck5 = ivCheck5;
        this.tvStatus5 = tvStatus5;
        this.pb4 = pb5a;
        this.tv5 = tv5a;
        this.ivCheck6 = ivCheck6;
        this.tvStatus6 = tvStatus6;
        this.pb5 = pb6a;
        this.nsv = nsv;
        this.tv6 = tv6a;
        this.ivCheck7 = ivCheck7;
        this.tv7 = tv7a;
        // pb6 takes pb2a, the second-to-last argument, so pb2 and pb6 are easy to swap by mistake.
        this.pb6 = pb2a;
        this.tvStatus8 = tvStatus8;
    }


}
