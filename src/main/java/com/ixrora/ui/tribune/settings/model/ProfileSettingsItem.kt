/*
 * Holds one profile settings row: its title and whether it is enabled.
 */
package com.ixrora.ui.tribune.settings.model

class ProfileSettingsItem(
    val title: String,
    val isEnabled: Boolean
)
