/*
 * Runs one of several deferred actions chosen by an integer code, casting the untyped target to
 * the class that code expects. Codes 0 and 1 hide a GIF view in a fragment, 2 and 3 dismiss an
 * alert's dialog, 4 triggers a load-more callback, and the rest call into library objects. A
 * target of the wrong class makes the cast throw ClassCastException.
 */
package app.fendadex.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ixrora.app.R
import com.ixrora.ui.fendadex.result.FendaDexResultFragment
import com.ixrora.ui.fendadex.result.surprise.LansaRaFragment
import com.ixrora.widget.alerter.Alert
import com.ixrora.widget.alerter.AlertTribune
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.dengage.sdk.manager.subscription.SubscriptionPresenter
import com.dengage.sdk.push.NotificationNavigationDeciderActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import io.reactivex.rxjava3.android.MainThreadDisposable
import app.ui.listeners2.DispatchingListener

class ViewActionRunnable(val target: Any, val action: Int) : Runnable {
	override fun run() {
		when (action) {
			0 -> {
				// The view is null once the fragment's view is gone, so a late run does nothing.
				val view = (target as FendaDexResultFragment)
						.view?.findViewById<AppCompatImageView>(R.id.resultGif)
				view?.visibility = View.GONE
			}
			1 -> {
				val view = (target as LansaRaFragment)
						.view?.findViewById<AppCompatImageView>(R.id.surpriseGif)
				view?.visibility = View.GONE
			}
			2 -> {
				val dialog = (target as Alert).dialog
				if (dialog != null) {
					dialog.dismiss()
				}
			}
			3 -> {
				val dialog = (target as AlertTribune).dialog
				if (dialog != null) {
					dialog.dismiss()
				}
			}
			4 -> {
				val loadMoreListener = (target as LoadMoreScrollListener).loadMoreListener
				if (loadMoreListener != null) {
					loadMoreListener.onLoadMore()
				}
			}
			5 -> SubscriptionPresenter.a(target as SubscriptionPresenter?)
			6 -> NotificationNavigationDeciderActivity.a(target as NotificationNavigationDeciderActivity?)
			7 -> {
				val initializer = target as WorkInitializer
				initializer.d.b(DispatchingListener(initializer, 28))
			}
			// The cast allows null, but the !! then throws NullPointerException on a null target.
			9 -> (target as FirebaseInstallations?)!!.c(false)
			else -> (target as MainThreadDisposable).b()
		}
	}

}
