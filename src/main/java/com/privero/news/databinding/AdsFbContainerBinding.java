/*
 * Exposes the ads_fb_container layout, whose root is a NativeAdLayout, through one typed field.
 * inflate builds the tree and passes it to bind, which performs no child lookups because the bound
 * view is the root itself.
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

public final class AdsFbContainerBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  private AdsFbContainerBinding(@NonNull NativeAdLayout rootView,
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
  public static AdsFbContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_fb_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFbContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this explicit check is what
    // rejects a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; anything other than a NativeAdLayout throws ClassCastException
    // here.
    NativeAdLayout nativeAdContainer = (NativeAdLayout) rootView;

    return new AdsFbContainerBinding((NativeAdLayout) rootView, nativeAdContainer);
  }
}
