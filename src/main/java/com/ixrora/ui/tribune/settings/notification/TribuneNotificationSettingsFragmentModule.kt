/*
 * Dagger module for the notification settings fragment, declaring no bindings.
 */
package com.ixrora.ui.tribune.settings.notification

import dagger.Module

@Module
class TribuneNotificationSettingsFragmentModule
