/*
 * Holds typed references to the 13 id'd views of the fragment_t2_search layout, whose root must be
 * a ConstraintLayout. The inflate overloads build that tree and pass its root to bind. bind looks
 * up each id in order and constructs the object only when every one is found; a missing id ends in
 * a NullPointerException that names it. The views include a search EditText, two RecyclerViews and
 * an ad banner view from an ad library, all of which bind only locates and leaves unconfigured.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

public final class FragmentT2SearchBinding implements ViewBinding {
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
  public final LinearLayout layoutBeforeSearch;

  /**
   * A second ConstraintLayout found by id inside the root; it is a distinct view from rootView
   * even though both share a type.
   */
  @NonNull
  public final ConstraintLayout layoutSearchResult;

  @NonNull
  public final TextView noRecentSearch;

  @NonNull
  public final RecyclerView recyclerRecentSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  /**
   * Typed as the ad library's Banner, so the layout must declare that class for this id; another
   * view class fails at the assignment in bind.
   */
  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Parameters follow the alphabetical order of the ids and must match the call in bind. btnBack,
   * btnSearch and customAdBanner share a type, as do the two RecyclerViews and the two TextViews
   * at the end, so swapping them would compile and mis-bind.
   */
  private FragmentT2SearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addContainer, @NonNull ImageView btnBack, @NonNull ImageView btnSearch,
      @NonNull ImageView customAdBanner, @NonNull LinearLayout layoutBeforeSearch,
      @NonNull ConstraintLayout layoutSearchResult, @NonNull TextView noRecentSearch,
      @NonNull RecyclerView recyclerRecentSearch, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEt, @NonNull Banner startAppBanner, @NonNull TextView textView6,
      @NonNull TextView textView7) {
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
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Returns the ConstraintLayout that bind cast, so callers get that type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT2SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT2SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent, so bind receives the
    // ConstraintLayout. Attaching happens below instead.
    View root = inflater.inflate(R.layout.fragment_t2_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. If bind then throws, the unbound root
      // stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that comes back null stops the scan, so at most one missing id is reported.
   */
  @NonNull
  public static FragmentT2SearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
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
      ConstraintLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      // A view with this id but a class other than Banner throws ClassCastException at this
      // assignment instead of breaking out.
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast fails if the tree's root is not a ConstraintLayout.
      return new FragmentT2SearchBinding((ConstraintLayout) rootView, addContainer, btnBack,
          btnSearch, customAdBanner, layoutBeforeSearch, layoutSearchResult, noRecentSearch,
          recyclerRecentSearch, recyclerView, searchEt, startAppBanner, textView6, textView7);
    }
    // Converts the failing id to its package:type/entry name; for example, a missing textView7
    // yields a message ending in ":id/textView7".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
