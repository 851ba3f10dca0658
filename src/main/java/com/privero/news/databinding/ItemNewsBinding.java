/*
 * Wraps the item_news layout in a ViewBinding: a LinearLayout root with an image, a play overlay,
 * a save icon and four text views. Both inflate overloads route through bind. bind resolves all
 * eight children in a fixed order and fails on the first one that is absent. Afterwards every
 * public field is final and non-null, so users read them without further lookups.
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
 * View references for item_news. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View playBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watch;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSave, @NonNull TextView comment, @NonNull TextView date, @NonNull ImageView icPlay, @NonNull ImageView imageView, @NonNull View playBg, @NonNull TextView title, @NonNull TextView watch) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.comment = comment;
    this.date = date;
    this.icPlay = icPlay;
    this.imageView = imageView;
    this.playBg = playBg;
    this.title = title;
    this.watch = watch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout parameters are created for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflater does not add the view; adding happens on the
    // next lines, and only when asked.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The eight lookups run in field order. If btnSave exists but comment does not, the block is
      // left with id equal to R.id.comment, and the remaining six lookups never run.
      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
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

      id = R.id.playBg;
      View playBg = ViewBindings.findChildViewById(rootView, id);
      if (playBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch;
      TextView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ItemNewsBinding((LinearLayout) rootView, btnSave, comment, date, icPlay, imageView, playBg, title, watch);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
