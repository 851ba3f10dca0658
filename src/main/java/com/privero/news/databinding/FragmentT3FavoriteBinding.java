/*
 * Binds the views of the fragment_t3_favorite layout to typed final fields. Either inflate
 * overload inflates the layout and forwards the root to bind. bind looks up twelve child views in
 * a fixed order: an AppCompatButton, three LinearLayouts besides addContainer, two RecyclerViews,
 * a Banner and several image and text views. A binding is built only when all twelve are found.
 * The first missing id ends the search and is reported in a NullPointerException with its resource
 * name. The instance keeps no state beyond these final references, so it always points at the tree
 * it was bound to.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Holds more views than the other bindings in this package, and every one of them is required, so
 * removing any id from the layout makes bind throw.
 */
public final class FragmentT3FavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final LinearLayout dontHaveData;

  @NonNull
  public final LinearLayout layoutNotLogged;

  /**
   * linearLayout4 is required like the others, so it cannot be dropped from the layout without
   * bind failing.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and its argument order must follow the field order, from addContainer
   * through toolbarTitle.
   */
  private FragmentT3FavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addContainer, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnLogin, @NonNull ImageView btnSearch,
      @NonNull ImageView customAdBanner, @NonNull LinearLayout dontHaveData,
      @NonNull LinearLayout layoutNotLogged, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView recyclerViewNews, @NonNull RecyclerView recyclerViewVideo,
      @NonNull Banner startAppBanner, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnSearch = btnSearch;
    this.customAdBanner = customAdBanner;
    this.dontHaveData = dontHaveData;
    this.layoutNotLogged = layoutNotLogged;
    this.linearLayout4 = linearLayout4;
    this.recyclerViewNews = recyclerViewNews;
    this.recyclerViewVideo = recyclerViewVideo;
    this.startAppBanner = startAppBanner;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT3FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which leaves the root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT3FavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call yields this layout's root. The parent, if any, supplies only
    // layout params.
    View root = inflater.inflate(R.layout.fragment_t3_favorite, parent, false);
    if (attachToParent) {
      // Adding the root by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT3FavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Order decides which failure is reported. For example, with btnLogin and recyclerViewVideo
    // both absent, the break happens at btnLogin and recyclerViewVideo is never looked up.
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

      id = R.id.btnLogin;
      // A view with this id that is not an AppCompatButton throws ClassCastException at this
      // assignment rather than being treated as missing.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout dontHaveData = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveData == null) {
        break missingId;
      }

      id = R.id.layoutNotLogged;
      LinearLayout layoutNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotLogged == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // linearLayout4 must resolve to a LinearLayout just like dontHaveData and layoutNotLogged,
      // or binding fails here.
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.recyclerViewNews;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and any other root
      // throws ClassCastException once all twelve lookups have passed.
      return new FragmentT3FavoriteBinding((ConstraintLayout) rootView, addContainer, btnBack,
          btnLogin, btnSearch, customAdBanner, dontHaveData, layoutNotLogged, linearLayout4,
          recyclerViewNews, recyclerViewVideo, startAppBanner, toolbarTitle);
    }
    // id still holds the view that was not found, for example the btnLogin id, which resolves to
    // com.privero.news:id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps any field of a returned binding from ever being null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
