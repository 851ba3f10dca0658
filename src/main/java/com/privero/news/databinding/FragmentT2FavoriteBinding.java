/*
 * Gives typed references to the views of fragment_t2_favorite, among them two LinearLayout groups,
 * an AppCompatButton and a RecyclerView. The inflate overloads inflate that layout and pass the
 * root to bind, while bind alone covers a tree that is already inflated. bind checks nine ids one
 * after another and throws at the first miss, so every instance carries all nine views plus the
 * root. Nothing here shows, hides or fills those views; the class only stores references to them.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * View references for fragment_t2_favorite. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentT2FavoriteBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; the field itself stays private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout layoutNotLogged;

  /**
   * The lookup's result is cast to AppCompatButton when bind assigns it, so a view of another type
   * under this id fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final LinearLayout dontHaveData;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final Banner startAppBanner;

  private FragmentT2FavoriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnSearch, @NonNull LinearLayout layoutNotLogged, @NonNull AppCompatButton btnLogin, @NonNull LinearLayout dontHaveData, @NonNull RecyclerView recyclerViewNews, @NonNull LinearLayout addContainer, @NonNull ImageView customAdBanner, @NonNull Banner startAppBanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.layoutNotLogged = layoutNotLogged;
    this.btnLogin = btnLogin;
    this.dontHaveData = dontHaveData;
    this.recyclerViewNews = recyclerViewNews;
    this.addContainer = addContainer;
    this.customAdBanner = customAdBanner;
    this.startAppBanner = startAppBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentT2FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT2FavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true the inflater would return
    // parent instead. The manual addView afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_t2_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT2FavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed lookup a single exit, and at that point id still holds the
    // failing id.
    missingId: {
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

      id = R.id.layoutNotLogged;
      LinearLayout layoutNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotLogged == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.dontHaveData;
      LinearLayout dontHaveData = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveData == null) {
        break missingId;
      }

      id = R.id.recyclerViewNews;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.addContainer;
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.customAdBanner;
      ImageView customAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (customAdBanner == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentT2FavoriteBinding((LinearLayout) rootView, btnBack, btnSearch, layoutNotLogged, btnLogin, dontHaveData, recyclerViewNews, addContainer, customAdBanner, startAppBanner);
    }
    // For example, if only dontHaveData were missing, four lookups succeed and the fifth breaks
    // with id set to R.id.dontHaveData. The NullPointerException message then carries its
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
