/*
 * Implements View.OnClickListener, and its onClick throws NullPointerException for every view.
 */
package com.hbb20.countrypicker.view

import android.view.View

class AttachViewComponentsClickListener: View.OnClickListener {

    override fun onClick(view: View?) {
        throw NullPointerException()
    }
}
