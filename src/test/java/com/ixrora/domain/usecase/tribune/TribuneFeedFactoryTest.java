/*
 * Tests TribuneFeedFactory against a fake repository that records each method name called and the
 * request it received. load() routes IO scheduling onto the trampoline so the use case finishes
 * before execute returns. It then stubs all six feed methods to return one shared response, runs
 * the factory for a feed type and returns the callback. tearDown resets the RxJava plugins so the
 * handler does not carry into other tests. The last test checks how a shared coupon's system
 * string yields match indexes.
 */
package com.ixrora.domain.usecase.tribune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixrora.domain.Fakes;
import com.ixrora.domain.usecase.ApiError;
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType;
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest;
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed;
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** Which Tribune feed a tab loads, what a tab without a feed of its own gets, and when a shared coupon is a partial (system) one. */
public class TribuneFeedFactoryTest {

    /**
     * repository.calls accumulates across every load within one test, which the call-order assert
     * relies on.
     */
    private final Fakes.Repository<TribuneRepository> repository = new Fakes.Repository<>(TribuneRepository.class);
    /**
     * One response instance is shared, so assertSame can prove the factory passes it through
     * unchanged.
     */
    private final TribuneFeedsResponse feeds = new Gson().fromJson("{\"feeds\":[],\"lastPage\":true}", TribuneFeedsResponse.class);
    /**
     * A one-slot array lets the stubs record the last request seen. It keeps its old value until a
     * stub runs again.
     */
    private final Object[] request = new Object[1];

    private Fakes.Callback<TribuneFeedsResponse> load(TribuneFeedType type, TribuneFeedsRequest asked) {
        // The handler is set on each load because tearDown resets it after every test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Every feed method is stubbed on each load, so any feed type can be dispatched.
        for (String method : Arrays.asList("getAllFeeds", "getBestFeeds", "getFollowingFeeds", "getLeaderFeeds", "getWonFeeds", "getEarningFeeds")) {
            repository.on(method, args -> {
                request[0] = args[0];
                return feeds;
            });
        }
        Fakes.Callback<TribuneFeedsResponse> callback = new Fakes.Callback<>();
        new TribuneFeedFactory(repository.instance, Fakes.immediateThread())
                .execute(callback, TribuneFeedFactory.Params.Companion.create(type, asked));
        return callback;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void eachTabLoadsItsFeed() {
        TribuneFeedsRequest asked = new TribuneFeedsRequest();
        for (TribuneFeedType type : Arrays.asList(TribuneFeedType.ALL, TribuneFeedType.BEST, TribuneFeedType.FOLLOWING,
                TribuneFeedType.LEADERS, TribuneFeedType.WON, TribuneFeedType.RATIO, TribuneFeedType.EARNING)) {
            // Each type returns the shared response and hands the given request to the repository
            // unchanged.
            assertSame(feeds, load(type, asked).result);
            assertSame(asked, request[0]);
        }
        // RATIO and EARNING both call getEarningFeeds, so seven types produce seven calls over six
        // methods.
        assertEquals(Arrays.asList("getAllFeeds", "getBestFeeds", "getFollowingFeeds", "getLeaderFeeds", "getWonFeeds",
                "getEarningFeeds", "getEarningFeeds"), repository.calls);
    }

    @Test
    public void missingRequestIsTheDefaultOneAndPhenomenonHasNoFeed() {
        load(TribuneFeedType.ALL, null);
        assertNotNull(request[0]);
        // A null request is replaced by the default one. The two are compared as JSON rather than
        // with equals.
        assertEquals(new Gson().toJson(TribuneFeedsRequest.Companion.createDefault()), new Gson().toJson(request[0]));

        // PHENOMENON has no feed of its own. It reaches the callback as a ServerError with that
        // message, and request[0] still holds the value from the previous load.
        Fakes.Callback<TribuneFeedsResponse> phenomenon = load(TribuneFeedType.PHENOMENON, null);
        assertTrue(phenomenon.error instanceof ApiError.ServerError);
        assertEquals("Invalid TribuneFeedType.", phenomenon.error.getMessage());
    }

    @Test
    public void sharedCouponIsPartialWhenItsSystemsAreNotJustAllItsMatches() {
        // With matchCount 3, the system "2,3" gives indexes [2, 3] and counts as partial.
        TribuneFeed system = new Gson().fromJson("{\"matchCount\":3,\"coupon\":{\"system\":\"2,3\"}}", TribuneFeed.class);
        assertEquals(Arrays.asList(2, 3), system.getMatchIndexes());
        assertTrue(system.hasPartialMatches());
        // A system of just "3" equals the match count, so it is not partial; an empty system is
        // not partial either.
        assertFalse(new Gson().fromJson("{\"matchCount\":3,\"coupon\":{\"system\":\"3\"}}", TribuneFeed.class).hasPartialMatches());
        assertFalse(new Gson().fromJson("{\"matchCount\":3,\"coupon\":{\"system\":\"\"}}", TribuneFeed.class).hasPartialMatches());
    }
}
