/*
 * Caps the list's height at 450dp by replacing the height spec on every measure pass, so the list
 * can be shorter than the cap but never taller.
 */
package com.selrivo.user.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.CommonUtility;

public class FixedHeightRecycleView extends RecyclerView {

    public FixedHeightRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height mode and size are discarded, so even an EXACTLY spec becomes AT_MOST
        // 450dp, with dp converted using the application context.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(CommonUtility.dpToPx(450.0F,AppController.getAppContext()), MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, newHeightSpec);
    }
}
