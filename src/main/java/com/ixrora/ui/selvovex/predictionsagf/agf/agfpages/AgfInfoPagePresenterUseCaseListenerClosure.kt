/*
 * Implements UseCaseListener so that every path throws NullPointerException. Construction itself
 * throws in init, before onStart or onFinish could be reached.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages

import com.ixrora.domain.usecase.UseCaseListener

class AgfInfoPagePresenterUseCaseListenerClosure : UseCaseListener {
    init {
        throw NullPointerException()
    }

    override fun onStart() = throw NullPointerException()
    override fun onFinish() = throw NullPointerException()
}
