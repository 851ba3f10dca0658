/*
 * Gives typed access to the ads_custom_inter layout: a RelativeLayout root holding the TextView
 * btnClose, the ImageView image and the TextView title. inflate builds the tree and calls bind,
 * which resolves those three ids in that order. bind returns a binding only when all three are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

public final class AdsCustomInterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView because bind's lookup assigns it to that type. A layout element of an
   * incompatible class under this id would fail at that assignment.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private AdsCustomInterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsCustomInterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsCustomInterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The addView that follows attaches it only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ads_custom_inter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsCustomInterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new AdsCustomInterBinding((RelativeLayout) rootView, btnClose, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
