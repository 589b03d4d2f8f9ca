package com.ixrora.ui.terms;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builder for {@link KvkkDialogFragment}
 */
public final class KvkkDialogFragmentBuilder {
  @NonNull
  public final Bundle arguments = new Bundle();

  public KvkkDialogFragmentBuilder(@NonNull String content, @NonNull String title) {
    arguments.putString("content", content);
    arguments.putString("title", title);
  }

}
