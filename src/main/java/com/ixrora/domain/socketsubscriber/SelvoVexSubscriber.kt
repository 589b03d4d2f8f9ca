/*
 * Empty marker interface; it declares no members or type parameters.
 */
package com.ixrora.domain.socketsubscriber

interface SelvoVexSubscriber
