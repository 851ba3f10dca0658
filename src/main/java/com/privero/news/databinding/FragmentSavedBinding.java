/*
 * Holds typed references to the fragment_saved views, among them a news RecyclerView, a banner ad,
 * an ImageView, a TextView for the no-data case and a LinearLayout shown for a signed-out state.
 * inflate builds the tree and passes its root to bind; bind can also wrap an existing tree. bind
 * checks nine child ids in a fixed order and returns a binding only if all exist, so callers can
 * toggle any of these views without null checks.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * View references for fragment_saved. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentSavedBinding implements ViewBinding {
  /**
   * Root LinearLayout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final TextView dontHaveData;

  /**
   * layoutNotLogged is a LinearLayout that contains its own views; its btnLogin child is exposed
   * as a field alongside it.
   */
  @NonNull
  public final LinearLayout layoutNotLogged;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final Banner startAppBanner;

  private FragmentSavedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addContainer, @NonNull ImageView btnBack, @NonNull Button btnLogin, @NonNull ImageView btnSearch, @NonNull ImageView customAdBanner, @NonNull TextView dontHaveData, @NonNull LinearLayout layoutNotLogged, @NonNull RecyclerView recyclerViewNews, @NonNull Banner startAppBanner) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnSearch = btnSearch;
    this.customAdBanner = customAdBanner;
    this.dontHaveData = dontHaveData;
    this.layoutNotLogged = layoutNotLogged;
    this.recyclerViewNews = recyclerViewNews;
    this.startAppBanner = startAppBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root suitable LayoutParams; attaching is done explicitly next,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when the block is left early it names the first
    // missing view in check order.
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

      // Here btnLogin is looked up as a Button; the type in each lookup must match the actual
      // view, or the assignment throws a ClassCastException.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.dontHaveData;
      TextView dontHaveData = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveData == null) {
        break missingId;
      }

      // For example, if addContainer through dontHaveData are found but layoutNotLogged is not,
      // the two remaining lookups are skipped and the exception names layoutNotLogged.
      id = R.id.layoutNotLogged;
      LinearLayout layoutNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotLogged == null) {
        break missingId;
      }

      id = R.id.recyclerViewNews;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws a ClassCastException.
      return new FragmentSavedBinding((LinearLayout) rootView, addContainer, btnBack, btnLogin, btnSearch, customAdBanner, dontHaveData, layoutNotLogged, recyclerViewNews, startAppBanner);
    }
    // The resource name, in package:type/entry form, tells which id the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
