/*
 * Binds the views of the fragment_t3_categories layout to typed final fields for the fragment that
 * shows it. Control starts in one of the inflate overloads, which inflate the layout and hand the
 * root to bind. bind resolves ten child views, including a ShapeableImageView, a RecyclerView and
 * a Banner, one id at a time. It builds the binding only when every lookup returns a view. If any
 * view is absent, the lookup stops at the first missing id and throws a NullPointerException
 * carrying that id's resource name.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * An instance only holds references into one inflated tree; it keeps no other state and never
 * changes which views it points to.
 */
public final class FragmentT3CategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final TextView noCategories;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, so the order of arguments here must match the order bind passes
   * them, with banner second and title last.
   */
  private FragmentT3CategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addContainer, @NonNull ShapeableImageView banner,
      @NonNull TextView bannerTitle, @NonNull ImageView btnBack, @NonNull ImageView btnSearch,
      @NonNull ImageView customAdBanner, @NonNull TextView noCategories,
      @NonNull RecyclerView recyclerView, @NonNull Banner startAppBanner,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.banner = banner;
    this.bannerTitle = bannerTitle;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.customAdBanner = customAdBanner;
    this.noCategories = noCategories;
    this.recyclerView = recyclerView;
    this.startAppBanner = startAppBanner;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT3CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent: it is neither attached nor given layout params
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT3CategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root itself. A given parent
    // only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_t3_categories, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation means parent cannot be null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT3CategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Any null lookup leaves the labelled block, so the code after the block runs only on failure.
    // For example, if title alone is absent, all nine earlier lookups succeed and the message
    // names title.
    missingId: {
      id = R.id.addContainer;
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      // The type parameter of findChildViewById is inferred from this local, so a view with this
      // id that is not a ShapeableImageView throws ClassCastException.
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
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

      id = R.id.noCategories;
      TextView noCategories = ViewBindings.findChildViewById(rootView, id);
      if (noCategories == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; binding a
      // different root throws ClassCastException here.
      return new FragmentT3CategoriesBinding((ConstraintLayout) rootView, addContainer, banner,
          bannerTitle, btnBack, btnSearch, customAdBanner, noCategories, recyclerView,
          startAppBanner, title);
    }
    // Converts the numeric id into its full name, for example com.privero.news:id/banner, so the
    // message says which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
