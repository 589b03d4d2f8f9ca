/*
 * Supplies the event card's child fragment presenters to the dependency graph. The nested module
 * holds one provider per presenter: each takes the concrete presenter built by the graph and
 * returns it unchanged as BasePresenter<*>, so consumers see only the shared base type. The outer
 * abstract module has no bindings of its own and only nests the inner one.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.eventdetail.EventDetailPresenter
import com.ixrora.ui.eventcard.eventhighlights.EventHighlightsPresenter
import com.ixrora.ui.eventcard.header.livestream.MatchCardLiveStreamPresenter
import com.ixrora.ui.eventcard.livestatistics.LiveStatisticsPresenter
import com.ixrora.ui.eventcard.missings.MissingsPresenter
import com.ixrora.ui.eventcard.odds.EventOddsPresenter
import com.ixrora.ui.eventcard.smartfacts.SmartFactsPresenter
import com.ixrora.ui.eventcard.standings.StandingsPresenter
import com.ixrora.ui.eventcard.statistics.StatisticsPresenter
import com.ixrora.ui.eventcard.writer.WriterPresenter
import dagger.Module
import dagger.Provides

@Module
abstract class EventCardFragmentModule {
    /**
     * Neither abstract nor an object, so its provide methods are instance members; each factory
     * for it keeps a reference to a module instance and calls through it.
     */
    @Module
    class ChildFragmentPresenterModule {
        @Provides
        fun provideSmartFactsPresenter(presenter: SmartFactsPresenter): BasePresenter<*> {
            return presenter
        }

        @Provides
        fun provideLiveStreamPresenter(presenter: MatchCardLiveStreamPresenter): BasePresenter<*> {
            return presenter
        }

        @Provides
        fun provideStatisticsPresenter(statisticsPresenter: StatisticsPresenter): BasePresenter<*> {
            return statisticsPresenter
        }

        @Provides
        fun provideLiveStatisticsPresenter(liveStatisticsPresenter: LiveStatisticsPresenter): BasePresenter<*> {
            return liveStatisticsPresenter
        }

        @Provides
        fun provideEventOddPresenter(eventOddsPresenter: EventOddsPresenter): BasePresenter<*> {
            return eventOddsPresenter
        }

        @Provides
        fun provideMissingsPresenter(missingsPresenter: MissingsPresenter): BasePresenter<*> {
            return missingsPresenter
        }

        @Provides
        fun provideStandingPresenter(standingPresenter: StandingsPresenter): BasePresenter<*> {
            return standingPresenter
        }

        @Provides
        fun provideWriterPresenter(writerPresenter: WriterPresenter): BasePresenter<*> {
            return writerPresenter
        }

        @Provides
        internal fun provideHighlightsPresenter(highlightsPresenter: EventHighlightsPresenter): BasePresenter<*> {
            return highlightsPresenter
        }

        @Provides
        internal fun provideDetailPresenter(detailPresenter: EventDetailPresenter): BasePresenter<*> {
            return detailPresenter
        }

    }
}
