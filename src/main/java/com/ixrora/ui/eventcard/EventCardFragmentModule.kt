package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenterContract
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
    @Module
    class ChildFragmentPresenterModule {
        @Provides
        fun provideSmartFactsPresenter(presenter: SmartFactsPresenter): BasePresenterContract.Presenter<*, *> {
            return presenter
        }

        @Provides
        fun provideLiveStreamPresenter(presenter: MatchCardLiveStreamPresenter): BasePresenterContract.Presenter<*, *> {
            return presenter
        }

        @Provides
        fun provideStatisticsPresenter(statisticsPresenter: StatisticsPresenter): BasePresenterContract.Presenter<*, *> {
            return statisticsPresenter
        }

        @Provides
        fun provideLiveStatisticsPresenter(liveStatisticsPresenter: LiveStatisticsPresenter): BasePresenterContract.Presenter<*, *> {
            return liveStatisticsPresenter
        }

        @Provides
        fun provideEventOddPresenter(eventOddsPresenter: EventOddsPresenter): BasePresenterContract.Presenter<*, *> {
            return eventOddsPresenter
        }

        @Provides
        fun provideMissingsPresenter(missingsPresenter: MissingsPresenter): BasePresenterContract.Presenter<*, *> {
            return missingsPresenter
        }

        @Provides
        fun provideStandingPresenter(standingPresenter: StandingsPresenter): BasePresenterContract.Presenter<*, *> {
            return standingPresenter
        }

        @Provides
        fun provideWriterPresenter(writerPresenter: WriterPresenter): BasePresenterContract.Presenter<*, *> {
            return writerPresenter
        }

        @Provides
        internal fun provideHighlightsPresenter(highlightsPresenter: EventHighlightsPresenter): BasePresenterContract.Presenter<*, *> {
            return highlightsPresenter
        }

        @Provides
        internal fun provideDetailPresenter(detailPresenter: EventDetailPresenter): BasePresenterContract.Presenter<*, *> {
            return detailPresenter
        }

    }
}
