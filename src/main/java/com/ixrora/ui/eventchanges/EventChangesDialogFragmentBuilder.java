/*
 * Passes a list of EventChangeItem objects to an EventChangesDialogFragment through its argument
 * Bundle. The constructor stores the list under the "eventChangeItems" key, build() attaches that
 * Bundle to a new fragment, and injectArguments later reads the same key back into the fragment's
 * eventChanges field.
 */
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

  public static void injectArguments(@NonNull EventChangesDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment that was never given arguments fails here instead of going on with eventChanges
    // unset.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    fragment.eventChanges = args.getParcelableArrayList("eventChangeItems");
  }

  @NonNull
  public EventChangesDialogFragment build() {
    EventChangesDialogFragment fragment = new EventChangesDialogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
