/*
 * Assembles a SessionManager from ten providers covering the token, user and external customer
 * IDs, local storage, CMS configuration and several campaign, announcement, OTP and login use
 * cases. The constructor only stores the providers and calls none of them, so creating the factory
 * does no dependency work. Work happens in get(), which asks each provider in turn and passes the
 * results by position to the SessionManager constructor. Every get() call builds a new
 * SessionManager, so whether callers share one instance depends on how they hold and cache the
 * result.
 */
package com.ixrora.session;

import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.remote.auth.ExternalCustomerID;
import com.ixrora.data.remote.auth.Token;
import com.ixrora.data.remote.auth.UserID;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.domain.usecase.campaigns.CheckCampaignJoin;
import com.ixrora.domain.usecase.login.UpdateLastLoginDate;
import com.ixrora.domain.usecase.user.GetReadAnnouncements;
import com.ixrora.domain.usecase.user.GetSeenAnnouncements;
import com.ixrora.domain.usecase.user.PutOtpActionSheetIgnore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionManager_Factory implements Factory {
  public final Provider<Token> tokenProvider;

  public final Provider<UserID> userIdProvider;

  public final Provider<LocalStorage> localStorageProvider;

  public final Provider<ExternalCustomerID> externalCustomerIdProvider;

  public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

  public final Provider<CheckCampaignJoin> checkCampaignJoinProvider;

  public final Provider<GetSeenAnnouncements> getSeenAnnouncementsProvider;

  public final Provider<GetReadAnnouncements> getReadAnnouncementsProvider;

  public final Provider<PutOtpActionSheetIgnore> putOtpActionSheetIgnoreProvider;

  public final Provider<UpdateLastLoginDate> updateLastLoginDateProvider;

  /**
   * Each parameter type is distinct, so passing providers in the wrong order fails to compile
   * rather than silently swapping dependencies.
   */
  public SessionManager_Factory(Provider<Token> tokenProvider, Provider<UserID> userIdProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ExternalCustomerID> externalCustomerIdProvider,
      Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider,
      Provider<CheckCampaignJoin> checkCampaignJoinProvider,
      Provider<GetSeenAnnouncements> getSeenAnnouncementsProvider,
      Provider<GetReadAnnouncements> getReadAnnouncementsProvider,
      Provider<PutOtpActionSheetIgnore> putOtpActionSheetIgnoreProvider,
      Provider<UpdateLastLoginDate> updateLastLoginDateProvider) {
    this.tokenProvider = tokenProvider;
    this.userIdProvider = userIdProvider;
    this.localStorageProvider = localStorageProvider;
    this.externalCustomerIdProvider = externalCustomerIdProvider;
    this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
    this.checkCampaignJoinProvider = checkCampaignJoinProvider;
    this.getSeenAnnouncementsProvider = getSeenAnnouncementsProvider;
    this.getReadAnnouncementsProvider = getReadAnnouncementsProvider;
    this.putOtpActionSheetIgnoreProvider = putOtpActionSheetIgnoreProvider;
    this.updateLastLoginDateProvider = updateLastLoginDateProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the token provider is queried first and the
    // last-login use case provider last. Whether each provider returns a shared or fresh object is
    // up to that provider; this line itself always creates a new SessionManager.
    return new SessionManager(tokenProvider.get(), userIdProvider.get(), localStorageProvider.get(), externalCustomerIdProvider.get(), cmsConfigDataRepositoryProvider.get(), checkCampaignJoinProvider.get(), getSeenAnnouncementsProvider.get(), getReadAnnouncementsProvider.get(), putOtpActionSheetIgnoreProvider.get(), updateLastLoginDateProvider.get());
  }
}
