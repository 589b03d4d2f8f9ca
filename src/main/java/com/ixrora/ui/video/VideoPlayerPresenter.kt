/*
 * Presenter for the video player screen. It has no constructor dependencies and does only what
 * BaseAbstractPresenter provides.
 */
package com.ixrora.ui.video

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class VideoPlayerPresenter @Inject constructor(

) : BaseAbstractPresenter<VideoPlayerContract.View>(), VideoPlayerContract.Presenter
