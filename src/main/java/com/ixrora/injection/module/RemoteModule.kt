package com.ixrora.injection.module

import android.annotation.SuppressLint

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.betslip.remote.BetSlipService

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal abstract class RemoteModule {

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        @JvmStatic
        @Reusable
        @Provides
        fun provideBetSlipService(apiClient: ApiClient) = apiClient.api(BetSlipService::class.java)
    }
}
