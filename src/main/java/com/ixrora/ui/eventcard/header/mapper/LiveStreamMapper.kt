/*
 * Declares an activity-scoped class, injectable by constructor, that has no members.
 */
package com.ixrora.ui.eventcard.header.mapper

import com.ixrora.injection.scopes.PerActivity
import javax.inject.Inject

@PerActivity
class LiveStreamMapper @Inject constructor() {

}
