/*
 * Carries one EventOddBoxedModel to an EventOddChangesDialogFragment: the constructor puts it in a
 * Bundle under the "eventOddBoxedModel" key, and injectArguments reads that key back into the
 * fragment's eventOddModel field.
 */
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

  public static void injectArguments(@NonNull EventOddChangesDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment with no arguments at all throws here rather than continuing with eventOddModel
    // unset.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    fragment.eventOddModel = args.getParcelable("eventOddBoxedModel");
  }
}
