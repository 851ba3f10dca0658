/*
 * Gives typed references to the views of fragment_t3_video, whose root is a ConstraintLayout. The
 * inflate overloads inflate the layout and forward the root to bind, which also accepts a tree
 * inflated elsewhere. bind resolves seven ids in the same order as the fields and throws at the
 * first absent one, so an instance exists only with all seven views found. The references are
 * final and are not looked up again.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * View references for fragment_t3_video. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentT3VideoBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers can use ConstraintLayout methods
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final TextView noNews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Banner startAppBanner;

  private FragmentT3VideoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addContainer, @NonNull ImageView btnBack, @NonNull ImageView btnSearch, @NonNull ImageView customAdBanner, @NonNull TextView noNews, @NonNull RecyclerView recyclerView, @NonNull Banner startAppBanner) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.customAdBanner = customAdBanner;
    this.noNews = noNews;
    this.recyclerView = recyclerView;
    this.startAppBanner = startAppBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is returned unattached and its layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static FragmentT3VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it hands back the root itself. The explicit addView
   * then attaches it, which throws NullPointerException when attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static FragmentT3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_t3_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT3VideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still set to the id that was being looked up.
    missingId: {
      id = R.id.addContainer;
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.customAdBanner;
      ImageView customAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (customAdBanner == null) {
        break missingId;
      }

      id = R.id.noNews;
      TextView noNews = ViewBindings.findChildViewById(rootView, id);
      if (noNews == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new FragmentT3VideoBinding((ConstraintLayout) rootView, addContainer, btnBack, btnSearch, customAdBanner, noNews, recyclerView, startAppBanner);
    }
    // If noNews and recyclerView were both missing, the first four lookups pass and the noNews
    // lookup breaks, so only noNews is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
