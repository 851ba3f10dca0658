/*
 * Gives typed access to the views of the activity_t2_auth layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the one required child,
 * fragmentContainerAuthT2, and keeps it with the root in an instance whose fields never change.
 * bind can also be called on a view inflated elsewhere, provided that view is a ConstraintLayout
 * containing a child with that id.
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

public final class ActivityT2AuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerAuthT2;

  private ActivityT2AuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerAuthT2) {
    this.rootView = rootView;
    this.fragmentContainerAuthT2 = fragmentContainerAuthT2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityT2AuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityT2AuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching happens in the explicit addView below, which is why parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_t2_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityT2AuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragmentContainerAuthT2;
      FragmentContainerView fragmentContainerAuthT2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerAuthT2 == null) {
        break missingId;
      }

      return new ActivityT2AuthBinding((ConstraintLayout) rootView, fragmentContainerAuthT2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
