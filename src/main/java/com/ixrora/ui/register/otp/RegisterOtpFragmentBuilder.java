/*
 * Packs the arguments for a RegisterOtpFragment into a Bundle, and later copies them from a
 * fragment's arguments onto its setters. The constructor fills the public arguments Bundle under
 * fixed string keys. injectArguments is static and reads the fragment's own arguments, so the
 * fragment needs its arguments attached before that call.
 */
package com.ixrora.ui.register.otp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.register.otp.model.OtpItem;

public final class RegisterOtpFragmentBuilder {
  public final Bundle arguments;

  public RegisterOtpFragmentBuilder(@NonNull String occupationName, @NonNull OtpItem otpItem,
      @NonNull String referenceCode) {
    arguments = new Bundle();
    arguments.putString("occupationName", occupationName);
    arguments.putParcelable("otpItem", otpItem);
    arguments.putString("referenceCode", referenceCode);
  }

  /**
   * Inject arguments into {@code fragment}
   *
   * @param fragment The fragment instance to be injected.
   */
  public static final void injectArguments(@NonNull RegisterOtpFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without arguments fails fast here with IllegalStateException instead of
    // having nulls set on it.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Bundle getters return null for a key with no entry, so any key absent from the arguments
    // reaches its setter as null.
    fragment.setOtpItem(args.getParcelable("otpItem"));
    fragment.setPhoneNumber(args.getString("phoneNumber"));
    fragment.setReferenceCode(args.getString("referenceCode"));
  }
}
