/*
 * Gives typed access to the fragment_new_pass views: two password fields, each inside a Material
 * input layout, and a button, under a LinearLayout root. inflate builds the tree and hands the
 * root to bind. bind resolves all five children by id in field order, then passes them to the
 * constructor. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privero.news.R;

/**
 * View references for fragment_new_pass. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentNewPassBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each input layout and its edit text are found by separate id searches from the root, so
   * newPassLayout, newPassEt, conPassLayout and conPassEt must all exist.
   */
  @NonNull
  public final TextInputLayout newPassLayout;

  @NonNull
  public final TextInputEditText newPassEt;

  @NonNull
  public final TextInputLayout conPassLayout;

  @NonNull
  public final TextInputEditText conPassEt;

  @NonNull
  public final Button setPassBtn;

  private FragmentNewPassBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout newPassLayout, @NonNull TextInputEditText newPassEt, @NonNull TextInputLayout conPassLayout, @NonNull TextInputEditText conPassEt, @NonNull Button setPassBtn) {
    this.rootView = rootView;
    this.newPassLayout = newPassLayout;
    this.newPassEt = newPassEt;
    this.conPassLayout = conPassLayout;
    this.conPassEt = conPassEt;
    this.setPassBtn = setPassBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so the returned view is the layout root that bind expects, while the parent
    // still supplies layout params. A true attachToParent adds the root by hand and throws in
    // addView when parent is null.
    View root = inflater.inflate(R.layout.fragment_new_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found,
    // and the later searches are skipped.
    missingId: {
      id = R.id.newPassLayout;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      id = R.id.newPassEt;
      TextInputEditText newPassEt = ViewBindings.findChildViewById(rootView, id);
      if (newPassEt == null) {
        break missingId;
      }

      id = R.id.conPassLayout;
      TextInputLayout conPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (conPassLayout == null) {
        break missingId;
      }

      id = R.id.conPassEt;
      TextInputEditText conPassEt = ViewBindings.findChildViewById(rootView, id);
      if (conPassEt == null) {
        break missingId;
      }

      id = R.id.setPassBtn;
      Button setPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPassBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentNewPassBinding((LinearLayout) rootView, newPassLayout, newPassEt, conPassLayout, conPassEt, setPassBtn);
    }
    // Example: if both newPass views are found but conPassLayout is missing, id holds
    // R.id.conPassLayout and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
