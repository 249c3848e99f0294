package com.google.android.material.snackbar

import android.view.View

/**
 * The name the callers use for SwitchClickListener.
 */
class a_2(kind: Int, first: Any, second: Any?) : View.OnClickListener by SwitchClickListener(kind, first, second)
