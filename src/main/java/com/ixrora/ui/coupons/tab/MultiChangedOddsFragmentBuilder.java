/*
 * Carries a MultiChangedOddsFragment's arguments through a Bundle. The constructor writes six
 * caller values and a fixed imageActive flag into mArguments, and a caller must attach that Bundle
 * to the fragment before injectArguments copies the same keys onto its fields. A key renamed on
 * only one side reads back as null or false.
 */
package com.ixrora.ui.coupons.tab;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.domain.usecase.coupons.model.response.ChangedOdd;

import java.util.ArrayList;

public final class MultiChangedOddsFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  /**
   * @param list Must not be null
   */
  public MultiChangedOddsFragmentBuilder(@NonNull String bonusCountTitle,
      @NonNull String bonusTitle, @NonNull String description,
      @NonNull ArrayList list, @NonNull String ok, @NonNull String title) {
    this.mArguments.putString("bonusCountTitle", bonusCountTitle);
    this.mArguments.putString("bonusTitle", bonusTitle);
    this.mArguments.putString("description", description);
    // Always true, so showImage is true for any fragment whose arguments came from this
    // constructor.
    this.mArguments.putBoolean("imageActive", true);
    this.mArguments.putSerializable("list", list);
    this.mArguments.putString("ok", ok);
    this.mArguments.putString("title", title);
  }

  @SuppressWarnings("unchecked")
  public static void injectArguments(@NonNull MultiChangedOddsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    fragment.bonusCountLabel = args.getString("bonusCountTitle");
    fragment.bonusLabel = args.getString("bonusTitle");
    fragment.descText = args.getString("description");
    fragment.showImage = args.getBoolean("imageActive");
    // Unchecked cast: the elements of the stored list are not checked here, so a list holding
    // other types fails only when an element is used as a ChangedOdd.
    fragment.changedOdds = (ArrayList<ChangedOdd>) args.getSerializable("list");
    fragment.okText = args.getString("ok");
    fragment.titleText = args.getString("title");
  }
}
