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
}
