/*
 * Race page presenter with no behaviour beyond its base class; the injected ResourceRepository is
 * a plain constructor parameter and is not stored.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class PredictionRacePagePresenter @Inject constructor(resourceRepository: ResourceRepository) :
    BaseAbstractPresenter<PredictionRacePageContract.View>(), PredictionRacePageContract.Presenter {

}
