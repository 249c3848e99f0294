/*
 * Binds the activity_audio_call layout, whose RelativeLayout root is the only view kept; inflate
 * builds the tree, and bind just checks and casts the root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.selrivo.user.R;

public final class ActivityAudioCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public ActivityAudioCallBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCallBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView,
    // since the @NonNull annotation does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No children are looked up, so a root that is not a RelativeLayout fails here with
    // ClassCastException.
    return new ActivityAudioCallBinding((RelativeLayout) rootView);
  }
}
