/*
 * Declares an internal marker interface with no members.
 */
package com.ixrora.data.repository

internal interface RepositoryCache
