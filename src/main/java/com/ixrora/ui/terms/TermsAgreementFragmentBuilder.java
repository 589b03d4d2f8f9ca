package com.ixrora.ui.terms;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builder for {@link TermsAgreementFragment}
 */
public final class TermsAgreementFragmentBuilder {
  @NonNull
  public final Bundle arguments = new Bundle();

  public TermsAgreementFragmentBuilder(@NonNull String data) {
    arguments.putString("data", data);
  }

  /** Puts the arguments into the fragment's @Arg fields (FragmentArgs calls it from the fragment's onCreate). */
  public static final void injectArguments(@NonNull TermsAgreementFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    fragment.setData(args.getString("data"));
  }

}
