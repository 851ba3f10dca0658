/*
 * Holds typed references to the views of the fragment_edit_profile layout: two buttons, a name
 * field, a phone field and an image, all under a LinearLayout root. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds each required child by id in a fixed order
 * and passes them all to the constructor. If any child is absent, bind stops at the first one and
 * throws a NullPointerException naming it, so a returned binding never holds a null view.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

/**
 * View references for fragment_edit_profile. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePhoto;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView profileImage;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument here is
   * null.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangePhoto, @NonNull Button btnUpdate, @NonNull EditText nameEt, @NonNull EditText phoneEt, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.btnChangePhoto = btnChangePhoto;
    this.btnUpdate = btnUpdate;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is left off so the call returns the layout's own root, which bind needs. When attachToParent
    // is true the root is added by hand, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. The code
    // after the block therefore sees the id of the first view not found, and the lookups after
    // that one never run.
    missingId: {
      id = R.id.btnChangePhoto;
      Button btnChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoto == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEditProfileBinding((LinearLayout) rootView, btnChangePhoto, btnUpdate, nameEt, phoneEt, profileImage);
    }
    // For example, if btnChangePhoto is found but btnUpdate is not, id still holds R.id.btnUpdate
    // and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
