package com.ixrora.ui.base.refresh

import android.os.Handler
import android.util.Log
import com.ixrora.dialogs.RefreshDialog
import com.ixrora.lifecycle.AppLifecycle
import com.ixrora.lifecycle.AppLifecycleState
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

abstract class BaseRefreshPresenter<V : BaseRefreshContract.View> : BaseAbstractPresenter<V>(),
    BaseRefreshContract.Presenter<V> {

    @Inject
    lateinit var refreshDialog: RefreshDialog

    @Inject
    lateinit var appLifecycle: AppLifecycle

    @Inject
    lateinit var resourceRepository: ResourceRepository

    var refreshing = false

    override fun attachView(view: BaseView) {
        super.attachView(view)
        compositeDisposable.add(appLifecycle.states.subscribe { appLifecycleState ->
            if (appLifecycleState == AppLifecycleState.FOREGROUND && !refreshing) {
                dismissRefreshDialog()
            }
        })
    }

    fun dismissRefreshDialog() {
        try {
            refreshing = false
            refreshDialog.dismiss()
        } catch (e: Exception) {
            Log.e(
                "BaseRefreshPresenter",
                "Force refresh dialog dismiss $e"
            )
        }
    }

    fun refreshDelayed() {
        refreshing = false
        Handler().postDelayed(
            Runnable {
                dismissRefreshDialog()
            },
            700
        )
    }

    override fun detachView() {
        dismissRefreshDialog()
        super.detachView()
    }


}
