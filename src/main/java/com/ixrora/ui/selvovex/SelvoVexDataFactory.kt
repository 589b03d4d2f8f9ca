/*
 * Declares an empty singleton object that has no members or state.
 */
package com.ixrora.ui.selvovex

object SelvoVexDataFactory
