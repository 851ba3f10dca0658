/*
 * Gives typed access to the ads_custom_horizontal layout, which has the same shape as
 * AdsCustomBinding: a ConstraintLayout root, an ImageView image and a TextView newText. Inflation
 * and binding follow the same path, inflate then bind, and differ only in the layout resource
 * read.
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

public final class AdsCustomHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView newText;

  private AdsCustomHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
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
  public static AdsCustomHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsCustomHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_custom_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsCustomHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, then newText. If image is absent, the search stops at once
    // and the message names image even when newText is missing too.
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

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new AdsCustomHorizontalBinding((ConstraintLayout) rootView, image, newText);
    }
    // Converts the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
