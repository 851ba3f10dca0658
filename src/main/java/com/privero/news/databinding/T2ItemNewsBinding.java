/*
 * Wraps the t2_item_news layout, a FrameLayout root over ImageViews image, icPlay and btnSave and
 * TextViews title and date. It has the same children as the t2_item_news2 binding and differs only
 * in root type, so bind of either class on the other's root fails at the cast.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

/**
 * View references for t2_item_news. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class T2ItemNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  private T2ItemNewsBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull ImageView icPlay, @NonNull ImageView btnSave, @NonNull TextView title, @NonNull TextView date) {
    this.rootView = rootView;
    this.image = image;
    this.icPlay = icPlay;
    this.btnSave = btnSave;
    this.title = title;
    this.date = date;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T2ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T2ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.t2_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T2ItemNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, icPlay, btnSave, title, date, and id is set before each one,
    // so the exception names the first of those that is absent even if later ones are also
    // missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.icPlay;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found, so a root of another type
      // with all five ids throws ClassCastException here.
      return new T2ItemNewsBinding((FrameLayout) rootView, image, icPlay, btnSave, title, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
