/*
 * Dagger-generated Factory that keeps no providers, so its get() draws on no injected
 * dependencies.
 */
package com.ixrora.domain.usecase.campaigns;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCampaignDetail_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
