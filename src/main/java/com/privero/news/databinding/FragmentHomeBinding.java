/*
 * Gives typed access to the fragment_home views. The root is a DrawerLayout holding text and image
 * buttons, a spinner, two lists, a card slider and two banner slots. inflate builds the view tree
 * and passes its root to bind. bind resolves nineteen children by id in alphabetical field order,
 * and the first missing one ends the search with a NullPointerException naming it. The
 * drawerLayout field is not looked up but taken from the root, so it and getRoot refer to the same
 * view.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.autoscroll.AutoScrollRecyclerView;
import com.github.islamkhsh.CardSliderViewPager;
import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * View references for fragment_home. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also stored in the public drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * bind checks only that this LinearLayout exists under the root, not what it contains.
   */
  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final TextView btnCategories;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final TextView btnHome;

  /**
   * btnLoginNav is a LinearLayout and btnLoginOrLogout a TextView, so despite the btn prefix
   * neither is a Button. Most other btn fields here are TextViews, and btnDrawer and btnSearch are
   * ImageViews.
   */
  @NonNull
  public final LinearLayout btnLoginNav;

  @NonNull
  public final TextView btnLoginOrLogout;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final TextView btnNotification;

  @NonNull
  public final TextView btnProfile;

  @NonNull
  public final TextView btnSaved;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final ImageView customAdBanner;

  /**
   * Set from the root view itself rather than by an id search, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Spinner newsTypeSpinner;

  @NonNull
  public final TextView noNews;

  /**
   * An AutoScrollRecyclerView looked up under its own id, separate from the plain RecyclerView
   * below; bind requires both to be present.
   */
  @NonNull
  public final AutoScrollRecyclerView recyclerHeadLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final CardSliderViewPager viewPagerNews;

  /**
   * Argument order matches the field order, with rootView first and the root passed again as
   * drawerLayout.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout addContainer, @NonNull TextView btnCategories, @NonNull ImageView btnDrawer, @NonNull TextView btnHome, @NonNull LinearLayout btnLoginNav, @NonNull TextView btnLoginOrLogout, @NonNull TextView btnMenu, @NonNull TextView btnNotification, @NonNull TextView btnProfile, @NonNull TextView btnSaved, @NonNull ImageView btnSearch, @NonNull TextView btnVideo, @NonNull ImageView customAdBanner, @NonNull DrawerLayout drawerLayout, @NonNull Spinner newsTypeSpinner, @NonNull TextView noNews, @NonNull AutoScrollRecyclerView recyclerHeadLine, @NonNull RecyclerView recyclerView, @NonNull Banner startAppBanner, @NonNull CardSliderViewPager viewPagerNews) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnCategories = btnCategories;
    this.btnDrawer = btnDrawer;
    this.btnHome = btnHome;
    this.btnLoginNav = btnLoginNav;
    this.btnLoginOrLogout = btnLoginOrLogout;
    this.btnMenu = btnMenu;
    this.btnNotification = btnNotification;
    this.btnProfile = btnProfile;
    this.btnSaved = btnSaved;
    this.btnSearch = btnSearch;
    this.btnVideo = btnVideo;
    this.customAdBanner = customAdBanner;
    this.drawerLayout = drawerLayout;
    this.newsTypeSpinner = newsTypeSpinner;
    this.noNews = noNews;
    this.recyclerHeadLine = recyclerHeadLine;
    this.recyclerView = recyclerView;
    this.startAppBanner = startAppBanner;
    this.viewPagerNews = viewPagerNews;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attaching is off so the
    // returned view is the DrawerLayout root itself. A true attachToParent adds that root by hand,
    // and fails in addView if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches, and breaks out on null, so the code after the block knows which
    // view was missing. findChildViewById returns whatever type the assignment asks for. A view
    // with the right id but another widget class therefore fails with ClassCastException at its
    // assignment rather than producing null.
    missingId: {
      id = R.id.addContainer;
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.btnCategories;
      TextView btnCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnCategories == null) {
        break missingId;
      }

      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnLoginNav;
      LinearLayout btnLoginNav = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNav == null) {
        break missingId;
      }

      id = R.id.btnLoginOrLogout;
      TextView btnLoginOrLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOrLogout == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      TextView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      TextView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSaved;
      TextView btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.customAdBanner;
      ImageView customAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (customAdBanner == null) {
        break missingId;
      }

      // The spinner must be a Spinner or a subclass, or the assignment throws ClassCastException
      // before the null check.
      id = R.id.newsTypeSpinner;
      Spinner newsTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newsTypeSpinner == null) {
        break missingId;
      }

      id = R.id.noNews;
      TextView noNews = ViewBindings.findChildViewById(rootView, id);
      if (noNews == null) {
        break missingId;
      }

      id = R.id.recyclerHeadLine;
      AutoScrollRecyclerView recyclerHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeadLine == null) {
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

      id = R.id.viewPagerNews;
      CardSliderViewPager viewPagerNews = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNews == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root, so the drawer is obtained by
      // casting the root. A root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Reached only when all nineteen lookups returned a view; the same DrawerLayout fills both
      // the rootView and drawerLayout slots.
      return new FragmentHomeBinding((DrawerLayout) rootView, addContainer, btnCategories, btnDrawer, btnHome, btnLoginNav, btnLoginOrLogout, btnMenu, btnNotification, btnProfile, btnSaved, btnSearch, btnVideo, customAdBanner, drawerLayout, newsTypeSpinner, noNews, recyclerHeadLine, recyclerView, startAppBanner, viewPagerNews);
    }
    // Example: if every view up to btnSaved is found but btnSearch is not, id holds
    // R.id.btnSearch. The exception message ends with its package:type/entry name, and the seven
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
