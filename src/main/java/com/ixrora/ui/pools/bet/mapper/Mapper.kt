/*
 * Empty generic marker interface, contravariant in D and covariant in V.
 */
package com.ixrora.ui.pools.bet.mapper

interface Mapper<in D, out V> { }
