/*
 * Empty marker interface with a contravariant type parameter and no members.
 */
package com.ixrora.domain.socketsubscriber

interface EventIdSubscriber<in T>
