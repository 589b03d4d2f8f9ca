/*
 * Holds the title text of a header row in the live score list.
 */
package com.ixrora.ui.livescore.base.model

class HeaderItemModel(val title: String)
