/*
 * Wraps the ads_fb_container_horizontal layout so that its NativeAdLayout root is exposed both by
 * getRoot and as nativeAdContainer. inflate creates the tree, optionally attaches it to parent,
 * and returns the result of bind, which only checks and casts the root.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privero.news.R;
import com.facebook.ads.NativeAdLayout;

public final class AdsFbContainerHorizontalBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  private AdsFbContainerHorizontalBinding(@NonNull NativeAdLayout rootView,
      @NonNull NativeAdLayout nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFbContainerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFbContainerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, so bind can cast it; parent only
    // lends its layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.ads_fb_container_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFbContainerHorizontalBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass the cast and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NativeAdLayout nativeAdContainer = (NativeAdLayout) rootView;

    return new AdsFbContainerHorizontalBinding((NativeAdLayout) rootView, nativeAdContainer);
  }
}
