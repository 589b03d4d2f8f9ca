package com.ixrora.ui.user.password.forget;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.user.password.model.ForgetPasswordParam;

public final class ForgetOtpFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public ForgetOtpFragmentBuilder(@NonNull ForgetPasswordParam _forgetPassword) {
    arguments.putParcelable("forgetPassword", _forgetPassword);
  }
}
