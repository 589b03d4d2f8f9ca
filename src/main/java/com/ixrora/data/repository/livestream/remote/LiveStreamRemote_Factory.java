/*
 * Assembles a LiveStreamRemote for Dagger from four stream services, an IpAddressHelper and an
 * ExternalCustomerID. The constructor only stores the six providers; get resolves all six and
 * passes them positionally to a new LiveStreamRemote on every call.
 */
package com.ixrora.data.repository.livestream.remote;

import com.ixrora.data.remote.auth.ExternalCustomerID;
import com.ixrora.data.remote.internal.IpAddressHelper;
import com.ixrora.data.remote.internal.IpAddressHelper_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveStreamRemote_Factory implements Factory {
  public final Provider<LiveStreamService> serviceProvider;

  public final Provider<LiveStreamPerformService> performServiceProvider;

  public final Provider<LiveStreamIMGService> imgServiceProvider;

  public final Provider<LiveStreamUnasService> unasServiceProvider;

  public final Provider<IpAddressHelper> ipAddressHelperProvider;

  public final Provider<ExternalCustomerID> customerIdProvider;

  /**
   * Five of these parameters are raw Provider, so the compiler does not check their element types;
   * callers must pass them in exactly this order or a service lands in the wrong field.
   */
  public LiveStreamRemote_Factory(
      Provider serviceProvider,
      Provider performServiceProvider,
      Provider imgServiceProvider,
      Provider unasServiceProvider,
      IpAddressHelper_Factory ipAddressHelperProvider,
      Provider customerIdProvider) {
    this.serviceProvider = serviceProvider;
    this.performServiceProvider = performServiceProvider;
    this.imgServiceProvider = imgServiceProvider;
    this.unasServiceProvider = unasServiceProvider;
    this.ipAddressHelperProvider = ipAddressHelperProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order.
    return new LiveStreamRemote(
        serviceProvider.get(),
        performServiceProvider.get(),
        imgServiceProvider.get(),
        unasServiceProvider.get(),
        ipAddressHelperProvider.get(),
        customerIdProvider.get());
  }
}
