/*
 * An activity-scoped class that Dagger builds through its injected constructor, so one instance is
 * shared per activity component, taking the activity context, the installer dialog factory, a
 * resource repository and Crashlytics.
 */
package com.ixrora.installer

import android.content.Context
import com.ixrora.dialogs.factory.InstallerDialogFactory
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.util.ResourceRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

@PerActivity
class InstallerApp @Inject constructor(@ActivityContext context: Context, factory: InstallerDialogFactory, repository: ResourceRepository, firebaseCrashlytics: FirebaseCrashlytics) {

    companion object
}
