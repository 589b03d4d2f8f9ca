/*
 * Opens the app's Room database through CacheModule's provideAppDatabase and runs each DAO call on
 * a single-thread executor, waiting for its result. The bet-slip test writes a coupon with two
 * events, then writes a coupon with the same first value again, reopens the database and expects
 * one coupon (the second) still holding both events; it then deletes one event by id and clears
 * everything. The CMS test stores one string map with a version and reads both back unchanged.
 */
package com.ixrora.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixrora.data.db.betslip.BetCacheCouponEntity;
import com.ixrora.data.db.betslip.BetCacheCouponWithEvents;
import com.ixrora.data.db.betslip.BetEventDao;
import com.ixrora.data.db.betslip.BetEventEntity;
import com.ixrora.data.db.cms.CmsCacheEntity;
import com.ixrora.injection.module.CacheModule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Room cache behind the bet slip and the CMS strings, opened as CacheModule opens it (Room refuses the main thread). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseCacheTest {

    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * JUnit makes a new test object for each test, so each test starts with a freshly opened
     * database; tearDown closes whichever one the field holds at the end.
     */
    private AppDatabase database = open();

    private static AppDatabase open() {
        return CacheModule.Companion.provideAppDatabase(RuntimeEnvironment.getApplication());
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        // get() blocks until the work finishes and rethrows any failure wrapped in an
        // ExecutionException, which fails the test.
        return io.submit(work).get();
    }

    @After
    public void tearDown() {
        database.close();
        io.shutdown();
    }

    @Test
    public void betSlipSelectionsAreKeptReplacedAndCleared() throws Exception {
        BetEventDao dao = database.betEventDao();
        onIo(() -> {
            dao.insertCoupons(new BetCacheCouponEntity(1, 2, 3, Arrays.asList(2, 3)));
            dao.insertEvents(new BetEventEntity(100L, 1, 5, 1, false), new BetEventEntity(200L, 1, 6, 2, true));
            dao.insertCoupons(new BetCacheCouponEntity(1, 4, 1, Arrays.asList(3)));
            return null;
        });

        // The reads below go through a new database object, so they see only what the writes above
        // left in the store.
        database.close();
        database = open();
        BetEventDao reopened = database.betEventDao();
        List<BetCacheCouponWithEvents> cached = onIo(reopened::getCouponsWithEvents);
        assertEquals(1, cached.size());
        assertEquals(new BetCacheCouponEntity(1, 4, 1, Arrays.asList(3)), cached.get(0).getCoupon());
        assertEquals(Arrays.asList(new BetEventEntity(100L, 1, 5, 1, false), new BetEventEntity(200L, 1, 6, 2, true)),
                cached.get(0).getBetEventList());

        onIo(() -> {
            reopened.deleteEventById(100L);
            return null;
        });
        // Deleting event 100 leaves only event 200 under the coupon.
        assertEquals(Arrays.asList(new BetEventEntity(200L, 1, 6, 2, true)),
                onIo(reopened::getCouponsWithEvents).get(0).getBetEventList());

        onIo(() -> {
            reopened.clearAll();
            return null;
        });
        // clearAll leaves no coupon rows at all.
        assertTrue(onIo(reopened::getCouponsWithEvents).isEmpty());
    }

    @Test
    public void cmsStringsAreCachedWithTheirVersion() throws Exception {
        HashMap<String, String> strings = new HashMap<>();
        strings.put("home_title", "Ana Sayfa");
        // A freshly opened database has no CMS rows.
        assertTrue(onIo(() -> database.cmsDao().getAll()).isEmpty());

        onIo(() -> {
            database.cmsDao().insert(new CmsCacheEntity(1L, 1733856000L, strings));
            return null;
        });

        List<CmsCacheEntity> cached = onIo(() -> database.cmsDao().getAll());
        assertEquals(1, cached.size());
        assertEquals(1733856000L, cached.get(0).getVersion());
        // Maps compare by their entries, so order doesn't matter.
        assertEquals(strings, cached.get(0).getData());
    }
}
