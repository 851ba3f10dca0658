/*
 * Gives typed access to the activity_t3_main layout: a CurvedBottomNavigationView from the
 * curved_bottom_navigation library and the fragment container fragmentContainerViewT3. Both
 * inflate overloads build the tree and call bind, which looks up the two children in that order.
 * bind returns a binding only when both exist; otherwise it throws, naming the first missing id.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

import np.com.susanthapa.curved_bottom_navigation.CurvedBottomNavigationView;

public final class ActivityT3MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the bottomNavigation id name with ActivityT2MainBinding, where the same id is a
   * MaterialCardView. The type each binding expects therefore depends on which layout it reads.
   */
  @NonNull
  public final CurvedBottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainerViewT3;

  private ActivityT3MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurvedBottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView fragmentContainerViewT3) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainerViewT3 = fragmentContainerViewT3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityT3MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityT3MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_t3_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityT3MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If bottomNavigation is missing, the block exits before fragmentContainerViewT3 is searched,
    // so only the first absent view is reported.
    missingId: {
      id = R.id.bottomNavigation;
      CurvedBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragmentContainerViewT3;
      FragmentContainerView fragmentContainerViewT3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewT3 == null) {
        break missingId;
      }

      return new ActivityT3MainBinding((ConstraintLayout) rootView, bottomNavigation,
          fragmentContainerViewT3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
