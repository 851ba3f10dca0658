/*
 * Gives typed access to the ads_container layout, a LinearLayout root holding the FrameLayout
 * addContainer. inflate builds the tree and calls bind. bind finds addContainer and returns a
 * binding with both views, or throws a NullPointerException naming that id when it is absent.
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

public final class AdsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id name as AdsContainerHorizontalBinding; which layout was inflated decides
   * which FrameLayout this refers to.
   */
  @NonNull
  public final FrameLayout addContainer;

  private AdsContainerBinding(@NonNull LinearLayout rootView,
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
  public static AdsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView that follows attaches it only on request and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ads_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addContainer;
      FrameLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, the type getRoot promises.
      return new AdsContainerBinding((LinearLayout) rootView, addContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
