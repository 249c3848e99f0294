/*
 * Click listener that reads the Notice stored as the clicked view's tag; a tag of another type
 * throws ClassCastException.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;

import com.selrivo.user.modules.apartment.entity.Notice;

class NoticeBoardAdapter$3 implements View.OnClickListener {
    public NoticeBoardAdapter$3() {
    }

    @Override
    public final void onClick(final View view) {
        final Notice notice = (Notice)view.getTag();

    }
}
