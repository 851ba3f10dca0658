/*
 * Wraps the t2_item_news3 layout: a LinearLayout root with ImageViews image, icPlay and
 * btnFavorite and TextViews title, date, comment and viewCount. Callers inflate, or bind an
 * existing root, and get every child as a final field. The binding holds no other state and never
 * changes its fields after construction.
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
 * View references for t2_item_news3. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class T2ItemNews3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final ImageView btnFavorite;

  private T2ItemNews3Binding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull ImageView icPlay, @NonNull TextView title, @NonNull TextView date, @NonNull TextView comment, @NonNull TextView viewCount, @NonNull ImageView btnFavorite) {
    this.rootView = rootView;
    this.image = image;
    this.icPlay = icPlay;
    this.title = title;
    this.date = date;
    this.comment = comment;
    this.viewCount = viewCount;
    this.btnFavorite = btnFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T2ItemNews3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T2ItemNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attachment stays false;
    // attachToParent true is applied by addView afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.t2_item_news3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T2ItemNews3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns seven lookups into one exit path: any null breaks out with id naming
    // that view, and the code after the block is reached only through such a break because the
    // block ends in a return.
    missingId: {
      id = R.id.image;
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id cannot satisfy a lookup.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.icPlay;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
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

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      // All seven are non-null here, matching the @NonNull fields.
      return new T2ItemNews3Binding((LinearLayout) rootView, image, icPlay, title, date, comment, viewCount, btnFavorite);
    }
    // With image through viewCount present and btnFavorite absent, id is R.id.btnFavorite and the
    // thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
