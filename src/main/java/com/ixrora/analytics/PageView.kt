/*
 * Declares an empty singleton object that holds no state or behavior.
 */
package com.ixrora.analytics

object PageView
