/*
 * Declares SelvoVexErrorCode, an empty singleton object with no members.
 */
package com.ixrora.ui.selvovex

object SelvoVexErrorCode
