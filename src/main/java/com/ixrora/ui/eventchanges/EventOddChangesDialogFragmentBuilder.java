package com.ixrora.ui.eventchanges;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.eventchanges.model.EventOddBoxedModel;

public final class EventOddChangesDialogFragmentBuilder {
  public final Bundle mArguments;

  public EventOddChangesDialogFragmentBuilder(@NonNull EventOddBoxedModel eventOddBoxedModel) {
    mArguments = new Bundle();
    mArguments.putParcelable("eventOddBoxedModel", eventOddBoxedModel);
  }
}
