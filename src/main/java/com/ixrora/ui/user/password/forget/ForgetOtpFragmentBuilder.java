/*
 * Passes the required forgetPassword parcelable to ForgetOtpFragment. The constructor writes it
 * into the public arguments Bundle, and injectArguments later reads it back from the fragment's
 * arguments and sets it on the fragment.
 */
package com.ixrora.ui.user.password.forget;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.user.password.model.ForgetPasswordParam;

public final class ForgetOtpFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public ForgetOtpFragmentBuilder(@NonNull ForgetPasswordParam _forgetPassword) {
    arguments.putParcelable("forgetPassword", _forgetPassword);
  }

  /**
   * Inject arguments into {@code fragment}
   *
   * @param fragment The fragment instance to be injected.
   */
  public static final void injectArguments(@NonNull ForgetOtpFragment fragment) {
    // Fails fast with IllegalStateException when the fragment has no arguments or lacks the
    // forgetPassword key. That key must match the one written in the constructor.
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("forgetPassword")) {
      throw new IllegalStateException("required argument forgetPassword is not set");
    }
    fragment.setForgetPassword(args.getParcelable("forgetPassword"));
  }
}
