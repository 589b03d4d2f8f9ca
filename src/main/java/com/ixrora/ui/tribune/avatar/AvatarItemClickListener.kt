/*
 * Callback through which avatar grid items report the tapped avatar.
 */
package com.ixrora.ui.tribune.avatar

import com.ixrora.domain.usecase.tribune.model.response.Avatar

interface AvatarItemClickListener {
  fun onAvatarClicked(avatar: Avatar)
}
