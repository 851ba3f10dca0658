/*
 * Holds typed references to the 23 required child views of the fragment_register layout, whose
 * root is a ScrollView rather than a LinearLayout. These include paired TextInputLayout and
 * TextInputEditText fields, buttons, plain Views, a LoginButton and several TextViews. Callers use
 * inflate, which builds the tree and passes its root to bind, or call bind on a tree they already
 * hold. bind checks every id in one fixed order and builds the binding only if all are present,
 * otherwise it throws naming the first absent id.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * View references for fragment_register. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, so getRoot returns ScrollView and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textPleaseRegister;

  /**
   * Each TextInputLayout below is stored separately from the TextInputEditText paired with it, so
   * code can reach the layout and the edit field without searching.
   */
  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  /**
   * The field name, capital C included, matches the id R.id.ConfirmPasswordEt used in bind; the
   * two must stay in step.
   */
  @NonNull
  public final TextInputEditText ConfirmPasswordEt;

  @NonNull
  public final Button btnRegister;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view2;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnFacebook;

  /**
   * Held as a LoginButton, separate from the btnFacebook Button above.
   */
  @NonNull
  public final LoginButton facebookbtn;

  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * Typed as TextView, not Button, so Button-only members are not available on it.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final TextView btnPrivacyPolicy;

  /**
   * Takes the root and the 23 children in the exact order bind passes them; several parameters
   * share a type, so reordering them would still compile yet bind the wrong views to fields.
   */
  private FragmentRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageView logo, @NonNull TextView textPleaseRegister, @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameEt, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailEt, @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText ConfirmPasswordEt, @NonNull Button btnRegister, @NonNull View view1, @NonNull TextView textView, @NonNull View view2, @NonNull Button btnGoogle, @NonNull Button btnFacebook, @NonNull LoginButton facebookbtn, @NonNull LinearLayout layoutLogin, @NonNull TextView btnLogin, @NonNull TextView btnTerms, @NonNull TextView btnPrivacyPolicy) {
    this.rootView = rootView;
    this.logo = logo;
    this.textPleaseRegister = textPleaseRegister;
    this.nameLayout = nameLayout;
    this.nameEt = nameEt;
    this.emailLayout = emailLayout;
    this.emailEt = emailEt;
    this.phoneLayout = phoneLayout;
    this.phoneEt = phoneEt;
    this.passwordLayout = passwordLayout;
    this.passwordEt = passwordEt;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.ConfirmPasswordEt = ConfirmPasswordEt;
    this.btnRegister = btnRegister;
    this.view1 = view1;
    this.textView = textView;
    this.view2 = view2;
    this.btnGoogle = btnGoogle;
    this.btnFacebook = btnFacebook;
    this.facebookbtn = facebookbtn;
    this.layoutLogin = layoutLogin;
    this.btnLogin = btnLogin;
    this.btnTerms = btnTerms;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens below, and a null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The 23 checks run top to bottom, each setting id first, so a break leaves id at the first
    // missing view; if nameEt is absent, every later lookup is skipped and the message names
    // nameEt.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textPleaseRegister;
      TextView textPleaseRegister = ViewBindings.findChildViewById(rootView, id);
      if (textPleaseRegister == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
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

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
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

      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      // The id name starts with a capital letter here, matching the field name.
      id = R.id.ConfirmPasswordEt;
      TextInputEditText ConfirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      // Looked up as a LoginButton; a view with this id of an unrelated type would fail with a
      // ClassCastException at this assignment rather than a null result.
      id = R.id.facebookbtn;
      LoginButton facebookbtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookbtn == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters one for one; the cast fails with a
      // ClassCastException if the layout's root is not a ScrollView.
      return new FragmentRegisterBinding((ScrollView) rootView, logo, textPleaseRegister, nameLayout, nameEt, emailLayout, emailEt, phoneLayout, phoneEt, passwordLayout, passwordEt, confirmPasswordLayout, ConfirmPasswordEt, btnRegister, view1, textView, view2, btnGoogle, btnFacebook, facebookbtn, layoutLogin, btnLogin, btnTerms, btnPrivacyPolicy);
    }
    // Converts the remembered id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
