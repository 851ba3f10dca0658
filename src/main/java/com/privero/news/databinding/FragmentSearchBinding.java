/*
 * Holds typed references to the fragment_search views: an EditText for the query, two
 * LinearLayouts for the state before a search and the results, two RecyclerViews, a TextView,
 * ImageView buttons and a banner ad. inflate creates the tree and hands its root to bind, while
 * bind alone wraps a tree already built. bind looks up eleven child ids in a fixed order and
 * either returns a complete binding or throws naming the first missing id, so no field is ever
 * null.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View references for fragment_search. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed only through getRoot.
   */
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

  /**
   * layoutBeforeSearch and layoutSearchResult are separate containers, so code can show or hide
   * either one as a whole.
   */
  @NonNull
  public final LinearLayout layoutBeforeSearch;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final TextView noRecentSearch;

  /**
   * Two RecyclerViews are held: recyclerRecentSearch for recent searches and recyclerView for
   * results. Each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerRecentSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A plain EditText, not a TextInputEditText, so it carries no TextInputLayout wrapper in this
   * binding.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final Banner startAppBanner;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addContainer, @NonNull ImageView btnBack, @NonNull ImageView btnSearch, @NonNull ImageView customAdBanner, @NonNull LinearLayout layoutBeforeSearch, @NonNull LinearLayout layoutSearchResult, @NonNull TextView noRecentSearch, @NonNull RecyclerView recyclerRecentSearch, @NonNull RecyclerView recyclerView, @NonNull EditText searchEt, @NonNull Banner startAppBanner) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.customAdBanner = customAdBanner;
    this.layoutBeforeSearch = layoutBeforeSearch;
    this.layoutSearchResult = layoutSearchResult;
    this.noRecentSearch = noRecentSearch;
    this.recyclerRecentSearch = recyclerRecentSearch;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.startAppBanner = startAppBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater choose LayoutParams for it; addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before the null check, so a break leaves id on the first missing
    // view; if btnSearch is absent, the nine later lookups never run and btnSearch is the one
    // reported.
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

      id = R.id.layoutBeforeSearch;
      LinearLayout layoutBeforeSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearchResult;
      LinearLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.noRecentSearch;
      TextView noRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (noRecentSearch == null) {
        break missingId;
      }

      id = R.id.recyclerRecentSearch;
      RecyclerView recyclerRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // searchEt is looked up as an EditText; if the view with this id has another type, the
      // assignment throws a ClassCastException.
      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      // All eleven children were found; the argument order must match the constructor, and the
      // root must be a LinearLayout or the cast throws a ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, addContainer, btnBack, btnSearch, customAdBanner, layoutBeforeSearch, layoutSearchResult, noRecentSearch, recyclerRecentSearch, recyclerView, searchEt, startAppBanner);
    }
    // Turns the last id tried into its resource name, ending in id/ and the view's name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
