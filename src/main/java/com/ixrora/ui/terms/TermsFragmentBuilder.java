/*
 * Packs the arguments for TermsFragment into a Bundle and later copies them back onto a fragment
 * instance. The constructor writes only "data" and "title". injectArguments reads "data", then the
 * optional "dismissOnTouchOutside", then "title", and throws IllegalStateException when the bundle
 * or a required key is missing.
 */
package com.ixrora.ui.terms;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builder for {@link TermsFragment}
 */
public final class TermsFragmentBuilder {
  @NonNull
  public final Bundle arguments = new Bundle();

  public TermsFragmentBuilder(@NonNull String data, @NonNull String title) {
    arguments.putString("data", data);
    arguments.putString("title", title);
  }

  /**
   * Inject arguments into {@code fragment}
   * 
   * @param fragment The fragment instance to be injected.
   */
  public static final void injectArguments(@NonNull TermsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The check is on key presence, so a key stored with a null value passes and assigns null to
    // data.
    if (!args.containsKey("data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    fragment.data = args.getString("data");
    // The constructor never writes this key, so setDismissOnOutsideTap runs only if something else
    // added it to the fragment's bundle.
    if (args.containsKey("dismissOnTouchOutside")) {
      fragment.setDismissOnOutsideTap(args.getBoolean("dismissOnTouchOutside"));
    }
    // The title check comes after data has been assigned, so a bundle missing only "title" throws
    // with fragment.data already set.
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.title = args.getString("title");
  }
}
