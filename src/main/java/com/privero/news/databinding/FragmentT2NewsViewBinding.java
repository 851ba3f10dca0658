/*
 * Binds one inflated screen layout to typed references, so callers reach its 23 child views
 * through fields instead of repeated id lookups. Either `inflate` method builds the view tree from
 * `R.layout.fragment_t2_news_view` and hands its root to `bind`. `bind` looks up every required
 * child by id and only then calls the private constructor, so an instance exists only when all
 * lookups succeeded. The root and the children are fixed at construction and never reassigned, so
 * one binding always describes one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Holds the views of a single inflated layout; a new tree needs a new binding, obtained through
 * `inflate` or `bind`.
 */
public final class FragmentT2NewsViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast to `ConstraintLayout` in `bind`; `getRoot` returns it so
   * the caller can attach or display the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field below is final and set once, and `bind` rejects a null lookup before
   * construction, so these references are never null.
   */
  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSaved;

  @NonNull
  public final ImageView btnScreenRotation;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView customAdBanner;

  @NonNull
  public final PlayerWebView dailyMotionPlayer;

  @NonNull
  public final TextView date;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final ImageView imageView;

  /**
   * Scrolling container of the layout; its children are found through it, because `bind` searches
   * the whole tree below the root, not just direct children.
   */
  @NonNull
  public final NestedScrollView layoutFullContent;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final TextView moreNews;

  @NonNull
  public final TextView news;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final TextView thumbnailTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final TextView views;

  @NonNull
  public final VimeoPlayerView vimeoPlayer;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Private, so `bind` is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentT2NewsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addContainer, @NonNull ImageView btnBack,
      @NonNull ImageView btnSaved, @NonNull ImageView btnScreenRotation,
      @NonNull ImageView btnShare, @NonNull TextView commentsCount,
      @NonNull ImageView customAdBanner, @NonNull PlayerWebView dailyMotionPlayer,
      @NonNull TextView date, @NonNull PlayerView exoPlayer, @NonNull ImageView imageView,
      @NonNull NestedScrollView layoutFullContent, @NonNull RelativeLayout layoutVideo,
      @NonNull TextView moreNews, @NonNull TextView news, @NonNull RecyclerView recyclerView,
      @NonNull Banner startAppBanner, @NonNull TextView thumbnailTitle, @NonNull TextView title,
      @NonNull RelativeLayout videoView, @NonNull TextView views,
      @NonNull VimeoPlayerView vimeoPlayer, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.btnBack = btnBack;
    this.btnSaved = btnSaved;
    this.btnScreenRotation = btnScreenRotation;
    this.btnShare = btnShare;
    this.commentsCount = commentsCount;
    this.customAdBanner = customAdBanner;
    this.dailyMotionPlayer = dailyMotionPlayer;
    this.date = date;
    this.exoPlayer = exoPlayer;
    this.imageView = imageView;
    this.layoutFullContent = layoutFullContent;
    this.layoutVideo = layoutVideo;
    this.moreNews = moreNews;
    this.news = news;
    this.recyclerView = recyclerView;
    this.startAppBanner = startAppBanner;
    this.thumbnailTitle = thumbnailTitle;
    this.title = title;
    this.videoView = videoView;
    this.views = views;
    this.vimeoPlayer = vimeoPlayer;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Returns the same object `bind` received, cast to `ConstraintLayout`.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and `attachToParent` false, so the root's layout parameters are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentT2NewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that need the root sized for a particular container pass it as `parent`; with
   * `attachToParent` true the root is also added to it.
   */
  @NonNull
  public static FragmentT2NewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because with true
    // `LayoutInflater` returns the parent, and `bind` would then search and cast the wrong view;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_t2_news_view, parent, false);
    // Precondition: `attachToParent` true needs a non-null parent, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a `ConstraintLayout`;
   * otherwise the cast at construction throws `ClassCastException`.
   */
  @NonNull
  public static FragmentT2NewsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` always holds the id of the most recent lookup, so after a break it names the view that
    // was absent. For example, if `addContainer` and `btnBack` are found but `btnSaved` is not,
    // `id` equals `R.id.btnSaved` when control leaves the block.
    missingId: {
      id = R.id.addContainer;
      // `findChildViewById` searches all descendants of `rootView` and returns null when no view
      // carries the id; the result is typed by this assignment.
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are absent only the
      // first one in this order is reported.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSaved;
      ImageView btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      id = R.id.btnScreenRotation;
      ImageView btnScreenRotation = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenRotation == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.customAdBanner;
      ImageView customAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (customAdBanner == null) {
        break missingId;
      }

      // The video player views are each required here as well, so the layout must contain every
      // one of them even if a screen shows only one at a time.
      id = R.id.dailyMotionPlayer;
      PlayerWebView dailyMotionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (dailyMotionPlayer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutFullContent;
      NestedScrollView layoutFullContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullContent == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.moreNews;
      TextView moreNews = ViewBindings.findChildViewById(rootView, id);
      if (moreNews == null) {
        break missingId;
      }

      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The banner and ad image views are required like the rest; removing one from the layout
      // makes every `bind` call fail.
      id = R.id.startAppBanner;
      Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.thumbnailTitle;
      TextView thumbnailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.vimeoPlayer;
      VimeoPlayerView vimeoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayer == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null, which is what lets the constructor
      // take them without further checks.
      return new FragmentT2NewsViewBinding((ConstraintLayout) rootView, addContainer, btnBack,
          btnSaved, btnScreenRotation, btnShare, commentsCount, customAdBanner, dailyMotionPlayer,
          date, exoPlayer, imageView, layoutFullContent, layoutVideo, moreNews, news, recyclerView,
          startAppBanner, thumbnailTitle, title, videoView, views, vimeoPlayer, youtubePlayer);
    }
    // Turns the numeric id into its resource name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with absent views;
    // the failure surfaces at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
