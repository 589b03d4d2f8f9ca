/*
 * Builds SmartFactsPresenter instances for Dagger from seven dependency providers. The constructor
 * stores each provider once, and every call to get asks each provider for a value in the order the
 * presenter constructor takes its parameters, then passes them to a new presenter. Whether a
 * dependency is fresh or shared between calls depends on the provider passed in, not on this
 * class.
 */
package com.ixrora.ui.eventcard.smartfacts;

import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.eventcard.smartfacts.GetSmartFacts;
import com.ixrora.domain.usecase.eventcard.smartfacts.GetSmartFacts_Factory;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.eventcard.smartfacts.mapper.SmartFactsMapper;
import com.ixrora.ui.eventcard.smartfacts.mapper.SmartFactsMapper_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartFactsPresenter_Factory implements Factory<SmartFactsPresenter> {
  // Providers are kept rather than their values, so each dependency is resolved at every get call
  // instead of once at construction.
  public final Provider<GetSmartFacts> smartFactsProvider;

  public final Provider<GetSelectionEvents> selectionEventsProvider;

  public final Provider<SmartFactsMapper> smartFactsMapperProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  // The first three arguments are concrete generated factories and the other four raw Provider;
  // storing them into typed fields is an unchecked conversion, covered by the class-level
  // SuppressWarnings, so a provider yielding the wrong type fails only with a ClassCastException
  // inside get.
  public SmartFactsPresenter_Factory(GetSmartFacts_Factory smartFactsProvider,
      GetSelectionEvents_Factory selectionEventsProvider,
      SmartFactsMapper_Factory smartFactsMapperProvider,
      Provider betManagerProvider, Provider betMapperProvider,
      Provider resourceRepositoryProvider,
      Provider alerterHelperProvider) {
    this.smartFactsProvider = smartFactsProvider;
    this.selectionEventsProvider = selectionEventsProvider;
    this.smartFactsMapperProvider = smartFactsMapperProvider;
    this.betManagerProvider = betManagerProvider;
    this.betMapperProvider = betMapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.alerterHelperProvider = alerterHelperProvider;
  }

  // Each call makes a new presenter, and each provider's get runs once per call, left to right, in
  // constructor parameter order.
  @Override
  public final SmartFactsPresenter get() {
    return new SmartFactsPresenter(smartFactsProvider.get(), selectionEventsProvider.get(), smartFactsMapperProvider.get(), betManagerProvider.get(), betMapperProvider.get(), resourceRepositoryProvider.get(), alerterHelperProvider.get());
  }
}
