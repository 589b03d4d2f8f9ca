/*
 * Injected view model that takes a SessionManager without storing it, adding nothing to
 * BaseViewModel.
 */
package com.ixrora.ui.internal.def

import com.ixrora.session.SessionManager
import com.ixrora.ui.internal.BaseViewModel
import javax.inject.Inject

class DefMVVMViewModel @Inject constructor(
    sessionManager: SessionManager,
) : BaseViewModel()
