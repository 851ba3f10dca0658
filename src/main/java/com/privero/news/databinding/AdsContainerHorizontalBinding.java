/*
 * Gives typed access to the ads_container_horizontal layout: a LinearLayout root and its
 * FrameLayout child addContainer. The class mirrors AdsContainerBinding field for field and
 * differs only in the layout resource it inflates. bind returns a binding only when addContainer
 * exists and otherwise throws a NullPointerException naming that id.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

public final class AdsContainerHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addContainer;

  private AdsContainerHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addContainer) {
    this.rootView = rootView;
    this.addContainer = addContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsContainerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsContainerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under this method's control. The addView
    // below runs only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.ads_container_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsContainerHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addContainer;
      FrameLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      return new AdsContainerHorizontalBinding((LinearLayout) rootView, addContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
