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
    public volatile BetEventDao_Impl betEventDao;
    public volatile CmsDao_Impl cmsDao;

    @Override
    public final InvalidationTracker d() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "BetSlipCouponEntity", "BetSlipEventEntity", "CmsCacheEntity");
    }

    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate() {
            @Override
            public final void a(SupportSQLiteDatabase database) {
                database.F("CREATE TABLE IF NOT EXISTS `BetSlipCouponEntity` (`couponId` INTEGER NOT NULL, `multiplier` INTEGER NOT NULL, `multiCouponCount` INTEGER NOT NULL, `systemItems` TEXT NOT NULL, PRIMARY KEY(`couponId`))");
                database.F("CREATE TABLE IF NOT EXISTS `BetSlipEventEntity` (`eventId` INTEGER NOT NULL, `eventColumnId` INTEGER NOT NULL, `marketId` INTEGER NOT NULL, `outComeNo` INTEGER NOT NULL, `isBanker` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
                database.F("CREATE TABLE IF NOT EXISTS `CmsCacheEntity` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80d963735c5043a2882db99e65809dc1')");
            }

            @Override
            public final void b(SupportSQLiteDatabase database) {
                database.F("DROP TABLE IF EXISTS `BetSlipCouponEntity`");
                database.F("DROP TABLE IF EXISTS `BetSlipEventEntity`");
                database.F("DROP TABLE IF EXISTS `CmsCacheEntity`");
                int initial = AppDatabase_Impl.initialIndex;
                AppDatabase_Impl appDatabase_Impl = AppDatabase_Impl.this;
                if (appDatabase_Impl.g != null) {
                    int size = appDatabase_Impl.g.size();
                    for (int i = 0; i < size; i++) {
                        appDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                int initial = AppDatabase_Impl.initialIndex;
                AppDatabase_Impl appDatabase_Impl = AppDatabase_Impl.this;
                if (appDatabase_Impl.g != null) {
                    int size = appDatabase_Impl.g.size();
                    for (int i = 0; i < size; i++) {
                        appDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(SupportSQLiteDatabase database) {
                AppDatabase_Impl appDatabase_Impl = AppDatabase_Impl.this;
                int initial = AppDatabase_Impl.initialIndex;
                appDatabase_Impl.a = database;
                // Set up the invalidation tracker's modification log once per tracker
                InvalidationTracker tracker = AppDatabase_Impl.this.e;
                synchronized (tracker) {
                    if (tracker.g) {
                        Log.e("ROOM", "Invalidation tracker is initialized twice :/.");
                    } else {
                        database.F("PRAGMA temp_store = MEMORY;");
                        database.F("PRAGMA recursive_triggers='ON';");
                        database.F("CREATE TEMP TABLE room_table_modification_log(table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
                        tracker.d(database);
                        tracker.h = database.g0("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1 ");
                        tracker.g = true;
                    }
                }
                if (appDatabase_Impl.g != null) {
                    int size = appDatabase_Impl.g.size();
                    for (int i = 0; i < size; i++) {
                        appDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(SupportSQLiteDatabase database) {
                ArrayList arrayList = new ArrayList();
                Cursor cursor = database.x0("SELECT name FROM sqlite_master WHERE type = 'trigger'");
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
                    if (name.startsWith("room_fts_content_sync_")) {
                        database.F("DROP TRIGGER IF EXISTS ".concat(name));
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase database) {
                HashMap hashMap = new HashMap(4);
                hashMap.put("couponId", new TableInfo.Column(1, "couponId", "INTEGER", (String) null, true, 1));
                hashMap.put("multiplier", new TableInfo.Column(0, "multiplier", "INTEGER", (String) null, true, 1));
                hashMap.put("multiCouponCount", new TableInfo.Column(0, "multiCouponCount", "INTEGER", (String) null, true, 1));
                hashMap.put("systemItems", new TableInfo.Column(0, "systemItems", "TEXT", (String) null, true, 1));
                TableInfo tableInfo = new TableInfo("BetSlipCouponEntity", hashMap, new HashSet(0), new HashSet(0));
                TableInfo found = TableInfo.a(database, "BetSlipCouponEntity");
                if (!tableInfo.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "BetSlipCouponEntity(com.ixrora.data.db.betslip.BetCacheCouponEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("eventId", new TableInfo.Column(1, "eventId", "INTEGER", (String) null, true, 1));
                hashMap2.put("eventColumnId", new TableInfo.Column(0, "eventColumnId", "INTEGER", (String) null, true, 1));
                hashMap2.put("marketId", new TableInfo.Column(0, "marketId", "INTEGER", (String) null, true, 1));
                hashMap2.put("outComeNo", new TableInfo.Column(0, "outComeNo", "INTEGER", (String) null, true, 1));
                hashMap2.put("isBanker", new TableInfo.Column(0, "isBanker", "INTEGER", (String) null, true, 1));
                TableInfo tableInfo2 = new TableInfo("BetSlipEventEntity", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo found2 = TableInfo.a(database, "BetSlipEventEntity");
                if (!tableInfo2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, "BetSlipEventEntity(com.ixrora.data.db.betslip.BetEventEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new TableInfo.Column(1, "id", "INTEGER", (String) null, true, 1));
                hashMap3.put("version", new TableInfo.Column(0, "version", "INTEGER", (String) null, true, 1));
                hashMap3.put("data", new TableInfo.Column(0, "data", "TEXT", (String) null, true, 1));
                TableInfo tableInfo3 = new TableInfo("CmsCacheEntity", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo found3 = TableInfo.a(database, "CmsCacheEntity");
                if (tableInfo3.equals(found3)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "CmsCacheEntity(com.ixrora.data.db.cms.CmsCacheEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
            }
        });
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(configuration.b);
        builder.b = configuration.c;
        builder.c = openHelper;
        return configuration.a.a(builder.a());
    }

    @Override
    public final List g() {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(BetEventDao.class, Collections.emptyList());
        hashMap.put(CmsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final BetEventDao betEventDao() {
        BetEventDao dao;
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
