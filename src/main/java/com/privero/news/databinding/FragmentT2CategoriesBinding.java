/*
 * Gives typed references to the views of the fragment_t2_categories layout. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up nine ids under the root in a fixed order and throws at the first one
 * that is absent. Otherwise it passes the root and all nine views to the private constructor. The
 * resulting object holds only final references and never looks the tree up again.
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
 * View references for fragment_t2_categories. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentT2CategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is assigned once from a lookup that bind has already checked for null, so
   * callers need no null checks.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView noCategories;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final Banner startAppBanner;

  private FragmentT2CategoriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnSearch, @NonNull TextView noCategories, @NonNull ImageView banner, @NonNull TextView bannerTitle, @NonNull RecyclerView recyclerView, @NonNull LinearLayout addContainer, @NonNull ImageView customAdBanner, @NonNull Banner startAppBanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.noCategories = noCategories;
    this.banner = banner;
    this.bannerTitle = bannerTitle;
    this.recyclerView = recyclerView;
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
   * A null parent means the root's layout params from the XML are not resolved against any parent,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentT2CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false here, so the inflater returns the new root rather than the parent. The
   * root is then added by hand, so attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentT2CategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_t2_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT2CategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the id that failed.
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

      id = R.id.noCategories;
      TextView noCategories = ViewBindings.findChildViewById(rootView, id);
      if (noCategories == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentT2CategoriesBinding((LinearLayout) rootView, btnBack, btnSearch, noCategories, banner, bannerTitle, recyclerView, addContainer, customAdBanner, startAppBanner);
    }
    // Only the first absent view in lookup order is reported. If customAdBanner and startAppBanner
    // were both missing, the message would name customAdBanner, as a package:id/name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
