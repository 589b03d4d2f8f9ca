package com.ixrora.ui.webviewvideo

import android.os.Bundle
import android.os.Parcelable
import com.ixrora.app.R
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.ui.video.DisplayHelper
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.visible
import com.ixrora.widget.weltarel.PerformPlayerHelper
import com.ixrora.widget.weltarel.WebViewPerform
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_webview_video.*

class WebViewVideoActivity :
    BaseMvpActivity<WebViewVideoActivityContract.Presenter>(),
    WebViewVideoActivityContract.View {

    @Inject
    lateinit var displayHelper: DisplayHelper

    @Inject
    lateinit var performPlayerHelper: PerformPlayerHelper

    override fun getLayoutId() = R.layout.activity_webview_video
    var streamParam: StreamParam? = null

    override fun initViews() {
        playHighlights.setOnClickListener {
            showPauseButton()
            if (!performPlayerHelper.loadPendingUrl()) {
                streamParam?.run {
                    eventId?.let {
                        presenter.loadStream(it.toLong())
                    }
                }
            }
        }
        pauseHighlights.setOnClickListener {
            performPlayerHelper.release()
        }
    }

    override fun showProgress(show: Boolean) {
        progressView?.setVisibleOrGone(show)
    }

    override fun createInitialFragment(): BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.extras == null || !intent.hasExtra("liveStreamParam")) {
            finish()
        }
        displayHelper.displayCallback = displayCallback
        (intent.getParcelableExtra<Parcelable>("liveStreamParam") as? StreamParam).let {
            streamParam = it
            performPlayerHelper.setStreamParam(streamParam)
            streamParam?.eventId?.toLong()?.let { eventId -> presenter.loadStream(eventId) }
        }
    }

    override fun onDestroy() {
        performPlayerHelper.clearControlView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        displayHelper.stopListening()
        performPlayerHelper.release()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        streamParam = savedInstanceState.getParcelable<StreamParam>("liveStreamParam")
    }

    override fun onResume() {
        super.onResume()
        displayHelper.startListening()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("liveStreamParam", streamParam)
        super.onSaveInstanceState(outState)
    }

    private fun showPauseButton() {
        playHighlights.gone()
        pauseHighlights?.apply {
            visible()
            pauseHighlights?.postDelayed({ pauseHighlights?.gone() }, 2000L)
        }
    }

    override fun showPerformPlayer(response: PerformAuthResponse) {
        performPlayerHelper.attachControlView(performPlayerView)
        // Remove before adding so the listener is registered only once
        performPlayerHelper.webViewPerform?.removePlayerListener(performPlayerListener)
        performPlayerHelper.webViewPerform?.addPlayerListener(performPlayerListener)
        performPlayerHelper.prepareUrl(
            lmtViewBaseUrl = resourceRepo.cmsConfig?.lmtViewBaseUrl.orEmpty(),
            token = response.authenticationResult?.performAuthenticationToken.orEmpty(),
            appInstallationId = response.authenticationResult?.user.orEmpty(),
            fixtureId = response.authenticationResult?.fixtureId.orEmpty(),
            streamGuid = response.authenticationResult?.streamId.orEmpty(),
            deviceHeight = resources.configuration.screenHeightDp,
            refreshToken = true
        )
    }

    private val displayCallback = object : DisplayHelper.DisplayCallback {
        override fun onSecondDisplayConnected() {
            performPlayerHelper.release()
        }
    }

    private val performPlayerListener = object : WebViewPerform.PerformPlayerListener {
        override fun onLoadingChanged(isLoading: Boolean) {
            showProgress(isLoading)
        }

        override fun onVisibilityChanged(playing: Boolean) {
            if (playing) showPauseButton() else {
                pauseHighlights.gone()
                playHighlights?.run {
                    visible()
                    playHighlights?.postDelayed({ playHighlights?.gone() }, 2000L)
                }
            }
        }

        override fun onStateChanged(playerState: WebViewPerform.STATE) {
            when (playerState) {
                WebViewPerform.STATE.PLAYING -> showPauseButton()
                WebViewPerform.STATE.PAUSED -> {
                    pauseHighlights.gone()
                    playHighlights.visible()
                }
                else -> {
                    pauseHighlights.gone()
                    playHighlights.visible()
                }
            }
        }
    }

    companion object
}
