/*
 * Gives typed access to nine views of the fragment_categories_details layout under its root
 * LinearLayout: addContainer, the btnBack and btnSearch images, customAdBanner, the noNews text,
 * recyclerView, a Banner view from an ads SDK, the toolbarTitle text and a CardSliderViewPager
 * named viewPagerNews. The inflate overloads create the layout and pass its root to bind. bind
 * resolves all nine children by id before constructing anything, and the first one it cannot find
 * ends the call with a NullPointerException that names that id.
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

import com.github.islamkhsh.CardSliderViewPager;
import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * View references for fragment_categories_details. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentCategoriesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final CardSliderViewPager viewPagerNews;

  /**
   * Only bind calls this, and only after all nine lookups have returned non-null views.
   */
  private FragmentCategoriesDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addContainer, @NonNull ImageView btnBack, @NonNull ImageView btnSearch, @NonNull ImageView customAdBanner, @NonNull TextView noNews, @NonNull RecyclerView recyclerView, @NonNull Banner startAppBanner, @NonNull TextView toolbarTitle, @NonNull CardSliderViewPager viewPagerNews) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.customAdBanner = customAdBanner;
    this.noNews = noNews;
    this.recyclerView = recyclerView;
    this.startAppBanner = startAppBanner;
    this.toolbarTitle = toolbarTitle;
    this.viewPagerNews = viewPagerNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is involved at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root, not the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_categories_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; reaching the
    // end of the block always returns.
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

      // For example, when btnSearch is missing, id is left at R.id.btnSearch and the lookups from
      // customAdBanner onward never run.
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

      // CardSliderViewPager is found the same way as plain views; its declared type sets the
      // result type of the generic lookup.
      id = R.id.viewPagerNews;
      CardSliderViewPager viewPagerNews = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNews == null) {
        break missingId;
      }

      return new FragmentCategoriesDetailsBinding((LinearLayout) rootView, addContainer, btnBack, btnSearch, customAdBanner, noNews, recyclerView, startAppBanner, toolbarTitle, viewPagerNews);
    }
    // getResourceName converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
