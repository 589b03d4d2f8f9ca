/*
 * Builds a LiveScoreFilterPresenter on each get call, taking the LiveScoreManager from its
 * provider and the tab type from the fragment instance. The fragment's tabItemType argument must
 * therefore already be set.
 */
package com.ixrora.ui.livescore.filter

import com.ixrora.ui.livescore.LiveScoreManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

@DaggerGenerated
class LiveScoreFilterFragmentModule_ProvideFragmentPresenterFactory(
  private val `module`: LiveScoreFilterFragmentModule,
  private val liveScoreManagerProvider: Provider<LiveScoreManager>,
  fragmentProvider: InstanceFactory<LiveScoreFilterFragment>
) : Factory<LiveScoreFilterPresenter> {
  /**
   * Stored under the wider Provider type.
   */
  private val fragmentProvider: Provider<LiveScoreFilterFragment> = fragmentProvider

  override fun `get`(): LiveScoreFilterPresenter {
    val liveScoreManager = liveScoreManagerProvider.get()
    val fragment = fragmentProvider.get()
    return LiveScoreFilterPresenter(fragment.tabItemType, liveScoreManager)
  }
}
