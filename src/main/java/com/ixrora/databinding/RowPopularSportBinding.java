/*
 * Gives callers typed access to the eighteen views of the popular-sport row, from the sport and TV
 * icons through the score and time texts to the odds container. inflate is the way to get an
 * instance. The constructor stores each view once in a final field marked non-null, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.ixrora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

// The binding of row_popular_sport.xml, whose generated base class is not in the tree: the views its Impl hands in, and inflate.
public abstract class RowPopularSportBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageViewSportType;
  /**
   * A plain ImageView, unlike the two AppCompatImageView fields beside it, so it exposes only the
   * framework ImageView API.
   */
  @NonNull
  public final android.widget.ImageView imageViewIxroraTV;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewCommentAvatar;
  /**
   * Typed as containers, so a caller can change a whole group's visibility with one call.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEventDesc;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutScore;
  @NonNull
  public final android.widget.LinearLayout linearLayoutPopularOdds;
  @NonNull
  public final android.widget.LinearLayout playCountLayout;
  @NonNull
  public final android.widget.TextView textViewContinue;
  /**
   * The only AppCompatTextView in the row; every other text field is a framework TextView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewDecoration;
  @NonNull
  public final android.widget.TextView textViewEventDate;
  @NonNull
  public final android.widget.TextView textViewEventName;
  @NonNull
  public final android.widget.TextView textViewLiveEvent;
  @NonNull
  public final android.widget.TextView textViewMarketName;
  @NonNull
  public final android.widget.TextView textViewPlayCount;
  @NonNull
  public final android.widget.TextView textViewPlayCountSuffix;
  @NonNull
  public final android.widget.TextView textViewScore;
  @NonNull
  public final android.widget.TextView textViewShortLeagueName;
  @NonNull
  public final android.widget.TextView textViewTime;

  /**
   * Eighteen parameters in the field order; adding a view to the layout or dropping one changes
   * this list, the fields and the assignments together.
   */
  protected RowPopularSportBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView appCompatImageViewSportType,
      android.widget.ImageView imageViewIxroraTV,
      androidx.appcompat.widget.AppCompatImageView imageViewCommentAvatar,
      androidx.constraintlayout.widget.ConstraintLayout layoutEventDesc,
      androidx.constraintlayout.widget.ConstraintLayout layoutScore,
      android.widget.LinearLayout linearLayoutPopularOdds,
      android.widget.LinearLayout playCountLayout,
      android.widget.TextView textViewContinue,
      androidx.appcompat.widget.AppCompatTextView textViewDecoration,
      android.widget.TextView textViewEventDate,
      android.widget.TextView textViewEventName,
      android.widget.TextView textViewLiveEvent,
      android.widget.TextView textViewMarketName,
      android.widget.TextView textViewPlayCount,
      android.widget.TextView textViewPlayCountSuffix,
      android.widget.TextView textViewScore,
      android.widget.TextView textViewShortLeagueName,
      android.widget.TextView textViewTime) {
    super(0, _root, _bindingComponent);
    this.appCompatImageViewSportType = appCompatImageViewSportType;
    this.imageViewIxroraTV = imageViewIxroraTV;
    this.imageViewCommentAvatar = imageViewCommentAvatar;
    this.layoutEventDesc = layoutEventDesc;
    this.layoutScore = layoutScore;
    this.linearLayoutPopularOdds = linearLayoutPopularOdds;
    this.playCountLayout = playCountLayout;
    this.textViewContinue = textViewContinue;
    this.textViewDecoration = textViewDecoration;
    this.textViewEventDate = textViewEventDate;
    this.textViewEventName = textViewEventName;
    this.textViewLiveEvent = textViewLiveEvent;
    this.textViewMarketName = textViewMarketName;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewPlayCountSuffix = textViewPlayCountSuffix;
    this.textViewScore = textViewScore;
    this.textViewShortLeagueName = textViewShortLeagueName;
    this.textViewTime = textViewTime;
  }

  /**
   * DataBindingUtil inflates row_popular_sport into root and returns the binding it made for it,
   * typed by the caller. A null root skips the parent's layout params. attachToRoot true adds the
   * row to root at once, which a RecyclerView adapter must not do.
   */
  @NonNull
  public static RowPopularSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.row_popular_sport, root, attachToRoot);
  }
}
