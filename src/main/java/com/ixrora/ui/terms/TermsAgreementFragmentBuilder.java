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

}
