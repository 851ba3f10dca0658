/*
 * Gives typed access to the fragment_news_view views under a LinearLayout root. They include image
 * buttons, text fields, a list and banner slots. There are also four player views from separate
 * libraries: Dailymotion, ExoPlayer, Vimeo and YouTube. inflate builds the view tree and passes
 * its root to bind, which resolves twenty-four children by id in alphabetical field order. Either
 * all are found and the binding is built, or the first missing id ends the search with a
 * NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.privero.news.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * View references for fragment_news_view. The constructor is private, so instances come only from
 * inflate or bind.
 */
public final class FragmentNewsViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addContainer;

  /**
   * btnBack, btnSaved, btnScreenRotation and btnShare are all ImageViews, not Buttons.
   */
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

  /**
   * Typed as the Dailymotion SDK PlayerWebView; a view with this id of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final PlayerWebView dailyMotionPlayer;

  @NonNull
  public final TextView date;

  /**
   * The ExoPlayer UI PlayerView, a separate view from the other three players; bind requires all
   * four players in the layout.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final ImageView imageView;

  /**
   * Views nested inside this scroll view are still found by bind, because each search descends
   * through the root's whole subtree.
   */
  @NonNull
  public final NestedScrollView layoutFullContent;

  /**
   * layoutVideo and videoView are both RelativeLayouts with different ids, and each is checked
   * separately.
   */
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

  /**
   * Typed as plain View, so a view of any class with this id passes bind.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final TextView views;

  @NonNull
  public final VimeoPlayerView vimeoPlayer;

  /**
   * The last view bind searches for, so a missing youtubePlayer is reported only when all earlier
   * views exist.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Takes the root first, then the twenty-four children in the alphabetical order bind finds them.
   */
  private FragmentNewsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addContainer, @NonNull ImageView btnBack, @NonNull ImageView btnSaved, @NonNull ImageView btnScreenRotation, @NonNull ImageView btnShare, @NonNull TextView commentsCount, @NonNull ImageView customAdBanner, @NonNull PlayerWebView dailyMotionPlayer, @NonNull TextView date, @NonNull PlayerView exoPlayer, @NonNull ImageView imageView, @NonNull NestedScrollView layoutFullContent, @NonNull RelativeLayout layoutVideo, @NonNull TextView moreNews, @NonNull TextView news, @NonNull RecyclerView recyclerView, @NonNull Banner startAppBanner, @NonNull TextView thumbnailTitle, @NonNull TextView title, @NonNull View toolbarBackground, @NonNull RelativeLayout videoView, @NonNull TextView views, @NonNull VimeoPlayerView vimeoPlayer, @NonNull YouTubePlayerView youtubePlayer) {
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
    this.toolbarBackground = toolbarBackground;
    this.videoView = videoView;
    this.views = views;
    this.vimeoPlayer = vimeoPlayer;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching stays off so the returned view is the
    // LinearLayout root that bind casts. A true attachToParent adds the root by hand and throws in
    // addView if parent is null.
    View root = inflater.inflate(R.layout.fragment_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search sets id first and breaks out on null, so the code after the block always knows
    // which view was missing. findChildViewById returns the type the assignment asks for, so a
    // view with the right id but the wrong class throws ClassCastException at its own assignment.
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

      // The first of the player lookups. None of them checks which video source is in use, so all
      // four must be present for any binding to exist.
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

      // Because the type is plain View, this lookup can fail only by absence, never by a class
      // mismatch.
      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNewsViewBinding((LinearLayout) rootView, addContainer, btnBack, btnSaved, btnScreenRotation, btnShare, commentsCount, customAdBanner, dailyMotionPlayer, date, exoPlayer, imageView, layoutFullContent, layoutVideo, moreNews, news, recyclerView, startAppBanner, thumbnailTitle, title, toolbarBackground, videoView, views, vimeoPlayer, youtubePlayer);
    }
    // Example: if every view through exoPlayer is found but imageView is not, id holds
    // R.id.imageView. The message ends with its package:type/entry name, and the thirteen lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
