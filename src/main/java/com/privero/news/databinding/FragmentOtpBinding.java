/*
 * Gives typed access to the views of the fragment_otp layout, among them a Pinview, two TextViews
 * used as text and tappable label, and a Button. inflate creates the tree and hands its root to
 * bind, while bind alone wraps an existing tree. bind checks its five child ids in a fixed order
 * and returns an instance only when all are present; otherwise it throws, naming the first absent
 * id.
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

import com.goodiebag.pinview.Pinview;
import com.privero.news.R;

/**
 * View references for fragment_otp. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final Pinview otpView;

  @NonNull
  public final Button btnValidation;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView resendOtpBtn;

  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView email, @NonNull Pinview otpView, @NonNull Button btnValidation, @NonNull TextView resendText, @NonNull TextView resendOtpBtn) {
    this.rootView = rootView;
    this.email = email;
    this.otpView = otpView;
    this.btnValidation = btnValidation;
    this.resendText = resendText;
    this.resendOtpBtn = resendOtpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size LayoutParams for it; the
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the view that was missing, for
    // example the id of otpView when the Pinview is absent.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.otpView;
      Pinview otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.btnValidation;
      Button btnValidation = ViewBindings.findChildViewById(rootView, id);
      if (btnValidation == null) {
        break missingId;
      }

      id = R.id.resendText;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.resendOtpBtn;
      TextView resendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; a root that is not a LinearLayout
      // throws a ClassCastException at the cast.
      return new FragmentOtpBinding((LinearLayout) rootView, email, otpView, btnValidation, resendText, resendOtpBtn);
    }
    // Turns the numeric id into its readable resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
