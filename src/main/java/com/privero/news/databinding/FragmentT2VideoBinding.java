/*
 * Binds the views of the fragment_t2_video layout to typed final fields so callers do not look
 * them up again. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eight child views by id in a fixed order and calls the private constructor only when
 * all of them are found. The first id that is absent stops the lookup and becomes a
 * NullPointerException that names it. Each field holds the same view for the life of the binding.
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
 * Child views are exposed as public final fields, while the root stays private and is reached only
 * through getRoot.
 */
public final class FragmentT2VideoBinding implements ViewBinding {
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

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been checked for null.
   */
  private FragmentT2VideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addContainer, @NonNull ImageView btnBack, @NonNull ImageView btnSearch,
      @NonNull ImageView customAdBanner, @NonNull TextView noNews,
      @NonNull RecyclerView recyclerView, @NonNull Banner startAppBanner,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.customAdBanner = customAdBanner;
    this.noNews = noNews;
    this.recyclerView = recyclerView;
    this.startAppBanner = startAppBanner;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT2VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT2VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_t2_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT2VideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Lookup order decides which id gets reported. For example, if both btnBack and noNews are
    // absent, the message names btnBack.
    missingId: {
      id = R.id.addContainer;
      // The result is cast to the declared type, so a view with this id but of another class fails
      // with ClassCastException instead of null.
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

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root throws
      // ClassCastException after all eight lookups succeed.
      return new FragmentT2VideoBinding((ConstraintLayout) rootView, addContainer, btnBack,
          btnSearch, customAdBanner, noNews, recyclerView, startAppBanner, toolbarTitle);
    }
    // getResourceName gives the full package:type/entry form, such as com.privero.news:id/btnBack,
    // so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
