/*
 * Holds typed, non-null references to the twelve id'd views of the fragment_t3_home layout, so
 * callers skip repeated id lookups. Both inflate methods end in bind, which looks up each view by
 * id and only then calls the private constructor. The fields are final and set once, so a binding
 * stays tied to the view tree it was built from, and a fresh inflation needs a fresh binding. If
 * any required view is absent, creation fails with an exception naming the first missing id.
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
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.startapp.sdk.ads.banner.Banner;

public final class FragmentT3HomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to this type, so the layout's top element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsType;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerNews2;

  @NonNull
  public final Banner startAppBanner;

  /**
   * Typed as plain View, so any widget class with this id satisfies bind; code needing
   * toolbar-specific methods has to cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final CardSliderViewPager viewPagerNews;

  /**
   * Arguments are positional and several share a type (three ImageViews, two TextViews, two
   * RecyclerViews), so a reordered call in bind still compiles but puts the wrong views in the
   * fields.
   */
  private FragmentT3HomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addContainer, @NonNull ImageView btnMenu, @NonNull ImageView btnSearch,
      @NonNull ImageView customAdBanner, @NonNull CardSliderIndicator indicator,
      @NonNull TextView newsTitle, @NonNull TextView newsType,
      @NonNull RecyclerView recyclerCategory, @NonNull RecyclerView recyclerNews2,
      @NonNull Banner startAppBanner, @NonNull View toolbar,
      @NonNull CardSliderViewPager viewPagerNews) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.customAdBanner = customAdBanner;
    this.indicator = indicator;
    this.newsTitle = newsTitle;
    this.newsType = newsType;
    this.recyclerCategory = recyclerCategory;
    this.recyclerNews2 = recyclerNews2;
    this.startAppBanner = startAppBanner;
    this.toolbar = toolbar;
    this.viewPagerNews = viewPagerNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT3HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT3HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the inflater
    // returns the new root rather than the parent, which is what bind needs; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_t3_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT3HomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path; id is set
    // before every lookup so that path knows which one failed.
    missingId: {
      id = R.id.addContainer;
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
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

      id = R.id.indicator;
      CardSliderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.newsType;
      TextView newsType = ViewBindings.findChildViewById(rootView, id);
      if (newsType == null) {
        break missingId;
      }

      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recyclerNews2;
      RecyclerView recyclerNews2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews2 == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerNews;
      CardSliderViewPager viewPagerNews = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNews == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new FragmentT3HomeBinding((ConstraintLayout) rootView, addContainer, btnMenu,
          btnSearch, customAdBanner, indicator, newsTitle, newsType, recyclerCategory,
          recyclerNews2, startAppBanner, toolbar, viewPagerNews);
    }
    // getResourceName returns the package:type/entry form, so a missing btnSearch gives a message
    // ending in ":id/btnSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
