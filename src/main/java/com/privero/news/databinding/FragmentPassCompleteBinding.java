/*
 * Wraps the fragment_pass_complete layout, whose only required child is the btnLogin Button.
 * inflate builds the tree and calls bind; bind finds the button or throws with its resource name,
 * so a returned binding always holds both the root and the button.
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

import com.privero.news.R;

/**
 * View references for fragment_pass_complete. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentPassCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  private FragmentPassCompleteBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; passing it to inflate only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_pass_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, breaking out always leaves id equal to R.id.btnLogin.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws a ClassCastException.
      return new FragmentPassCompleteBinding((LinearLayout) rootView, btnLogin);
    }
    // Resolves the id to its resource name, ending in id/btnLogin, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
