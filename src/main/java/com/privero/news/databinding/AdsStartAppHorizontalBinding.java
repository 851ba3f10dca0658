/*
 * Gives typed access to the ads_start_app_horizontal layout under a ConstraintLayout root. bind
 * requires the same description, image, newText and title children as ads_start_app. The inflate
 * overloads build the tree and pass it to bind; the binding's fields are final, so each instance
 * stays tied to the one tree it was built from.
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

public final class AdsStartAppHorizontalBinding implements ViewBinding {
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

  private AdsStartAppHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView newText,
      @NonNull TextView title) {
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
  public static AdsStartAppHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so it receives no layout params from
    // a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsStartAppHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root rather than parent, and
    // attaching follows only when asked.
    View root = inflater.inflate(R.layout.ads_start_app_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsStartAppHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      // A null from findChildViewById means the ID is absent; the break exits with id still
      // holding that ID.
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

      return new AdsStartAppHorizontalBinding((ConstraintLayout) rootView, description, image,
          newText, title);
    }
    // If image and title are both missing, image is checked first, so id holds R.id.image and the
    // message names package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
