/*
 * Base RecyclerView holder: onBind stores the position in the public field first and then calls
 * bindContent, so subclasses read the current position from that field.
 */
package com.selrivo.user.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public int position;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        this.position = position;
        bindContent();
    }

    public abstract void bindContent();
}
