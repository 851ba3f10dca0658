/*
 * Wraps the t3_item_news2 layout: a ConstraintLayout root with ImageViews btnFavorite, icPlay and
 * imageView and TextViews date, title and viewCount. bind resolves the six children in
 * alphabetical order and builds the binding only when all are present. inflate just produces the
 * root and passes it to bind.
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
 * View references for t3_item_news2. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class T3ItemNews2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icPlay;

  /**
   * Named imageView here, unlike the image field of the other news item bindings, so code shared
   * across them cannot use one field name.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  private T3ItemNews2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFavorite, @NonNull TextView date, @NonNull ImageView icPlay, @NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.date = date;
    this.icPlay = icPlay;
    this.imageView = imageView;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T3ItemNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T3ItemNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching stays with addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.t3_item_news2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T3ItemNews2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the missing view;
    // when several are absent, the order btnFavorite, date, icPlay, imageView, title, viewCount
    // picks which is reported.
    missingId: {
      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new T3ItemNews2Binding((ConstraintLayout) rootView, btnFavorite, date, icPlay, imageView, title, viewCount);
    }
    // Example: with date missing, the search stops at the second step and the message names date,
    // even if title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
