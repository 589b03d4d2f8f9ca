/*
 * Holds an optional Intent plus launch options that callers set before calling start. On start it
 * launches the intent, optionally reports RESULT_OK, applies a transition and finishes the
 * activity, in that order.
 */
package com.ixrora.util.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class NavigationCreator(private val activity: Activity) {

    var intent: Intent? = null
    var transitionAnimation: Pair<Int, Int>? = null
    var requestCode: Int = 0
    var setResultOk: Boolean = false
    var startForResult: Boolean = false
    var finishAfterStart: Boolean = false

    fun addExtras(bundle: Bundle?) {
        intent?.putExtras(bundle)
    }

    /**
     * With no intent nothing is launched, but the result, animation and finish steps still run;
     * this is how a finish-only navigation works.
     */
    fun start() {
        intent?.let {
            if (startForResult) {
                activity.startActivityForResult(it, requestCode)
            } else {
                activity.startActivity(it)
            }
        }
        if (setResultOk) {
            activity.setResult(Activity.RESULT_OK, activity.intent)
        }

        transitionAnimation?.let {
            activity.overridePendingTransition(it.first, it.second)
        }

        if (finishAfterStart) {
            activity.finish()
        }
    }

    /**
     * Each flag setter assigns the flags rather than adding to them, so only the last setter
     * called takes effect.
     */
    fun setClearTopFlag() {
        intent?.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    fun setNewTaskFlags() {
        intent?.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    fun setNoHistoryFlag() {
        intent?.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

}
