/*
 * Wraps popup_report, a LinearLayout with an EditText and a submit Button, as a ViewBinding.
 * inflate builds the views and calls bind. bind fetches btnSubmit and then editText, and throws a
 * NullPointerException with the resource name of the first absent one, so an instance always holds
 * both.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

/**
 * View references for popup_report. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class PopupReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as EditText, so the text typed into it can be read with getText.
   */
  @NonNull
  public final EditText editText;

  private PopupReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull EditText editText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the inflater return the layout root, which bind needs as
    // its rootView.
    View root = inflater.inflate(R.layout.popup_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reaching this line means btnSubmit was found; only editText remains to check.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new PopupReportBinding((LinearLayout) rootView, btnSubmit, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
