/*
 * Gives typed access to the fragment_forgot views: a logo, two text labels, an email field inside
 * its Material input layout, and a button, all under a LinearLayout root. inflate builds the tree
 * and passes its root to bind. bind looks each view up by id in field order. It either builds the
 * binding with all six or throws a NullPointerException naming the first one absent.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privero.news.R;

/**
 * View references for fragment_forgot. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentForgotBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textForgotPass;

  @NonNull
  public final TextView textPleaseInput;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Found by its own id search from the root, not through emailLayout, so both ids must be present
   * for bind to succeed.
   */
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final Button getOtpBtn;

  private FragmentForgotBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull TextView textForgotPass, @NonNull TextView textPleaseInput, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailEt, @NonNull Button getOtpBtn) {
    this.rootView = rootView;
    this.logo = logo;
    this.textForgotPass = textForgotPass;
    this.textPleaseInput = textPleaseInput;
    this.emailLayout = emailLayout;
    this.emailEt = emailEt;
    this.getOtpBtn = getOtpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as the layout root even when a parent is
    // given, while the parent still supplies layout params. Attaching afterwards is manual, and
    // asking for it with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's id. Only when all six lookups
    // succeed does control reach the return inside the block.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textForgotPass;
      TextView textForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPass == null) {
        break missingId;
      }

      id = R.id.textPleaseInput;
      TextView textPleaseInput = ViewBindings.findChildViewById(rootView, id);
      if (textPleaseInput == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.getOtpBtn;
      Button getOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (getOtpBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentForgotBinding((LinearLayout) rootView, logo, textForgotPass, textPleaseInput, emailLayout, emailEt, getOtpBtn);
    }
    // Example: if logo and textForgotPass are found but textPleaseInput is missing, id holds
    // R.id.textPleaseInput. The message ends with that id's package:type/entry name, and the
    // emailLayout, emailEt and getOtpBtn lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
