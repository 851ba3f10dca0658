/*
 * Gives typed access to the fragment_about_app layout: the root LinearLayout, the btnBack image,
 * the btnRateThis and btnShareApp buttons, and the companyName and website texts. Both inflate
 * overloads build the layout and hand its root to bind. bind resolves the five children in a fixed
 * order and constructs the binding only when every one is found; the first absent id ends the
 * search with a NullPointerException.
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

import com.privero.news.R;

/**
 * View references for fragment_about_app. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRateThis;

  @NonNull
  public final Button btnShareApp;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView website;

  private FragmentAboutAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull Button btnRateThis, @NonNull Button btnShareApp, @NonNull TextView companyName, @NonNull TextView website) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRateThis = btnRateThis;
    this.btnShareApp = btnShareApp;
    this.companyName = companyName;
    this.website = website;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value at the layout's root rather than
    // the parent, so bind gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still identifies the view that was
    // not found, and the later lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRateThis;
      Button btnRateThis = ViewBindings.findChildViewById(rootView, id);
      if (btnRateThis == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      Button btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      return new FragmentAboutAppBinding((LinearLayout) rootView, btnBack, btnRateThis, btnShareApp, companyName, website);
    }
    // For example, if btnShareApp is absent, id holds R.id.btnShareApp and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
