/*
 * Hands out RegisterRemoteMapper objects, which take no dependencies, so the factory holds no
 * state.
 */
package com.ixrora.data.repository.register.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RegisterRemoteMapper_Factory implements Factory<RegisterRemoteMapper> {
  @Override
  public RegisterRemoteMapper get() {
    return new RegisterRemoteMapper();
  }

  /**
   * Always returns the one shared factory in InstanceHolder. The JVM initializes that holder only
   * on first access, so the factory is built lazily and once, while get still creates a new mapper
   * on each call.
   */
  public static RegisterRemoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final RegisterRemoteMapper_Factory INSTANCE = new RegisterRemoteMapper_Factory();
  }
}
