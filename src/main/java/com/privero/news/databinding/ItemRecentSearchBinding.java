/*
 * Gives typed access to item_recent_search: a LinearLayout root, a text view and a delete icon.
 * inflate inflates and then calls bind; bind can also be called on an already inflated view. bind
 * must find both children, delete icon first, or it throws NullPointerException naming the first
 * one it could not find.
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
 * View references for item_recent_search. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView text;

  private ItemRecentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching, so the caller
    // has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      // Because the inflater was told not to attach, it returns the layout's own root rather than
      // the parent in both cases, which is the view bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRecentSearchBinding((LinearLayout) rootView, btnDelete, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
