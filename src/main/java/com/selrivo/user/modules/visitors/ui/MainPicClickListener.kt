/*
 * Opens the fragment's main picture in an image dialog, along with the guard drawable.
 */
package com.selrivo.user.modules.visitors.ui

import android.view.View
import com.selrivo.user.R

class MainPicClickListener(private val fragment: VisitorProfileFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.showImageDialog(R.drawable.ic_guard, fragment.mainPic)
    }
}
