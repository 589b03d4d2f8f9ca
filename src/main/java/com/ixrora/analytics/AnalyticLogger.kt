/*
 * Declares an empty class whose empty companion object can serve as a target for extension
 * members.
 */
package com.ixrora.analytics

class AnalyticLogger {

    companion object
}
