package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTurnOffBatteryBinding implements ViewBinding {


    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final ImageView superImage;

    /**
     * Only tv1, tv2 and superImage are exposed. There is no root field to read back.
     */
    public FragmentTurnOffBatteryBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView tv1, @NonNull TextView tv2, @NonNull ImageView superImage) {
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.superImage = superImage;
    }


}
