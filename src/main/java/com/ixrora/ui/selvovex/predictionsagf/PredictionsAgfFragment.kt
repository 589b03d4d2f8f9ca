/*
 * Hosts a two-tab screen: a tab layout bound to a view pager whose adapter supplies a predictions
 * page and an AGF table page. onCreate reads the creation arguments into date, cardId and
 * legRedirection. Views are looked up through findCachedView, which stores each non-null lookup by
 * id. The cache is emptied in onDestroyView, so a recreated view hierarchy is never served views
 * from the destroyed one.
 */
package com.ixrora.ui.selvovex.predictionsagf

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.widget.tablayout.AutoModeTabLayout

class PredictionsAgfFragment : BaseSelvoVexFragment<PredictionsAgfContract.Presenter>(),
        PredictionsAgfContract.View {

    var date: Long? = 0
    var cardId: Long? = 0
    var legRedirection = 999

    override fun clearCache2() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_predictions_agf
    }

    override fun setupView(rootView: android.view.View) {
        (findCachedView(R.id.tabLayoutPrediction) as AutoModeTabLayout)
                .setupWithViewPager(findCachedView(R.id.viewPagerPredictions) as ViewPager)
        (findCachedView(R.id.viewPagerPredictions) as ViewPager).adapter = PredictionsAgfPagerAdapter(childFragmentManager,
                listOf("Muhtemeller", "AGF Tablosu"))

        (findCachedView(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
            // Tapping the toolbar's navigation icon closes the whole host activity, not just this
            // fragment.
            activity!!.finish()
        }
    }

    override fun getBackgroundRes(): Int { return R.color.black_five }

    override fun shouldShowTabs(): Boolean { return true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong gives 0 for a missing or null entry, so with newInstance storing null for
        // date this becomes 0; it is null only when arguments are absent.
        date = arguments?.getLong("date")
        cardId = arguments?.getLong("cardId")
        // A null legRedirection stored by newInstance reads back as the 999 default, and so does a
        // fragment created without arguments.
        legRedirection = arguments?.getInt("legRedirection", 999) ?: 999

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache2()
    }

    companion object {
        fun newInstance(cardId: Long?, legRedirection: Int?): PredictionsAgfFragment {
            val fragment = PredictionsAgfFragment()
            fragment.arguments = bundleOf(
                    "date" to null,
                    "cardId" to cardId,
                    "legRedirection" to legRedirection)

            return fragment
        }
    }

    val viewCache = mutableMapOf<Int, android.view.View?>()
    fun findCachedView(id: Int): android.view.View? {
        var cachedView = viewCache.get(id)
        // Only non-null results are cached, so a lookup made before the view exists returns null
        // and is retried on the next call.
        if (cachedView == null) {
            cachedView = view?.findViewById(id)
            cachedView?.let {
                viewCache.put(id, it)
            }
        }

        return cachedView
    }
}
