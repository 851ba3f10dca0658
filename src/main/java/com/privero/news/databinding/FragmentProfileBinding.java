/*
 * Holds direct, typed references to every view with an id in the fragment_profile layout, so
 * callers skip repeated findViewById calls. The inflate methods create the view tree, optionally
 * attach it to a parent, and then pass its root to bind. bind looks up each required child by id,
 * stops at the first one it cannot find, and throws a NullPointerException that names that id.
 * When every lookup succeeds, bind hands the views to the private constructor, which stores them
 * in final fields, so a binding can only be obtained through bind and never changes once built.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybetia.switcher.SwitcherX;
import com.privero.news.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding obliges getRoot to return the inflated root. Every public field is
 * final and non-null once construction finishes, so callers can use any of them without null
 * checks for as long as they hold the binding.
 */
public final class FragmentProfileBinding implements ViewBinding {
/**
 * Kept private and exposed only through getRoot, which narrows the declared type to
 * NestedScrollView; bind casts the passed root to that class before storing it here.
 */
@NonNull
private final NestedScrollView rootView;

@NonNull
public final TextView appVersion;

@NonNull
public final ImageView arrowAbout;

@NonNull
public final ImageView arrowSettings;

@NonNull
public final RelativeLayout btnAboutApp;

/**
 * SwitcherX comes from the project's own com.sybetia.switcher package rather than the platform or
 * AndroidX. The layout must declare that class, or a subclass of it, under btnAllowNotification for
 * bind to succeed.
 */
@NonNull
public final SwitcherX btnAllowNotification;

@NonNull
public final ImageView btnBack;

@NonNull
public final LinearLayout btnChangePass;

@NonNull
public final ImageView btnEditPhoto;

@NonNull
public final ImageView btnEditProfile;

@NonNull
public final LinearLayout btnLogout;

@NonNull
public final RelativeLayout btnRating;

@NonNull
public final RelativeLayout btnSetting;

@NonNull
public final RelativeLayout btnShare;

@NonNull
public final RelativeLayout btnUpdateApp;

/**
 * Declared as the AppCompat button class, so the layout's view under this id must be that class or
 * a subclass, or the typed lookup in bind fails with a ClassCastException.
 */
@NonNull
public final AppCompatButton btnUpdatePass;

@NonNull
public final TextView companyName;

@NonNull
public final TextView companyPhone;

/**
 * Each password row has two bound views: the inner edit text and its surrounding TextInputLayout.
 * Both are looked up by their own ids, so the layout must give both an id for bind to succeed.
 */
@NonNull
public final TextInputEditText confirmPassEt;

@NonNull
public final TextInputLayout confirmPassLayout;

@NonNull
public final TextView copyRight;

@NonNull
public final TextInputEditText currentPassEt;

@NonNull
public final TextInputLayout currentPassLayout;

@NonNull
public final TextView developBy;

@NonNull
public final TextView email;

@NonNull
public final LinearLayout layoutAboutApp;

@NonNull
public final LinearLayout layoutLoginToCreateProfile;

@NonNull
public final LinearLayout layoutMyPhone;

@NonNull
public final LinearLayout layoutNameEmail;

@NonNull
public final LinearLayout layoutPassContainer;

@NonNull
public final RelativeLayout layoutPhone;

@NonNull
public final LinearLayout layoutSetting;

@NonNull
public final TextView mail;

@NonNull
public final TextView name;

@NonNull
public final TextInputEditText newPassEt;

@NonNull
public final TextInputLayout newPassLayout;

@NonNull
public final ImageView passArrow;

@NonNull
public final TextView phone;

/**
 * Typed as the Material ShapeableImageView rather than a plain ImageView, so shape and stroke APIs
 * are available to callers without a cast.
 */
@NonNull
public final ShapeableImageView profileImage;

/**
 * Both recycler views are bound exactly as inflated; nothing here sets an adapter or layout
 * manager, so the owning screen has to do that before items can appear.
 */
@NonNull
public final RecyclerView recyclerExtraSocial;

@NonNull
public final RecyclerView recyclerPrivacy;

@NonNull
public final TextView website;

/**
 * Private, so bind is the only way to create an instance. Arguments are matched by position, not
 * by name: swapping two neighbours of the same type, such as arrowAbout and arrowSettings, would
 * still compile but would wire the wrong views into the fields.
 */
private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull TextView appVersion,
                               @NonNull ImageView arrowAbout, @NonNull ImageView arrowSettings,
                               @NonNull RelativeLayout btnAboutApp,
                               @NonNull SwitcherX btnAllowNotification, @NonNull ImageView btnBack,
                               @NonNull LinearLayout btnChangePass, @NonNull ImageView btnEditPhoto,
                               @NonNull ImageView btnEditProfile, @NonNull LinearLayout btnLogout,
                               @NonNull RelativeLayout btnRating, @NonNull RelativeLayout btnSetting,
                               @NonNull RelativeLayout btnShare, @NonNull RelativeLayout btnUpdateApp,
                               @NonNull AppCompatButton btnUpdatePass, @NonNull TextView companyName,
                               @NonNull TextView companyPhone, @NonNull TextInputEditText confirmPassEt,
                               @NonNull TextInputLayout confirmPassLayout, @NonNull TextView copyRight,
                               @NonNull TextInputEditText currentPassEt,
                               @NonNull TextInputLayout currentPassLayout, @NonNull TextView developBy,
                               @NonNull TextView email, @NonNull LinearLayout layoutAboutApp,
                               @NonNull LinearLayout layoutLoginToCreateProfile,
                               @NonNull LinearLayout layoutMyPhone, @NonNull LinearLayout layoutNameEmail,
                               @NonNull LinearLayout layoutPassContainer,
                               @NonNull RelativeLayout layoutPhone, @NonNull LinearLayout layoutSetting,
                               @NonNull TextView mail, @NonNull TextView name,
                               @NonNull TextInputEditText newPassEt, @NonNull TextInputLayout newPassLayout,
                               @NonNull ImageView passArrow, @NonNull TextView phone,
                               @NonNull ShapeableImageView profileImage,
                               @NonNull RecyclerView recyclerExtraSocial,
                               @NonNull RecyclerView recyclerPrivacy, @NonNull TextView website) {
    // Plain assignments with no null checks; the non-null guarantee comes from bind, which refuses
    // to reach this constructor while any lookup has returned null.
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.arrowAbout = arrowAbout;
    this.arrowSettings = arrowSettings;
    this.btnAboutApp = btnAboutApp;
    this.btnAllowNotification = btnAllowNotification;
    this.btnBack = btnBack;
    this.btnChangePass = btnChangePass;
    this.btnEditPhoto = btnEditPhoto;
    this.btnEditProfile = btnEditProfile;
    this.btnLogout = btnLogout;
    this.btnRating = btnRating;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnUpdateApp = btnUpdateApp;
    this.btnUpdatePass = btnUpdatePass;
    this.companyName = companyName;
    this.companyPhone = companyPhone;
    this.confirmPassEt = confirmPassEt;
    this.confirmPassLayout = confirmPassLayout;
    this.copyRight = copyRight;
    this.currentPassEt = currentPassEt;
    this.currentPassLayout = currentPassLayout;
    this.developBy = developBy;
    this.email = email;
    this.layoutAboutApp = layoutAboutApp;
    this.layoutLoginToCreateProfile = layoutLoginToCreateProfile;
    this.layoutMyPhone = layoutMyPhone;
    this.layoutNameEmail = layoutNameEmail;
    this.layoutPassContainer = layoutPassContainer;
    this.layoutPhone = layoutPhone;
    this.layoutSetting = layoutSetting;
    this.mail = mail;
    this.name = name;
    this.newPassEt = newPassEt;
    this.newPassLayout = newPassLayout;
    this.passArrow = passArrow;
    this.phone = phone;
    this.profileImage = profileImage;
    this.recyclerExtraSocial = recyclerExtraSocial;
    this.recyclerPrivacy = recyclerPrivacy;
    this.website = website;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  // Returns the same root instance on every call; nothing is re-inflated or searched again.
  return rootView;
}

@NonNull
public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent and no attaching. With a null parent, LayoutInflater cannot build
  // LayoutParams for the layout's root, so its XML layout_ attributes are dropped until the view
  // is later added somewhere.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always passes false here, even when attaching is requested. With true, LayoutInflater would
  // return the parent instead of the layout's own root, and bind needs that root. The parent is
  // still passed so the root gets LayoutParams that suit it.
  View root = inflater.inflate(R.layout.fragment_profile, parent, false);
  // The caller must supply a non-null parent when attachToParent is true, or the addView call
  // below throws a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  // Binding runs after any attaching, so a missing-view exception from bind leaves the root
  // already added to the parent.
  return bind(root);
}

@NonNull
public static FragmentProfileBinding bind(@NonNull View rootView) {
  // Each lookup records its id first, so the first missing view can be named in the exception.
  int id;
  // The labelled block lets every failed lookup jump straight past the successful return. The code
  // after the block therefore runs only when some view is missing, and id still holds the value
  // set just before that failed lookup.
  missingId: {
    id = R.id.appVersion;
    // findChildViewById searches the views beneath rootView for the id. Its generic result is cast
    // to the variable's declared type, so a view of the wrong class fails with a
    // ClassCastException rather than a null.
    TextView appVersion = ViewBindings.findChildViewById(rootView, id);
    if (appVersion == null) {
      break missingId;
    }

    // Lookups run in alphabetical order of id name, and only the first miss is reported. If both
    // email and website are absent, the exception names email, because its check comes first and
    // ends the block.
    id = R.id.arrowAbout;
    ImageView arrowAbout = ViewBindings.findChildViewById(rootView, id);
    if (arrowAbout == null) {
      break missingId;
    }

    id = R.id.arrowSettings;
    ImageView arrowSettings = ViewBindings.findChildViewById(rootView, id);
    if (arrowSettings == null) {
      break missingId;
    }

    id = R.id.btnAboutApp;
    RelativeLayout btnAboutApp = ViewBindings.findChildViewById(rootView, id);
    if (btnAboutApp == null) {
      break missingId;
    }

    id = R.id.btnAllowNotification;
    SwitcherX btnAllowNotification = ViewBindings.findChildViewById(rootView, id);
    if (btnAllowNotification == null) {
      break missingId;
    }

    id = R.id.btnBack;
    ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack == null) {
      break missingId;
    }

    id = R.id.btnChangePass;
    LinearLayout btnChangePass = ViewBindings.findChildViewById(rootView, id);
    if (btnChangePass == null) {
      break missingId;
    }

    id = R.id.btnEditPhoto;
    ImageView btnEditPhoto = ViewBindings.findChildViewById(rootView, id);
    if (btnEditPhoto == null) {
      break missingId;
    }

    id = R.id.btnEditProfile;
    ImageView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
    if (btnEditProfile == null) {
      break missingId;
    }

    id = R.id.btnLogout;
    LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
    if (btnLogout == null) {
      break missingId;
    }

    id = R.id.btnRating;
    RelativeLayout btnRating = ViewBindings.findChildViewById(rootView, id);
    if (btnRating == null) {
      break missingId;
    }

    id = R.id.btnSetting;
    RelativeLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
    if (btnSetting == null) {
      break missingId;
    }

    id = R.id.btnShare;
    RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
    if (btnShare == null) {
      break missingId;
    }

    id = R.id.btnUpdateApp;
    RelativeLayout btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
    if (btnUpdateApp == null) {
      break missingId;
    }

    id = R.id.btnUpdatePass;
    AppCompatButton btnUpdatePass = ViewBindings.findChildViewById(rootView, id);
    if (btnUpdatePass == null) {
      break missingId;
    }

    id = R.id.companyName;
    TextView companyName = ViewBindings.findChildViewById(rootView, id);
    if (companyName == null) {
      break missingId;
    }

    id = R.id.companyPhone;
    TextView companyPhone = ViewBindings.findChildViewById(rootView, id);
    if (companyPhone == null) {
      break missingId;
    }

    id = R.id.confirmPassEt;
    // The edit text and its TextInputLayout are separate lookups. If only the layout's id were
    // missing, this lookup would pass and the confirmPassLayout check just below would raise the
    // error.
    TextInputEditText confirmPassEt = ViewBindings.findChildViewById(rootView, id);
    if (confirmPassEt == null) {
      break missingId;
    }

    id = R.id.confirmPassLayout;
    TextInputLayout confirmPassLayout = ViewBindings.findChildViewById(rootView, id);
    if (confirmPassLayout == null) {
      break missingId;
    }

    id = R.id.copyRight;
    TextView copyRight = ViewBindings.findChildViewById(rootView, id);
    if (copyRight == null) {
      break missingId;
    }

    id = R.id.currentPassEt;
    TextInputEditText currentPassEt = ViewBindings.findChildViewById(rootView, id);
    if (currentPassEt == null) {
      break missingId;
    }

    id = R.id.currentPassLayout;
    TextInputLayout currentPassLayout = ViewBindings.findChildViewById(rootView, id);
    if (currentPassLayout == null) {
      break missingId;
    }

    id = R.id.developBy;
    TextView developBy = ViewBindings.findChildViewById(rootView, id);
    if (developBy == null) {
      break missingId;
    }

    id = R.id.email;
    TextView email = ViewBindings.findChildViewById(rootView, id);
    if (email == null) {
      break missingId;
    }

    id = R.id.layoutAboutApp;
    LinearLayout layoutAboutApp = ViewBindings.findChildViewById(rootView, id);
    if (layoutAboutApp == null) {
      break missingId;
    }

    // A missing id anywhere in this chain fails the whole bind. No view is optional here, because
    // every field is declared non-null.
    id = R.id.layoutLoginToCreateProfile;
    LinearLayout layoutLoginToCreateProfile = ViewBindings.findChildViewById(rootView, id);
    if (layoutLoginToCreateProfile == null) {
      break missingId;
    }

    id = R.id.layoutMyPhone;
    LinearLayout layoutMyPhone = ViewBindings.findChildViewById(rootView, id);
    if (layoutMyPhone == null) {
      break missingId;
    }

    id = R.id.layoutNameEmail;
    LinearLayout layoutNameEmail = ViewBindings.findChildViewById(rootView, id);
    if (layoutNameEmail == null) {
      break missingId;
    }

    id = R.id.layoutPassContainer;
    LinearLayout layoutPassContainer = ViewBindings.findChildViewById(rootView, id);
    if (layoutPassContainer == null) {
      break missingId;
    }

    id = R.id.layoutPhone;
    RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
    if (layoutPhone == null) {
      break missingId;
    }

    id = R.id.layoutSetting;
    LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
    if (layoutSetting == null) {
      break missingId;
    }

    id = R.id.mail;
    TextView mail = ViewBindings.findChildViewById(rootView, id);
    if (mail == null) {
      break missingId;
    }

    id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      break missingId;
    }

    id = R.id.newPassEt;
    TextInputEditText newPassEt = ViewBindings.findChildViewById(rootView, id);
    if (newPassEt == null) {
      break missingId;
    }

    id = R.id.newPassLayout;
    TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
    if (newPassLayout == null) {
      break missingId;
    }

    id = R.id.passArrow;
    ImageView passArrow = ViewBindings.findChildViewById(rootView, id);
    if (passArrow == null) {
      break missingId;
    }

    id = R.id.phone;
    TextView phone = ViewBindings.findChildViewById(rootView, id);
    if (phone == null) {
      break missingId;
    }

    id = R.id.profileImage;
    // The declared variable type sets the cast target, so this requires a ShapeableImageView under
    // profileImage, not just any ImageView.
    ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
    if (profileImage == null) {
      break missingId;
    }

    id = R.id.recyclerExtraSocial;
    RecyclerView recyclerExtraSocial = ViewBindings.findChildViewById(rootView, id);
    if (recyclerExtraSocial == null) {
      break missingId;
    }

    id = R.id.recyclerPrivacy;
    RecyclerView recyclerPrivacy = ViewBindings.findChildViewById(rootView, id);
    if (recyclerPrivacy == null) {
      break missingId;
    }

    id = R.id.website;
    TextView website = ViewBindings.findChildViewById(rootView, id);
    if (website == null) {
      break missingId;
    }

    // The root is cast only after all child lookups succeed, so a missing child is reported before
    // a root that is not a NestedScrollView, which fails here with a ClassCastException.
    return new FragmentProfileBinding((NestedScrollView) rootView, appVersion, arrowAbout,
        arrowSettings, btnAboutApp, btnAllowNotification, btnBack, btnChangePass, btnEditPhoto,
        btnEditProfile, btnLogout, btnRating, btnSetting, btnShare, btnUpdateApp, btnUpdatePass,
        companyName, companyPhone, confirmPassEt, confirmPassLayout, copyRight, currentPassEt,
        currentPassLayout, developBy, email, layoutAboutApp, layoutLoginToCreateProfile,
        layoutMyPhone, layoutNameEmail, layoutPassContainer, layoutPhone, layoutSetting, mail, name,
        newPassEt, newPassLayout, passArrow, phone, profileImage, recyclerExtraSocial,
        recyclerPrivacy, website);
  }
  // getResourceName returns the full "package:type/entry" form. For example, a missing website
  // view is reported as "com.privero.news:id/website".
  String missingId = rootView.getResources().getResourceName(id);
  // The message is the fixed prefix followed by the resolved resource name. A NullPointerException
  // is thrown in place of returning null, so callers of inflate or bind never receive a partly
  // built binding.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
