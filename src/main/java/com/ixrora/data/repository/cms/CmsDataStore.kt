/*
 * Marker interface with no members, implemented by the remote CMS data store.
 */
package com.ixrora.data.repository.cms

interface CmsDataStore
