/*
 * Dagger factory in which create() returns one shared factory object, while get() builds a new
 * WritersBetFilterManager on every call.
 */
package com.ixrora.ui.writersbet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WritersBetFragmentModule_ProvideLiveScoreManagerFactory implements Factory {
  public static WritersBetFragmentModule_ProvideLiveScoreManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new WritersBetFilterManager();
  }

  public static final class InstanceHolder {
    /**
     * Built once, lazily, when create() first touches this holder class.
     */
    public static final WritersBetFragmentModule_ProvideLiveScoreManagerFactory INSTANCE = new WritersBetFragmentModule_ProvideLiveScoreManagerFactory();
  }
}
