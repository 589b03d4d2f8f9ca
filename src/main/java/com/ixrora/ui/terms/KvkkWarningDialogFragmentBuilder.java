/*
 * Collects the two required strings for KvkkWarningDialogFragment into a Bundle under the keys
 * "content" and "title".
 */
package com.ixrora.ui.terms;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builder for {@link KvkkWarningDialogFragment}
 */
public final class KvkkWarningDialogFragmentBuilder {
  @NonNull
  public final Bundle arguments = new Bundle();

  /**
   * Both keys are always written, so the bundle holds exactly these two entries after
   * construction.
   */
  public KvkkWarningDialogFragmentBuilder(@NonNull String content, @NonNull String title) {
    arguments.putString("content", content);
    arguments.putString("title", title);
  }

}
