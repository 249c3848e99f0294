// Stand-in for the Tooltip library's Tooltip (com.tooltip, not served by any registry here); only
// the members this app calls: a popup under its anchor view with an arrow drawable on top of a
// text box; a tap on the text goes to the click listener.
package com.tooltip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Builds and shows the popup at once from the builder's settings: a vertical layout with the
 * optional arrow image above a padded text box, shown as a drop-down under the anchor. A
 * cancelable tooltip is also focusable and closes on a touch outside it.
 */
public final class Tooltip {
    private final PopupWindow popup;

    private Tooltip(Builder builder) {
        Context context = builder.anchor.getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.arrowDrawable != null) {
            ImageView arrow = new ImageView(context);
            arrow.setImageDrawable(builder.arrowDrawable);
            content.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView text = new TextView(context);
        text.setText(builder.text);
        if (builder.typeface != null) {
            text.setTypeface(builder.typeface);
        }
        text.setTextSize(builder.textSize);
        if (builder.textColor != null) {
            text.setTextColor(builder.textColor);
        }
        text.setBackgroundColor(builder.backgroundColor);
        text.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        text.setOnClickListener(v -> {
            if (builder.onClickListener != null) {
                builder.onClickListener.onClick(this);
            }
        });
        content.addView(text);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(builder.cancelable);
        popup.setFocusable(builder.cancelable);
        popup.showAsDropDown(builder.anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static final class Builder {
        private final View anchor;
        private CharSequence text;
        private Drawable arrowDrawable;
        private boolean cancelable;
        private Typeface typeface;
        private float textSize = 14;
        private int backgroundColor = 0xFF000000;
        private ColorStateList textColor;
        private int padding;
        private OnClickListener onClickListener;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setArrowDrawable(Drawable drawable) {
            this.arrowDrawable = drawable;
            return this;
        }

        /** Whether a touch outside closes the tooltip. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** In sp. */
        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(ColorStateList color) {
            this.textColor = color;
            return this;
        }

        /** In pixels, on each side of the text. */
        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Tooltip show() {
            return new Tooltip(this);
        }
    }
}
