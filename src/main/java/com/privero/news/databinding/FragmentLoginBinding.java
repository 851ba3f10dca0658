/*
 * Gives typed access to the fragment_login views. The root is a ScrollView holding labels, email
 * and password fields in Material input layouts, several buttons and a login button from the
 * Facebook SDK. inflate builds the tree and passes its root to bind. bind looks up fifteen
 * children in field order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privero.news.R;

/**
 * View references for fragment_login. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The layout's outermost view is a ScrollView, so getRoot returns that type rather than a
   * LinearLayout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A LinearLayout child looked up by id like the others; only its presence is checked.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView textPleaseLogin;

  /**
   * Each TextInputLayout and its TextInputEditText are looked up separately from the root, so both
   * ids of each pair must exist.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordEt;

  /**
   * btnForgot is a TextView, not a Button, so only TextView methods are available on it;
   * btnRegister and btnSkip are TextViews as well.
   */
  @NonNull
  public final TextView btnForgot;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView textOr;

  /**
   * btnFacebook and btnGoogle are plain Buttons, distinct from the facebookbtn LoginButton below,
   * which has its own id.
   */
  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGoogle;

  /**
   * Typed as the Facebook SDK LoginButton, so a view with this id of any other class fails bind
   * with ClassCastException.
   */
  @NonNull
  public final LoginButton facebookbtn;

  @NonNull
  public final TextView donothavetxt;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnSkip;

  /**
   * Takes the root first, then the children in the order bind finds them.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout background, @NonNull TextView textPleaseLogin, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailEt, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordEt, @NonNull TextView btnForgot, @NonNull Button btnLogin, @NonNull TextView textOr, @NonNull Button btnFacebook, @NonNull Button btnGoogle, @NonNull LoginButton facebookbtn, @NonNull TextView donothavetxt, @NonNull TextView btnRegister, @NonNull TextView btnSkip) {
    this.rootView = rootView;
    this.background = background;
    this.textPleaseLogin = textPleaseLogin;
    this.emailLayout = emailLayout;
    this.emailEt = emailEt;
    this.passwordLayout = passwordLayout;
    this.passwordEt = passwordEt;
    this.btnForgot = btnForgot;
    this.btnLogin = btnLogin;
    this.textOr = textOr;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.facebookbtn = facebookbtn;
    this.donothavetxt = donothavetxt;
    this.btnRegister = btnRegister;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the ScrollView root itself, while the parent still
    // supplies layout params. The root is then added by hand only when requested, which throws in
    // addView if parent is null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow field order, not alphabetical order, and stop at the first null. Only
    // that id is reported even when several views are missing.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.textPleaseLogin;
      TextView textPleaseLogin = ViewBindings.findChildViewById(rootView, id);
      if (textPleaseLogin == null) {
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

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.btnForgot;
      TextView btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.textOr;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.facebookbtn;
      LoginButton facebookbtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookbtn == null) {
        break missingId;
      }

      id = R.id.donothavetxt;
      TextView donothavetxt = ViewBindings.findChildViewById(rootView, id);
      if (donothavetxt == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of another type throws
      // ClassCastException here.
      return new FragmentLoginBinding((ScrollView) rootView, background, textPleaseLogin, emailLayout, emailEt, passwordLayout, passwordEt, btnForgot, btnLogin, textOr, btnFacebook, btnGoogle, facebookbtn, donothavetxt, btnRegister, btnSkip);
    }
    // Example: if the fields through passwordEt are found but btnForgot is not, id holds
    // R.id.btnForgot. The message ends with its package:type/entry name, and the remaining eight
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
