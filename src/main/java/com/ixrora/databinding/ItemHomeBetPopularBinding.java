/*
 * Gives callers typed access to the ten views of the popular-bet home item, so the texts, the
 * sport icon and the two bet buttons are set without id lookups. inflate is the way to get an
 * instance. The constructor only receives the views and stores each one once, in a final field
 * marked non-null, so a binding never points at another view later.
 */
package com.ixrora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

// The binding of item_home_bet_popular.xml, whose generated base class is not in the tree: the views its Impl hands in, and inflate.
public abstract class ItemHomeBetPopularBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageViewSportType;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout competitorsLayout;
  /**
   * Both bet buttons keep the app's HorizontalBetButton type, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final com.ixrora.widget.odds.HorizontalBetButton horizontalBetButton;
  @NonNull
  public final com.ixrora.widget.odds.HorizontalBetButton horizontalBetButtonLimit;
  @NonNull
  public final android.widget.TextView textViewEventDate;
  @NonNull
  public final android.widget.TextView textViewEventName;
  @NonNull
  public final android.widget.TextView textViewMarketName;
  @NonNull
  public final android.widget.TextView textViewMbc;
  /**
   * The count and its suffix are two separate views, so each text is set and styled on its own.
   */
  @NonNull
  public final android.widget.TextView textViewPlayCount;
  @NonNull
  public final android.widget.TextView textViewPlayCountSuffix;

  /**
   * The parameters follow the fields one to one, so a new view in the layout needs a field, a
   * parameter and an assignment here, added in step.
   */
  protected ItemHomeBetPopularBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView appCompatImageViewSportType,
      androidx.constraintlayout.widget.ConstraintLayout competitorsLayout,
      com.ixrora.widget.odds.HorizontalBetButton horizontalBetButton,
      com.ixrora.widget.odds.HorizontalBetButton horizontalBetButtonLimit,
      android.widget.TextView textViewEventDate,
      android.widget.TextView textViewEventName,
      android.widget.TextView textViewMarketName,
      android.widget.TextView textViewMbc,
      android.widget.TextView textViewPlayCount,
      android.widget.TextView textViewPlayCountSuffix) {
    super(0, _root, _bindingComponent);
    this.appCompatImageViewSportType = appCompatImageViewSportType;
    this.competitorsLayout = competitorsLayout;
    this.horizontalBetButton = horizontalBetButton;
    this.horizontalBetButtonLimit = horizontalBetButtonLimit;
    this.textViewEventDate = textViewEventDate;
    this.textViewEventName = textViewEventName;
    this.textViewMarketName = textViewMarketName;
    this.textViewMbc = textViewMbc;
    this.textViewPlayCount = textViewPlayCount;
    this.textViewPlayCountSuffix = textViewPlayCountSuffix;
  }

  /**
   * DataBindingUtil inflates the layout into root and returns the binding it made for it, typed by
   * the caller. With a null root, the layout's own layout params are not applied and attachToRoot
   * has no effect.
   */
  @NonNull
  public static ItemHomeBetPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.item_home_bet_popular, root, attachToRoot);
  }
}
