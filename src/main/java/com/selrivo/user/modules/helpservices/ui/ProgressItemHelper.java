/*
 * Sets a progress bar to num times multiplier divided by divisor, then returns the list element at
 * index.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.widget.ProgressBar;

import java.util.ArrayList;

public final class ProgressItemHelper {
    public static Object setProgressAndGet(Integer num, int multiplier, int divisor, ProgressBar progressBar, boolean animate, ArrayList arrayList, int index) {
        // Integer division truncates: 3 times 100 divided by 8 gives 37, and a divisor of 0 throws
        // ArithmeticException.
        progressBar.setProgress((num.intValue() * multiplier) / divisor, animate);
        return arrayList.get(index);
    }
}
