/*
 * Gives typed access to the activity_t3_auth layout, whose only required child is
 * fragmentContainerAuthT3. The inflate overloads create the view tree and delegate to bind. bind
 * finds that child and either returns a binding holding it and the root, or throws a
 * NullPointerException naming the missing id.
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

public final class ActivityT3AuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerAuthT3;

  private ActivityT3AuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerAuthT3) {
    this.rootView = rootView;
    this.fragmentContainerAuthT3 = fragmentContainerAuthT3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityT3AuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityT3AuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only contributes layout parameters. The separate addView
    // step attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_t3_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityT3AuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragmentContainerAuthT3;
      FragmentContainerView fragmentContainerAuthT3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerAuthT3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any instance exists.
      return new ActivityT3AuthBinding((ConstraintLayout) rootView, fragmentContainerAuthT3);
    }
    // id still holds R.id.fragmentContainerAuthT3 here, since that is the only id assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
