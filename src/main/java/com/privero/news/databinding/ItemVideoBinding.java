/*
 * Turns the item_video layout into a typed object with a LinearLayout root, an ImageView named
 * imageView, a play icon, and date, title and view-count text views. inflate inflates without
 * attaching, optionally adds the root to the parent, and then defers to bind. bind verifies all
 * five children before the private constructor stores them.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

/**
 * View references for item_video. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  /**
   * Does no checks of its own; it relies on bind having already rejected nulls for all five views.
   */
  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay, @NonNull TextView date, @NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.date = date;
    this.imageView = imageView;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is non-null, its layout parameters are applied to the root, even though attaching
    // is left to the next lines.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Five lookups run in sequence. A layout lacking only viewCount passes the first four and
      // then breaks with id set to R.id.viewCount.
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new ItemVideoBinding((LinearLayout) rootView, btnPlay, date, imageView, title, viewCount);
    }
    // getResourceName converts the id held at break time into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
