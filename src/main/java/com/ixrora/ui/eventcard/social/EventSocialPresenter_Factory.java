/*
 * Dagger factory for EventSocialPresenter, which takes no dependencies, so one shared factory
 * instance serves every caller.
 */
package com.ixrora.ui.eventcard.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventSocialPresenter_Factory implements Factory<EventSocialPresenter> {
  @Override
  public final EventSocialPresenter get() {
    return new EventSocialPresenter();
  }

  // Returns the single factory held by InstanceHolder; each get on it still builds a new
  // presenter.
  public static EventSocialPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final EventSocialPresenter_Factory INSTANCE = new EventSocialPresenter_Factory();
  }
}
