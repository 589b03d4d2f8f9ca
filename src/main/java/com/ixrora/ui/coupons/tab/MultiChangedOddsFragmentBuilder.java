package com.ixrora.ui.coupons.tab;

import android.os.Bundle;

import androidx.annotation.NonNull;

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
    this.mArguments.putBoolean("imageActive", true);
    this.mArguments.putSerializable("list", list);
    this.mArguments.putString("ok", ok);
    this.mArguments.putString("title", title);
  }
}
