/*
 * Wraps the t3_item_news layout: a ConstraintLayout root with ImageViews btnSave, icPlay and image
 * and TextViews date and title. The binding is built only by bind, after every child is found. It
 * exposes each child as a final field and holds no other state.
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

/**
 * View references for t3_item_news. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class T3ItemNewsBinding implements ViewBinding {
  /**
   * Private, reached through getRoot, which returns the ConstraintLayout type instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private T3ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSave, @NonNull TextView date, @NonNull ImageView icPlay, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.date = date;
    this.icPlay = icPlay;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T3ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T3ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.t3_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T3ItemNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is btnSave, date, icPlay, image, title; id always holds the id of the last
    // lookup attempted, which on a break is the missing view.
    missingId: {
      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icPlay;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new T3ItemNewsBinding((ConstraintLayout) rootView, btnSave, date, icPlay, image, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, e.g.
    // ending in id/title when title is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
