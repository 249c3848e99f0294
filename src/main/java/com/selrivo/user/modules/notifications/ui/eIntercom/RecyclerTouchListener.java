/*
 * A RecyclerView item-touch listener that lets every touch through: onInterceptTouchEvent always
 * returns false, so onTouchEvent never receives a gesture.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        rv.findChildViewUnder(e.getX(), e.getY());

        return false;
    }


    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {

    }

}
