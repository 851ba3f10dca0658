/*
 * Gives typed references to the views of fragment_t2_categories_details, including three separate
 * RecyclerView fields. Either inflate overload inflates that layout and hands the root to bind,
 * which can also be called on a tree inflated elsewhere. bind tries nine ids in a fixed order and
 * throws as soon as one is absent, so a binding exists only when all nine were found. The instance
 * keeps those references in final fields and does not refresh them if the tree later changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * View references for fragment_t2_categories_details. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentT2CategoriesDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type is LinearLayout rather than View, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public views are set once in the constructor from lookups already checked for null, so none of
   * them is null once the binding exists.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView categoriesName;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final RecyclerView recyclerTodayNews;

  @NonNull
  public final RecyclerView recyclerMoreNews;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final Banner startAppBanner;

  private FragmentT2CategoriesDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView toolbarTitle, @NonNull TextView categoriesName, @NonNull RecyclerView recyclerNews, @NonNull RecyclerView recyclerTodayNews, @NonNull RecyclerView recyclerMoreNews, @NonNull LinearLayout addContainer, @NonNull ImageView customAdBanner, @NonNull Banner startAppBanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbarTitle = toolbarTitle;
    this.categoriesName = categoriesName;
    this.recyclerNews = recyclerNews;
    this.recyclerTodayNews = recyclerTodayNews;
    this.recyclerMoreNews = recyclerMoreNews;
    this.addContainer = addContainer;
    this.customAdBanner = customAdBanner;
    this.startAppBanner = startAppBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT2CategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached and its layout params
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT2CategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent. Attaching is done on the next lines, which throw NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_t2_categories_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT2CategoriesDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that could not be
    // found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.categoriesName;
      TextView categoriesName = ViewBindings.findChildViewById(rootView, id);
      if (categoriesName == null) {
        break missingId;
      }

      id = R.id.recyclerNews;
      RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      id = R.id.recyclerTodayNews;
      RecyclerView recyclerTodayNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTodayNews == null) {
        break missingId;
      }

      id = R.id.recyclerMoreNews;
      RecyclerView recyclerMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreNews == null) {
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

      // Casting requires the layout root to be a LinearLayout, or a ClassCastException follows.
      return new FragmentT2CategoriesDetailsBinding((LinearLayout) rootView, btnBack, toolbarTitle, categoriesName, recyclerNews, recyclerTodayNews, recyclerMoreNews, addContainer, customAdBanner, startAppBanner);
    }
    // With recyclerTodayNews absent, the lookups for btnBack through recyclerNews succeed and the
    // fifth breaks. The message then ends with that id's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
