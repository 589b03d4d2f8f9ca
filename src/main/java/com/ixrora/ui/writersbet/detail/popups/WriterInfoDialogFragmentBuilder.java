/*
 * Carries the writer name and info text into WriterInfoDialogFragment through a Bundle. The
 * constructor fills the bundle, and once it is the fragment's arguments, injectArguments copies
 * both strings into the fragment's fields. The keys used to write and to read must stay identical.
 */
package com.ixrora.ui.writersbet.detail.popups;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.annotation.NonNull;

public final class WriterInfoDialogFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public WriterInfoDialogFragmentBuilder(@NonNull String writerInfo, @NonNull String writerName) {
    arguments.putString("writerInfo", writerInfo);
    arguments.putString("writerName", writerName);
  }

  /**
   * Reads the required arguments of the fragment into its fields.
   */
  public static final void injectArguments(@NonNull WriterInfoDialogFragment fragment) {
    BaseBundle arguments = fragment.getArguments();
    if (arguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // writerName is checked before writerInfo, so when both are missing the error names
    // writerName. A key stored with a null value passes the check and leaves the field null.
    if (!arguments.containsKey("writerName")) {
      throw new IllegalStateException("required argument writerName is not set");
    }
    fragment.writerName = arguments.getString("writerName");
    if (!arguments.containsKey("writerInfo")) {
      throw new IllegalStateException("required argument writerInfo is not set");
    }
    fragment.writerInfo = arguments.getString("writerInfo");
  }
}
