/*
 * Common bulletin data source type; it declares no members, so implementers owe nothing.
 */
package com.ixrora.data.repository.bulletin

interface BulletinDataStore
