/*
 * Declares an empty class with no fields, members or behavior.
 */
package com.ixrora.ui.pools.model

class TabItem
