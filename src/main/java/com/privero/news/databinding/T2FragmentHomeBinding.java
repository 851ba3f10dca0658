/*
 * Collects the views of the t2_fragment_home layout: menu and search icons, two text views, three
 * RecyclerViews, and an ad area made of a LinearLayout container, an ImageView and a Banner from
 * the imported ads SDK. inflate creates the tree and calls bind; bind can also be handed an
 * existing root. bind resolves all ten children in declaration order and stops at the first
 * missing one with a NullPointerException naming it. Once built, every field is final and
 * non-null, so code using the binding can read the fields without null checks.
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
 * View references for t2_fragment_home. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class T2FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final TextView newsType;

  @NonNull
  public final RecyclerView recyclerNews2;

  @NonNull
  public final LinearLayout addContainer;

  /**
   * bind requires both this view and startAppBanner, so removing either from the layout makes
   * every bind call throw.
   */
  @NonNull
  public final ImageView customAdBanner;

  /**
   * Banner comes from the imported ads SDK package, so the assignment in bind requires the view
   * with this id to be that class or a subclass.
   */
  @NonNull
  public final Banner startAppBanner;

  private T2FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMenu, @NonNull ImageView btnSearch, @NonNull TextView newsTitle, @NonNull RecyclerView recyclerCategory, @NonNull RecyclerView recyclerNews, @NonNull TextView newsType, @NonNull RecyclerView recyclerNews2, @NonNull LinearLayout addContainer, @NonNull ImageView customAdBanner, @NonNull Banner startAppBanner) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.newsTitle = newsTitle;
    this.recyclerCategory = recyclerCategory;
    this.recyclerNews = recyclerNews;
    this.newsType = newsType;
    this.recyclerNews2 = recyclerNews2;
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
  public static T2FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T2FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, if any, only supplies layout parameters; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.t2_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T2FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // recyclerCategory, recyclerNews and recyclerNews2 are each looked up by their own id.
      // Finding one says nothing about the others, so a layout missing only recyclerNews2 still
      // fails, with id left at R.id.recyclerNews2.
      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recyclerNews;
      RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      id = R.id.newsType;
      TextView newsType = ViewBindings.findChildViewById(rootView, id);
      if (newsType == null) {
        break missingId;
      }

      id = R.id.recyclerNews2;
      RecyclerView recyclerNews2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews2 == null) {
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

      return new T2FragmentHomeBinding((LinearLayout) rootView, btnMenu, btnSearch, newsTitle, recyclerCategory, recyclerNews, newsType, recyclerNews2, addContainer, customAdBanner, startAppBanner);
    }
    // After a break, id holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
