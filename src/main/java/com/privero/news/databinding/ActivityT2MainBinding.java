/*
 * Gives typed access to the seventeen views the activity_t2_main layout must contain: a
 * bottomNavigation card, five button containers, a fragment container, and an icon plus a text
 * card for each of the five buttons. Both inflate overloads build the view tree and hand the root
 * to bind. bind resolves every id in a fixed order and fails on the first one that is absent. The
 * resulting instance holds final, non-null references, so callers can use these views without
 * further lookups.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityT2MainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as ConstraintLayout because bind casts the passed view to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name as the curved navigation view in ActivityT3MainBinding. Here it must be
   * a MaterialCardView because this binding reads a different layout.
   */
  @NonNull
  public final MaterialCardView bottomNavigation;

  @NonNull
  public final RelativeLayout btnCategories;

  @NonNull
  public final RelativeLayout btnFavorite;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnProfile;

  @NonNull
  public final RelativeLayout btnVideo;

  @NonNull
  public final FragmentContainerView fragmentContainerView2;

  /**
   * Each nav*Icon ImageView pairs with the nav*Text card of the same section name. bind requires
   * all ten of them, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView navCategoriesIcon;

  @NonNull
  public final MaterialCardView navCategoriesText;

  @NonNull
  public final ImageView navFavoriteIcon;

  @NonNull
  public final MaterialCardView navFavoriteText;

  @NonNull
  public final ImageView navHomeIcon;

  @NonNull
  public final MaterialCardView navHomeText;

  @NonNull
  public final ImageView navProfileIcon;

  @NonNull
  public final MaterialCardView navProfileText;

  @NonNull
  public final ImageView navVideoIcon;

  @NonNull
  public final MaterialCardView navVideoText;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument it passes has
   * already been checked against null.
   */
  private ActivityT2MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomNavigation, @NonNull RelativeLayout btnCategories,
      @NonNull RelativeLayout btnFavorite, @NonNull RelativeLayout btnHome,
      @NonNull RelativeLayout btnProfile, @NonNull RelativeLayout btnVideo,
      @NonNull FragmentContainerView fragmentContainerView2, @NonNull ImageView navCategoriesIcon,
      @NonNull MaterialCardView navCategoriesText, @NonNull ImageView navFavoriteIcon,
      @NonNull MaterialCardView navFavoriteText, @NonNull ImageView navHomeIcon,
      @NonNull MaterialCardView navHomeText, @NonNull ImageView navProfileIcon,
      @NonNull MaterialCardView navProfileText, @NonNull ImageView navVideoIcon,
      @NonNull MaterialCardView navVideoText) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnCategories = btnCategories;
    this.btnFavorite = btnFavorite;
    this.btnHome = btnHome;
    this.btnProfile = btnProfile;
    this.btnVideo = btnVideo;
    this.fragmentContainerView2 = fragmentContainerView2;
    this.navCategoriesIcon = navCategoriesIcon;
    this.navCategoriesText = navCategoriesText;
    this.navFavoriteIcon = navFavoriteIcon;
    this.navFavoriteText = navFavoriteText;
    this.navHomeIcon = navHomeIcon;
    this.navHomeText = navHomeText;
    this.navProfileIcon = navProfileIcon;
    this.navProfileText = navProfileText;
    this.navVideoIcon = navVideoIcon;
    this.navVideoText = navVideoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityT2MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityT2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by the
    // explicit addView instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_t2_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityT2MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in the shared local before searching, so a break leaves id naming
    // exactly the view that was missing, and later ids are not searched. For example, if the
    // layout has bottomNavigation but lacks btnCategories, the second lookup returns null, id
    // stays R.id.btnCategories, and the exception text ends with that id's resource name.
    missingId: {
      id = R.id.bottomNavigation;
      MaterialCardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnCategories;
      RelativeLayout btnCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnCategories == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      RelativeLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnHome;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      RelativeLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      RelativeLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView2;
      FragmentContainerView fragmentContainerView2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView2 == null) {
        break missingId;
      }

      id = R.id.navCategoriesIcon;
      ImageView navCategoriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (navCategoriesIcon == null) {
        break missingId;
      }

      id = R.id.navCategoriesText;
      MaterialCardView navCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (navCategoriesText == null) {
        break missingId;
      }

      id = R.id.navFavoriteIcon;
      ImageView navFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (navFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.navFavoriteText;
      MaterialCardView navFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (navFavoriteText == null) {
        break missingId;
      }

      id = R.id.navHomeIcon;
      ImageView navHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHomeIcon == null) {
        break missingId;
      }

      id = R.id.navHomeText;
      MaterialCardView navHomeText = ViewBindings.findChildViewById(rootView, id);
      if (navHomeText == null) {
        break missingId;
      }

      id = R.id.navProfileIcon;
      ImageView navProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (navProfileIcon == null) {
        break missingId;
      }

      id = R.id.navProfileText;
      MaterialCardView navProfileText = ViewBindings.findChildViewById(rootView, id);
      if (navProfileText == null) {
        break missingId;
      }

      id = R.id.navVideoIcon;
      ImageView navVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (navVideoIcon == null) {
        break missingId;
      }

      id = R.id.navVideoText;
      MaterialCardView navVideoText = ViewBindings.findChildViewById(rootView, id);
      if (navVideoText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new ActivityT2MainBinding((ConstraintLayout) rootView, bottomNavigation, btnCategories,
          btnFavorite, btnHome, btnProfile, btnVideo, fragmentContainerView2, navCategoriesIcon,
          navCategoriesText, navFavoriteIcon, navFavoriteText, navHomeIcon, navHomeText,
          navProfileIcon, navProfileText, navVideoIcon, navVideoText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // identifies the missing view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
