/*
 * Declares a package-private View.OnClickListener; its constructor and its final onClick contain
 * only a throw statement.
 */
package com.selrivo.user.common.adapter;

import android.view.View;

class BaseRecyclerItemClickListener
implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }

    public BaseRecyclerItemClickListener() {
        throw null;
    }
}
