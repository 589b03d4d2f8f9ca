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

}
