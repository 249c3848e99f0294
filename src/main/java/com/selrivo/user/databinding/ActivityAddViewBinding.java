package com.selrivo.user.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated screen. Every field is final and set once, in the constructor.
 */
public final class ActivityAddViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView pageWebView;

  /**
   * Arguments are matched by position. webView and pageWebView share a type, so swapping them
   * compiles but wires each field to the other view.
   */
  public ActivityAddViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleText, @NonNull WebView webView,
      @NonNull WebView pageWebView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
    this.pageWebView = pageWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
