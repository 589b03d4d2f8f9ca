/*
 * Turns the shared ApiClient into typed service interfaces, one binding per service, by calling
 * apiClient.api with each interface's class. Every binding is @Reusable and static through
 * @JvmStatic, so the graph can call them without a module instance and may reuse a service object.
 * Adding a service means adding one more method of this same shape.
 */
package com.ixrora.injection.module

import android.annotation.SuppressLint

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.betslip.remote.BetSlipService
import com.ixrora.data.repository.fendadex.remote.FendaDexService
import com.ixrora.data.repository.pools.remote.PoolsService
import com.ixrora.data.repository.raffle.RaffleService
import com.ixrora.data.repository.register.remote.RegisterService
import com.ixrora.data.repository.support.remote.SupportService
import com.ixrora.data.repository.throwbackcoupon.remote.ThrowbackCouponService
import com.ixrora.data.repository.tribune.remote.TribuneService
import com.ixrora.data.repository.user.remote.UserService
import com.ixrora.data.repository.winninglosing.remote.WinningLosingService
import com.ixrora.data.repository.writersbet.remote.WritersBetService

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal abstract class RemoteModule {

    /**
     * The provide methods live on the companion so they can be static. SuppressLint silences the
     * lint check named ModuleCompanionObjects.
     */
    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        @JvmStatic
        @Reusable
        @Provides
        fun provideBetSlipService(apiClient: ApiClient) = apiClient.api(BetSlipService::class.java)

        @JvmStatic
        @Reusable
        @Provides
        fun provideFendaDexService(apiClient: ApiClient) = apiClient.api(FendaDexService::class.java)

        @JvmStatic
        @Reusable
        @Provides
        fun providePoolsService(apiClient: ApiClient) = apiClient.api(PoolsService::class.java)

        @JvmStatic
        @Reusable
        @Provides
        fun provideRaffleService(apiClient: ApiClient) = apiClient.api(RaffleService::class.java)

        @JvmStatic
        @Reusable
        @Provides
        fun provideRegisterService(apiClient: ApiClient) = apiClient.api(RegisterService::class.java)

        @JvmStatic
        @Reusable
        @Provides
        fun provideSupportService(apiClient: ApiClient) = apiClient.api(SupportService::class.java)

        @JvmStatic
        @Reusable
        @Provides
        fun provideThrowbackCouponService(apiClient: ApiClient) = apiClient.api(ThrowbackCouponService::class.java)

        @JvmStatic
        @Reusable
        @Provides
        fun provideTribuneService(apiClient: ApiClient) = apiClient.api(TribuneService::class.java)

        @JvmStatic
        @Reusable
        @Provides
        fun provideUserService(apiClient: ApiClient) = apiClient.api(UserService::class.java)

        @JvmStatic
        @Reusable
        @Provides
        fun provideWinningLosingService(apiClient: ApiClient) = apiClient.api(WinningLosingService::class.java)

        /**
         * Binds WritersBetService under the method name provideWritersService. The graph keys the
         * binding on the return type, not on the method name.
         */
        @JvmStatic
        @Reusable
        @Provides
        fun provideWritersService(apiClient: ApiClient) = apiClient.api(WritersBetService::class.java)
    }
}
