package com.ixrora.ui.internal.def

import androidx.lifecycle.MutableLiveData
import com.ixrora.session.SessionManager
import com.ixrora.ui.internal.BaseViewModel
import javax.inject.Inject

class DefMvvmFViewModel @Inject constructor(
    val sessionManager: SessionManager
) : BaseViewModel() {

    /** The login state the test screen's button reports. */
    val loginStatus = MutableLiveData<String>()
}
