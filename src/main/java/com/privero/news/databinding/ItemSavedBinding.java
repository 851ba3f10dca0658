/*
 * Binds item_saved, a LinearLayout with an image, a title and two icons named btnPlay and
 * btnSaved. The inflate overloads create the tree from the layout resource and then call bind.
 * bind fetches the four children in a fixed order. One missing child stops the lookup and produces
 * a NullPointerException instead of a partly filled object.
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
 * View references for item_saved. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class ItemSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnSaved;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  private ItemSavedBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay, @NonNull ImageView btnSaved, @NonNull ImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnSaved = btnSaved;
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * Declares LinearLayout instead of View as the return type, narrowing the ViewBinding signature
   * so callers get LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is btnPlay, btnSaved, imageView, title. If btnSaved and title are both
      // absent, the error reports btnSaved, because the block exits at the second lookup.
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnSaved;
      ImageView btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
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

      // All four references were checked for null above, which is what the @NonNull constructor
      // parameters rely on.
      return new ItemSavedBinding((LinearLayout) rootView, btnPlay, btnSaved, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
