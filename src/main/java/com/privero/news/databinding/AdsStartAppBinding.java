/*
 * Binds the ads_start_app layout, rooted in a ConstraintLayout, to typed fields for a description,
 * an image, the newText TextView and a title. inflate builds the tree and hands it to bind, which
 * looks up the four children by ID in that order. The binding is constructed only when all are
 * present; otherwise bind throws a NullPointerException naming the first one missing.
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

public final class AdsStartAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView title;

  private AdsStartAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView newText, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.newText = newText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsStartAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsStartAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attach is false; this keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.ads_start_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsStartAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its ID first, so a missing description leaves id at R.id.description
      // and the message ends in package:id/description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when the children are all there.
      return new AdsStartAppBinding((ConstraintLayout) rootView, description, image, newText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
