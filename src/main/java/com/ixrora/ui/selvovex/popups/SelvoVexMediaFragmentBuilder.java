/*
 * Passes three strings to a SelvoVexMediaFragment through a Bundle. The constructor stores the
 * photo URL, title and video URL under fixed keys, and injectArguments reads them back into the
 * fragment's fields.
 */
package com.ixrora.ui.selvovex.popups;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class SelvoVexMediaFragmentBuilder {
  public final Bundle bundle;

  public SelvoVexMediaFragmentBuilder(@NonNull String photoUrl, @NonNull String title,
      @NonNull String videoUrl) {
    bundle = new Bundle();
    bundle.putString("photoUrl", photoUrl);
    bundle.putString("title", title);
    bundle.putString("videoUrl", videoUrl);
  }

  public static final void injectArguments(@NonNull SelvoVexMediaFragment instance) {
    Bundle args = instance.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Each key must be present, or an exception is thrown before its field is set. Fields read
    // earlier stay assigned. A key present with a null value passes the check and sets null.
    if (!args.containsKey("photoUrl")) {
      throw new IllegalStateException("required argument photoUrl is not set");
    }
    instance.photoUrl = args.getString("photoUrl");
    if (!args.containsKey("videoUrl")) {
      throw new IllegalStateException("required argument videoUrl is not set");
    }
    instance.videoUrl = args.getString("videoUrl");
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    instance.title = args.getString("title");
  }
}
