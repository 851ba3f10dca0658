/*
 * Gives typed access to the item_headline layout: a LinearLayout root and one TextView. Both
 * inflate overloads end in bind, which can also be given an existing view; bind looks up the
 * required child once, and the resulting object just hands those references back.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

/**
 * View references for item_headline. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class ItemHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headLineText;

  private ItemHeadlineBinding(@NonNull LinearLayout rootView, @NonNull TextView headLineText) {
    this.rootView = rootView;
    this.headLineText = headLineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout parameters. Attaching is done
    // separately below, and a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the child that was not found.
      id = R.id.headLineText;
      TextView headLineText = ViewBindings.findChildViewById(rootView, id);
      if (headLineText == null) {
        break missingId;
      }

      return new ItemHeadlineBinding((LinearLayout) rootView, headLineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
