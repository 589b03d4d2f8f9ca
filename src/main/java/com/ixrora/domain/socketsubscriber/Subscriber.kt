/*
 * Empty marker interface without members, type parameters or supertypes.
 */
package com.ixrora.domain.socketsubscriber

interface Subscriber
