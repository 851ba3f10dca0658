/*
 * Wraps the search screen layout, giving typed access to its views. inflate builds the layout and
 * passes its root to bind, which looks up each of thirteen child views by ID and throws a
 * NullPointerException naming the first absent one; only a full set reaches the private
 * constructor, and getRoot returns the top ConstraintLayout.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

public final class FragmentT3SearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addContainer;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView customAdBanner;

    @NonNull
    public final LinearLayout layoutBeforeSearch;

    /**
     * layoutSearchResult shares its ConstraintLayout type with the root but is a separate
     * descendant found by its own ID, not the root itself.
     */
    @NonNull
    public final ConstraintLayout layoutSearchResult;

    @NonNull
    public final TextView noRecentSearch;

    /**
     * Two RecyclerViews are held, recyclerRecentSearch and recyclerView; neither gets an adapter
     * or layout manager here, so the owning screen must attach them.
     */
    @NonNull
    public final RecyclerView recyclerRecentSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEt;

    /**
     * Banner comes from the imported ad library, and bind requires it like any other view, so a
     * layout without it fails to bind.
     */
    @NonNull
    public final Banner startAppBanner;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check.
     */
    private FragmentT3SearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addContainer,
            @NonNull ImageView btnBack, @NonNull ImageView btnSearch, @NonNull ImageView customAdBanner,
            @NonNull LinearLayout layoutBeforeSearch, @NonNull ConstraintLayout layoutSearchResult,
            @NonNull TextView noRecentSearch, @NonNull RecyclerView recyclerRecentSearch,
            @NonNull RecyclerView recyclerView, @NonNull EditText searchEt, @NonNull Banner startAppBanner,
            @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = rootView;
        this.addContainer = addContainer;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.customAdBanner = customAdBanner;
        this.layoutBeforeSearch = layoutBeforeSearch;
        this.layoutSearchResult = layoutSearchResult;
        this.noRecentSearch = noRecentSearch;
        this.recyclerRecentSearch = recyclerRecentSearch;
        this.recyclerView = recyclerView;
        this.searchEt = searchEt;
        this.startAppBanner = startAppBanner;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentT3SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentT3SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root, which bind needs,
        // instead of the parent that an attaching inflate would return; parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_t3_search, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentT3SearchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the error path after this block; its only normal exit is
        // the return at its end.
        missingId: {
            id = R.id.addContainer;
            LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
            if (addContainer == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            // If addContainer, btnBack and btnSearch are found but customAdBanner is not, id still
            // holds R.id.customAdBanner at the break, so the error names customAdBanner and the
            // remaining nine lookups are skipped.
            id = R.id.customAdBanner;
            ImageView customAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (customAdBanner == null) {
                break missingId;
            }

            id = R.id.layoutBeforeSearch;
            LinearLayout layoutBeforeSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeforeSearch == null) {
                break missingId;
            }

            id = R.id.layoutSearchResult;
            ConstraintLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchResult == null) {
                break missingId;
            }

            id = R.id.noRecentSearch;
            TextView noRecentSearch = ViewBindings.findChildViewById(rootView, id);
            if (noRecentSearch == null) {
                break missingId;
            }

            id = R.id.recyclerRecentSearch;
            RecyclerView recyclerRecentSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecentSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchEt;
            // searchEt is a plain EditText; reading or watching the query is left to the caller,
            // since bind only locates it.
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.startAppBanner;
            Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
            if (startAppBanner == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new FragmentT3SearchBinding((ConstraintLayout) rootView, addContainer, btnBack, btnSearch,
                    customAdBanner, layoutBeforeSearch, layoutSearchResult, noRecentSearch, recyclerRecentSearch,
                    recyclerView, searchEt, startAppBanner, textView6, textView7);
        }
        // id holds the first missing ID, which getResourceName expands to its full resource name
        // for the message; no binding is returned on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
