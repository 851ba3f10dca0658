/*
 * Gives typed access to the fragment_comments layout: the root LinearLayout, the btnAddComment
 * button, the btnBack image, the commentEt text input, the layoutComment container and
 * recyclerView. inflate builds the layout and passes its root to bind. bind looks up these five
 * children in order and builds the binding only if all of them exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;

/**
 * View references for fragment_comments. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddComment;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives only views that bind found, so every field is non-null once constructed.
   */
  private FragmentCommentsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddComment, @NonNull ImageView btnBack, @NonNull EditText commentEt, @NonNull LinearLayout layoutComment, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.btnBack = btnBack;
    this.commentEt = commentEt;
    this.layoutComment = layoutComment;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root; when requested, attaching
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still naming that view, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.btnAddComment;
      Button btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // For example, a layout lacking commentEt stops here with id left at R.id.commentEt, before
      // layoutComment and recyclerView are looked up.
      id = R.id.commentEt;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the declared root type.
      return new FragmentCommentsBinding((LinearLayout) rootView, btnAddComment, btnBack, commentEt, layoutComment, recyclerView);
    }
    // The message ends with the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
