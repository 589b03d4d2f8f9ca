package com.ixrora.ui.eventchanges;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.eventchanges.model.EventChangeItem;

import java.util.ArrayList;

public final class EventChangesDialogFragmentBuilder {
  public final Bundle mArguments;

  public EventChangesDialogFragmentBuilder(@NonNull ArrayList<EventChangeItem> eventChangeItems) {
    mArguments = new Bundle();
    mArguments.putParcelableArrayList("eventChangeItems", eventChangeItems);
  }
}
