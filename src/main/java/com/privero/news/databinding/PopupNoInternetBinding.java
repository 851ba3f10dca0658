/*
 * Exposes popup_no_internet as a LinearLayout root with an error TextView and two Buttons, btnExit
 * and btnRetry. inflate inflates the layout, optionally attaches it and then binds; bind can also
 * take an existing view. bind checks errorText, btnExit and btnRetry in that order and builds the
 * object only when all three are present.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

/**
 * View references for popup_no_internet. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class PopupNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass; any other type
   * throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnRetry;

  private PopupNoInternetBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText, @NonNull Button btnExit, @NonNull Button btnRetry) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.btnExit = btnExit;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.popup_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the layout lacks errorText, the block exits here before either button is looked up, and
      // the message names errorText.
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      return new PopupNoInternetBinding((LinearLayout) rootView, errorText, btnExit, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
