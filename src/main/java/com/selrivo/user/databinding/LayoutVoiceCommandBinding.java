/*
 * Wraps layout_voice_command, whose root CardView is kept in the public cardView field and
 * returned by getRoot. bind performs no child lookups and only casts the root.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutVoiceCommandBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final CardView cardView;


  // === Constructor ===
  public LayoutVoiceCommandBinding(@NonNull CardView cardView) {
    this.cardView = cardView;
  }

  // === Getter ===
  @NonNull
  @Override
  public CardView getRoot() {
    return cardView;
  }

  @NonNull
  public static LayoutVoiceCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself.
    View root = inflater.inflate(R.layout.layout_voice_command, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceCommandBinding bind(@NonNull View rootView) {
    // A root of any other class fails here with ClassCastException.
    return new LayoutVoiceCommandBinding((CardView) rootView);
  }
}
