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

  /** Puts the arguments into the fragment's @Arg fields (FragmentArgs calls it from the fragment's onCreate). */
  public static final void injectArguments(@NonNull KvkkDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    fragment.setTitle(args.getString("title"));
    fragment.setContent(args.getString("content"));
  }

}
