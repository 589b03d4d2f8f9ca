/*
 * Serves as two unrelated callbacks behind one set of untyped fields: a favorite-button listener
 * for event rows, and a Firebase Remote Config task continuation. onFavoriteChanged casts the
 * fields to a view holder, two event items and a second favorite button. It asks the holder's
 * listener to accept the toggle and reverts the button if the listener refuses. then casts the
 * same fields to a fetch handler, an installation ID task, a token task and a timestamp. It
 * fetches from the backend and caches any fresh configs.
 */
package app.bulletin.sportgroup

import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventOnComingViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.LiveEventViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.MotorsportsEventHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.PreEventViewHolder
import com.ixrora.widget.button.FavoriteButton
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.Date

/**
 * All four fields are typed Any and cast inside each method, so passing the wrong types fails with
 * ClassCastException only when the callback runs, not at construction.
 */
class EventFavoriteListener(
    val holder: Any,
    val item: Any,
    val item1: Any,
    val extra: Any,
    val action: Int
) : FavoriteButton.OnFavoriteListener,
    Continuation<Any?, Any?> {

    /**
     * Action 0 expects an on-coming holder using clickListener, 2 a live holder, 3 a motorsports
     * holder, and any other code, 1 included, a pre-event holder, and each branch then runs the
     * same three steps.
     */
    override fun onFavoriteChanged(view: FavoriteButton, isFavorite: Boolean) {
        when (action) {
            0 -> {
                val h = holder as EventOnComingViewHolder
                val eventBoxItem = item as EventBoxItem
                val eventBoxItem1 = item1 as EventBoxItem
                val favoriteButton = extra as FavoriteButton
                // When the holder's listener returns false, the button that fired the change is
                // reverted.
                if (!h.clickListener.onFavoriteToggled(
                        eventBoxItem,
                        view,
                        isFavorite
                    )
                ) {
                    view.revertFavorite()
                }
                // item1 and the extra button are set to isFavorite whatever the listener returned.
                eventBoxItem1.isFavorite = isFavorite
                favoriteButton.setFavorite(isFavorite)
            }
            2 -> {
                val h = holder as LiveEventViewHolder
                val eventBoxItem = item as EventBoxItem
                val eventBoxItem1 = item1 as EventBoxItem
                val favoriteButton = extra as FavoriteButton
                if (!h.eventItemClickListener.onFavoriteToggled(
                        eventBoxItem,
                        view,
                        isFavorite
                    )
                ) {
                    view.revertFavorite()
                }
                eventBoxItem1.isFavorite = isFavorite
                favoriteButton.setFavorite(isFavorite)
            }
            3 -> {
                val h = holder as MotorsportsEventHolder
                val eventBoxItem = item as EventBoxItem
                val eventBoxItem1 = item1 as EventBoxItem
                val favoriteButton = extra as FavoriteButton
                if (!h.eventItemClickListener.onFavoriteToggled(
                        eventBoxItem,
                        view,
                        isFavorite
                    )
                ) {
                    view.revertFavorite()
                }
                eventBoxItem1.isFavorite = isFavorite
                favoriteButton.setFavorite(isFavorite)
            }
            else -> {
                val h = holder as PreEventViewHolder
                val eventBoxItem = item as EventBoxItem
                val eventBoxItem1 = item1 as EventBoxItem
                val favoriteButton = extra as FavoriteButton
                if (!h.eventItemClickListener.onFavoriteToggled(
                        eventBoxItem,
                        view,
                        isFavorite
                    )
                ) {
                    view.revertFavorite()
                }
                eventBoxItem1.isFavorite = isFavorite
                favoriteButton.setFavorite(isFavorite)
            }
        }
    }

    /**
     * Runs after the installation ID and token tasks have settled, and the incoming task argument
     * is not read. A failure of either task is wrapped in a client exception and returned as a
     * failed task before any backend call.
     */
    override fun then(task: Task<Any?>): Any? {
        val firebaseRemoteConfig = holder as ConfigFetchHandler
        val installations = item as Task<String>
        val installationTokenTask = item1 as Task<InstallationTokenResult>
        val currentTime = extra as Date
        if (!installations.isSuccessful) {
            return Tasks.forException<Any?>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    installations.exception
                )
            )
        }
        if (!installationTokenTask.isSuccessful) {
            return Tasks.forException<Any?>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    installationTokenTask.exception
                )
            )
        }
        // Results are read only after both success checks, since reading result from a failed Task
        // throws.
        val installationId = installations.result
        val installationToken = installationTokenTask.result.token
        try {
            // The backend fetch runs synchronously inside this continuation, and a
            // FirebaseRemoteConfigException from it becomes a failed task instead of propagating.
            val fetchResponse = firebaseRemoteConfig.fetchFromBackend(
                installationId,
                currentTime,
                installationToken
            )
            // Only a response carrying fresh backend updates is written to the fetched-configs
            // cache, and the returned task then completes with that same response on the handler's
            // executor once the put succeeds. Other statuses return the response at once.
            return if (fetchResponse.status != ConfigFetchHandler.FetchResponse.Status.BACKEND_UPDATES_FETCHED) {
                Tasks.forResult(fetchResponse)
            } else firebaseRemoteConfig.fetchedConfigsCache.put(fetchResponse.fetchedConfigs).onSuccessTask(
                firebaseRemoteConfig.executor
            ) { Tasks.forResult(fetchResponse) }
        } catch (e: FirebaseRemoteConfigException) {
            return Tasks.forException<Any?>(e)
        }
    }
}
