/*
 * Creates a new MemberReferenceViewModel each time get() is called. It keeps five Providers, for
 * the mapper, the bring-your-friend info and amount use cases, the referred-friends use case and
 * the session manager. get() draws one value from each and passes them to the view model's
 * constructor in that order.
 */
package com.ixrora.ui.memberReference;

import com.ixrora.domain.usecase.user.GetBringYourFriendAmount;
import com.ixrora.domain.usecase.user.GetBringYourFriendInfo;
import com.ixrora.domain.usecase.user.GetReferredFriends;
import com.ixrora.domain.usecase.user.GetReferredFriends_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.memberReference.mapper.MemberReferenceMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MemberReferenceViewModel_Factory implements Factory<MemberReferenceViewModel> {

    /**
     * The parameters are untyped Providers stored in typed fields, so each one must yield the type
     * of the field it fills. A mismatch is not caught here; it surfaces as a ClassCastException
     * only when get() passes the value to the constructor.
     */
    public MemberReferenceViewModel_Factory(Provider mapperProvider, Provider getBringYourFriendInfoProvider, Provider getBringYourFriendAmountProvider, GetReferredFriends_Factory getReferredFriendsProvider, Provider sessionManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.getBringYourFriendInfoProvider = getBringYourFriendInfoProvider;
        this.getBringYourFriendAmountProvider = getBringYourFriendAmountProvider;
        this.getReferredFriendsProvider = getReferredFriendsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * The argument order mirrors the constructor: mapper, info, amount, referred friends, session
     * manager.
     */
    @Override // javax.inject.Provider
    public final MemberReferenceViewModel get() {
        return new MemberReferenceViewModel(mapperProvider.get(), getBringYourFriendInfoProvider.get(), getBringYourFriendAmountProvider.get(), getReferredFriendsProvider.get(), sessionManagerProvider.get());
    }

    public final Provider<MemberReferenceMapper> mapperProvider;
    public final Provider<GetBringYourFriendInfo> getBringYourFriendInfoProvider;
    public final Provider<GetBringYourFriendAmount> getBringYourFriendAmountProvider;
    public final Provider<GetReferredFriends> getReferredFriendsProvider;
    public final Provider<SessionManager> sessionManagerProvider;
}
