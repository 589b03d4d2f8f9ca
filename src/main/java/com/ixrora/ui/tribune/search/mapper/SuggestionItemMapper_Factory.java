/*
 * Supplies SuggestionItemMapper objects: get() builds a new mapper on every call, while create()
 * hands out one shared factory held in the nested InstanceHolder class.
 */
package com.ixrora.ui.tribune.search.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SuggestionItemMapper_Factory implements Factory {
  @Override
  public Object get() {
    return new SuggestionItemMapper();
  }

  public static SuggestionItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final SuggestionItemMapper_Factory INSTANCE = new SuggestionItemMapper_Factory();
  }
}
