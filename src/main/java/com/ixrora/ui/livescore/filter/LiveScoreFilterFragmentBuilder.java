/*
 * Writes a TabItemType into a Bundle under "tabItemType" and restores it into a
 * LiveScoreFilterFragment's tabItemType field through injectArguments.
 */
package com.ixrora.ui.livescore.filter;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.livescore.model.TabItemType;

public final class LiveScoreFilterFragmentBuilder {
  public final Bundle args;

  public LiveScoreFilterFragmentBuilder(@NonNull TabItemType tabItemType) {
    args = new Bundle();
    this.args.putParcelable("tabItemType", tabItemType);
  }

  /**
   * Must run after arguments holding "tabItemType" are set on the fragment; otherwise an
   * IllegalStateException is thrown, and a stored null is copied through as null.
   */
  public static final void injectArguments(@NonNull LiveScoreFilterFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("tabItemType")) {
      throw new IllegalStateException("required argument tabItemType is not set");
    }
    fragment.tabItemType = args.getParcelable("tabItemType");
  }

}
