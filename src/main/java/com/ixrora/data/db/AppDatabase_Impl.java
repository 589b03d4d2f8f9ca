/*
 * Room's concrete database over three tables: bet slip coupons, bet slip events and a CMS cache.
 * createOpenHelper wires in a delegate whose hooks create the tables on first run, drop leftover
 * FTS sync triggers before migrating, and check each table's columns against the expected layout.
 * On open, the delegate records the database handle before setting up invalidation tracking. The
 * two DAO accessors lazily create one implementation each, backed by this instance, and
 * clearAllTables empties all three tables in a single transaction off the main thread.
 */
package com.ixrora.data.db;

import android.database.Cursor;
import android.util.Log;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixrora.data.db.betslip.BetEventDao;
import com.ixrora.data.db.betslip.BetEventDao_Impl;
import com.ixrora.data.db.cms.CmsDao;
import com.ixrora.data.db.cms.CmsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int initialIndex = 0;
    /**
     * Cached DAO, created on the first betEventDao call; volatile so the unlocked fast-path read
     * sees a fully published instance created by another thread.
     */
    public volatile BetEventDao_Impl betEventDao;
    /**
     * Cached CMS DAO, lazily created and published the same way as betEventDao.
     */
    public volatile CmsDao_Impl cmsDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Watches the three listed tables so observers can be told of changes; the two empty maps
        // mean there are no shadow tables and no views to track.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "BetSlipCouponEntity", "BetSlipEventEntity", "CmsCacheEntity");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate for schema version 1. The same identity hash is passed twice below, and it must
        // match the value written into room_master_table; Room compares the stored hash with these
        // on open and treats a mismatch as a changed schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                // IF NOT EXISTS makes creation harmless when a table is already present; every
                // column is NOT NULL and each table has a single integer primary key, so a second
                // row with the same key conflicts.
                database.execSQL("CREATE TABLE IF NOT EXISTS `BetSlipCouponEntity` (`couponId` INTEGER NOT NULL, `multiplier` INTEGER NOT NULL, `multiCouponCount` INTEGER NOT NULL, `systemItems` TEXT NOT NULL, PRIMARY KEY(`couponId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `BetSlipEventEntity` (`eventId` INTEGER NOT NULL, `eventColumnId` INTEGER NOT NULL, `marketId` INTEGER NOT NULL, `outComeNo` INTEGER NOT NULL, `isBanker` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `CmsCacheEntity` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Room's bookkeeping table holds a single row with a fixed id; INSERT OR REPLACE
                // overwrites that row rather than adding a duplicate.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80d963735c5043a2882db99e65809dc1')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                // Removes only the three entity tables, leaving room_master_table in place.
                database.execSQL("DROP TABLE IF EXISTS `BetSlipCouponEntity`");
                database.execSQL("DROP TABLE IF EXISTS `BetSlipEventEntity`");
                database.execSQL("DROP TABLE IF EXISTS `CmsCacheEntity`");
                int initial = AppDatabase_Impl.initialIndex;
                AppDatabase_Impl appDatabase_Impl = AppDatabase_Impl.this;
                if (appDatabase_Impl.mCallbacks != null) {
                    int size = appDatabase_Impl.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        appDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                int initial = AppDatabase_Impl.initialIndex;
                AppDatabase_Impl appDatabase_Impl = AppDatabase_Impl.this;
                if (appDatabase_Impl.mCallbacks != null) {
                    int size = appDatabase_Impl.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        appDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                AppDatabase_Impl appDatabase_Impl = AppDatabase_Impl.this;
                int initial = AppDatabase_Impl.initialIndex;
                // The handle is stored before the invalidation tracker is initialized, so the
                // tracker and later queries work on this connection.
                appDatabase_Impl.mDatabase = database;
                internalInitInvalidationTracker(database);
                if (appDatabase_Impl.mCallbacks != null) {
                    int size = appDatabase_Impl.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        appDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                ArrayList arrayList = new ArrayList();
                // All trigger names are collected and the cursor is closed before anything is
                // dropped, so the result set is never read while the schema changes; the finally
                // block closes the cursor even if reading fails.
                Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    String name = (String) iterator.next();
                    // Only triggers whose names start with Room's FTS content-sync prefix are
                    // dropped; any other trigger in the database is left untouched.
                    if (name.startsWith("room_fts_content_sync_")) {
                        database.execSQL("DROP TRIGGER IF EXISTS ".concat(name));
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Each column is given as name, SQL type, not-null flag, position in the primary
                // key (1 for the key column, 0 otherwise), default value and origin; the two empty
                // sets mean no foreign keys and no indices are expected.
                HashMap hashMap = new HashMap(4);
                hashMap.put("couponId", new TableInfo.Column("couponId", "INTEGER", true, 1, null, 1));
                hashMap.put("multiplier", new TableInfo.Column("multiplier", "INTEGER", true, 0, null, 1));
                hashMap.put("multiCouponCount", new TableInfo.Column("multiCouponCount", "INTEGER", true, 0, null, 1));
                hashMap.put("systemItems", new TableInfo.Column("systemItems", "TEXT", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("BetSlipCouponEntity", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read inspects the live table; any difference, such as an extra column
                // or a changed type, fails validation with a message listing the expected and
                // found layouts, and the remaining tables are not checked.
                TableInfo found = TableInfo.read(database, "BetSlipCouponEntity");
                if (!tableInfo.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "BetSlipCouponEntity(com.ixrora.data.db.betslip.BetCacheCouponEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                hashMap2.put("eventColumnId", new TableInfo.Column("eventColumnId", "INTEGER", true, 0, null, 1));
                hashMap2.put("marketId", new TableInfo.Column("marketId", "INTEGER", true, 0, null, 1));
                hashMap2.put("outComeNo", new TableInfo.Column("outComeNo", "INTEGER", true, 0, null, 1));
                hashMap2.put("isBanker", new TableInfo.Column("isBanker", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("BetSlipEventEntity", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo found2 = TableInfo.read(database, "BetSlipEventEntity");
                if (!tableInfo2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, "BetSlipEventEntity(com.ixrora.data.db.betslip.BetEventEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                hashMap3.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("CmsCacheEntity", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo found3 = TableInfo.read(database, "CmsCacheEntity");
                // Reaching this point means the first two tables already matched, so a match here
                // makes the whole schema valid with no error message.
                if (tableInfo3.equals(found3)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "CmsCacheEntity(com.ixrora.data.db.cms.CmsCacheEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
            }
        }, "80d963735c5043a2882db99e65809dc1", "80d963735c5043a2882db99e65809dc1");
        // Builds the platform helper from the configured factory under the configured database
        // name, with the Room helper as callback, so the delegate's hooks run on create, open and
        // migration.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty and the spec map passed in is not
        // used.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so a fresh empty set is returned.
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs a type converter, so each one maps to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(BetEventDao.class, Collections.emptyList());
        hashMap.put(CmsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Fails when called on the main thread unless the database builder allowed main-thread
        // queries, because deleting every row can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction; if any statement throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // back, leaving every table unchanged. Rows are removed but the tables themselves
            // remain.
            super.beginTransaction();
            database.execSQL("DELETE FROM `BetSlipCouponEntity`");
            database.execSQL("DELETE FROM `BetSlipEventEntity`");
            database.execSQL("DELETE FROM `CmsCacheEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final BetEventDao betEventDao() {
        BetEventDao dao;
        // Fast path without locking once the DAO exists; the second null check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (this.betEventDao != null) {
            return this.betEventDao;
        }
        synchronized (this) {
            try {
                if (this.betEventDao == null) {
                    this.betEventDao = new BetEventDao_Impl(this);
                }
                dao = this.betEventDao;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return dao;
    }

    @Override
    public final CmsDao cmsDao() {
        CmsDao dao;
        // Same double-checked creation as betEventDao, so each database instance hands out exactly
        // one CmsDao_Impl.
        if (this.cmsDao != null) {
            return this.cmsDao;
        }
        synchronized (this) {
            try {
                if (this.cmsDao == null) {
                    this.cmsDao = new CmsDao_Impl(this);
                }
                dao = this.cmsDao;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return dao;
    }
}
