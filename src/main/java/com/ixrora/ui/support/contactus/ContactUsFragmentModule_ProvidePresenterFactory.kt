/*
 * Dagger factory that produces contact-us presenters by delegating each request to the generated
 * presenter factory, which it keeps as a provider.
 */
package com.ixrora.ui.support.contactus

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
public class ContactUsFragmentModule_ProvidePresenterFactory(
  public val module: ContactUsFragmentModule,
  presenterFactory: ContactUsPresenter_Factory
) : Factory<ContactUsPresenter> {

  public val presenterProvider: Provider<ContactUsPresenter> = presenterFactory

  public override fun get(): ContactUsPresenter {
    // It adds no caching, so whether instances are shared depends entirely on the delegate
    // factory.
    val presenter: ContactUsPresenter = presenterProvider.get()
    return presenter
  }
}
