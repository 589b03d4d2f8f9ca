/*
 * An activity-scoped dialog factory that adds nothing to BaseDialogFactory except supplying the
 * injected FragmentManager.
 */
package com.ixrora.dialogs.factory

import androidx.fragment.app.FragmentManager
import com.ixrora.dialogs.base.BaseDialogFactory
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerActivity
class InstallerDialogFactory @Inject constructor(
    private val supportFragmentManager: FragmentManager,
    resourceRepository: ResourceRepository,
) : BaseDialogFactory() {
    override fun getFragmentManager(): FragmentManager {
        return supportFragmentManager
    }
}
