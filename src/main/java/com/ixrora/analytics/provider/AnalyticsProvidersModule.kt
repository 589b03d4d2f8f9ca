package com.ixrora.analytics.provider

import dagger.Module

@Module
interface AnalyticsProvidersModule
