/*
 * Gives typed access to the ads_custom layout, which must contain an ImageView image and a
 * TextView newText under a ConstraintLayout root. inflate produces the tree and calls bind. bind
 * looks up image first and newText second, and builds the binding only when both are found.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

public final class AdsCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView newText;

  private AdsCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView newText) {
    this.rootView = rootView;
    this.image = image;
    this.newText = newText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment happens only through the addView below. A null
    // parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.ads_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips the constructor. id then names the view that was not found,
    // e.g. R.id.newText when only the image is present.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.newText;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      return new AdsCustomBinding((ConstraintLayout) rootView, image, newText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
