/*
 * Binds the views of the fragment_t3_categories_details layout to typed final fields. Either
 * inflate overload inflates the layout and passes the root to bind, which checks eleven child
 * views by id. These include two RecyclerViews, a CardSliderViewPager with its
 * CardSliderIndicator, and a toolbar typed only as View. When every view is present, they go with
 * the root to the private constructor. Otherwise the first missing id, in lookup order, is
 * reported in a NullPointerException.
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

/**
 * Each instance ties one inflated tree to its fields; the fields are final, so a new inflation
 * needs a new binding.
 */
public final class FragmentT3CategoriesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView categoriesName;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final RecyclerView recyclerMoreNews;

  @NonNull
  public final RecyclerView recyclerTodayNews;

  @NonNull
  public final Banner startAppBanner;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CardSliderViewPager viewPagerNews;

  /**
   * Private and called only from bind with the already checked views, in the same order as the
   * fields.
   */
  private FragmentT3CategoriesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addContainer, @NonNull ImageView btnBack,
      @NonNull TextView categoriesName, @NonNull ImageView customAdBanner,
      @NonNull CardSliderIndicator indicator, @NonNull RecyclerView recyclerMoreNews,
      @NonNull RecyclerView recyclerTodayNews, @NonNull Banner startAppBanner,
      @NonNull View toolbar, @NonNull TextView toolbarTitle,
      @NonNull CardSliderViewPager viewPagerNews) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnBack = btnBack;
    this.categoriesName = categoriesName;
    this.customAdBanner = customAdBanner;
    this.indicator = indicator;
    this.recyclerMoreNews = recyclerMoreNews;
    this.recyclerTodayNews = recyclerTodayNews;
    this.startAppBanner = startAppBanner;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPagerNews = viewPagerNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT3CategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT3CategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. Any parent
    // supplied still decides which layout params the root gets.
    View root = inflater.inflate(R.layout.fragment_t3_categories_details, parent, false);
    if (attachToParent) {
      // addView on parent means callers must supply a parent whenever they pass true for
      // attachToParent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT3CategoriesDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // The labelled block runs the lookups in order and exits early on the first null. For example,
    // if indicator and viewPagerNews are both absent, only indicator is reported, because it is
    // looked up first.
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

      id = R.id.categoriesName;
      TextView categoriesName = ViewBindings.findChildViewById(rootView, id);
      if (categoriesName == null) {
        break missingId;
      }

      id = R.id.customAdBanner;
      ImageView customAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (customAdBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Assigning to a typed local makes the result a CardSliderIndicator, so a view with this id
      // of any other class throws ClassCastException instead of returning null.
      CardSliderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerMoreNews;
      RecyclerView recyclerMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreNews == null) {
        break missingId;
      }

      id = R.id.recyclerTodayNews;
      RecyclerView recyclerTodayNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTodayNews == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // With a View local, the only way this check fails is if no view with the toolbar id exists
      // at all.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerNews;
      CardSliderViewPager viewPagerNews = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNews == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Only after all eleven lookups
      // succeed is a binding built.
      return new FragmentT3CategoriesDetailsBinding((ConstraintLayout) rootView, addContainer,
          btnBack, categoriesName, customAdBanner, indicator, recyclerMoreNews, recyclerTodayNews,
          startAppBanner, toolbar, toolbarTitle, viewPagerNews);
    }
    // Reached only by a break, with id holding the first missing view, for example
    // com.privero.news:id/toolbar once resolved to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
