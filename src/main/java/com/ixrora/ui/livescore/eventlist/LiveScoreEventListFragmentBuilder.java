package com.ixrora.ui.livescore.eventlist;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.livescore.model.TabItemType;

public final class LiveScoreEventListFragmentBuilder {
  public final Bundle args;

  public LiveScoreEventListFragmentBuilder(@NonNull TabItemType tabItemType) {
    args = new Bundle();
    this.args.putParcelable("tabItemType", tabItemType);
  }

}
