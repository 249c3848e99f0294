/*
 * Inflates the layout the subclass names without attaching it, since the fragment manager adds the
 * returned view, then binds the annotated ButterKnife fields and listeners to it.
 */
package com.selrivo.user.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/** A fragment that inflates the layout its subclass names and binds its ButterKnife views. */
public abstract class MgBaseFragment extends CommonBaseFragment {

    /**
     * Read on every view creation, so it must always return a valid layout resource.
     */
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the view itself; true would
        // add it twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs after inflation so the annotated views exist to be found.
        ButterKnife.bind(this, view);
        return view;
    }
}
