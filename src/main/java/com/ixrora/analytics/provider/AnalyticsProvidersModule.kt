/*
 * Contributes seven providers into one Set of AnalyticsProvider through @Binds @IntoSet, so
 * injecting that set yields all of them together. Each binding maps a concrete class to the
 * interface without a factory method.
 */
package com.ixrora.analytics.provider

import com.ixrora.analytics.AnalyticsProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface AnalyticsProvidersModule {

  @Binds @IntoSet fun bindIxroraProvider(provider: IxroraProvider): AnalyticsProvider

  @Binds @IntoSet fun bindFirebaseProvider(provider: FirebaseProvider): AnalyticsProvider

  @Binds @IntoSet fun bindMixpanelProvider(provider: MixpanelProvider): AnalyticsProvider

  @Binds @IntoSet fun bindFacebookProvider(provider: FacebookProvider): AnalyticsProvider

  @Binds @IntoSet fun bindAdjustProvider(provider: AdjustProvider): AnalyticsProvider

  @Binds @IntoSet fun bindDengageProvider(provider: DengageProvider): AnalyticsProvider

  @Binds @IntoSet fun bindMivetraProvider(provider: MivetraProvider): AnalyticsProvider
}
