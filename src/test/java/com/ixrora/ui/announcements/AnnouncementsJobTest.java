package com.ixrora.ui.announcements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
@Config(qualifiers = "w400dp-h2000dp")        // the whole drawer, Duyurular included, as the start command's phone
public class AnnouncementsJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void drawerAnnouncementsShowsTheListAndOpensADetail() {
        AppDriver app = new AppDriver();
        // as the drawer's Announcements item opens it (MainDrawerPresenter)
        app.start(new Intent(RuntimeEnvironment.getApplication(), AnnouncementsActivity.class));
        app.waitFor(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("Yeni sürüm yayında") && screen.contains("Hafta sonu bakım çalışması"));
        // dated as the app's other dates, yesterday's posting (the stand-in's) as dd.MM.yyyy HH:mm
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertTrue(screen, screen.contains("#textViewAnnouncementDate \"" + yesterday + " 19:00\""));
        app.tap("Yeni sürüm yayında");
        app.waitFor(500);
        screen = app.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("Uygulamamızın yeni sürümünde maç kartı yenilendi."));

        app.back();
        app.back();
        app.logIn("10000000146", "Deneme123");                 // a member's read announcement stays read
        app.start(new Intent(RuntimeEnvironment.getApplication(), AnnouncementsActivity.class));
        app.waitFor(1000);
        assertEquals(app.screen(), 2, app.findAll("viewAnnouncementUnread").size());
        assertTrue(app.screen(), app.screen().contains("#buttonReadAllAnnouncements \"Tümünü okundu yap\""));   // the list's read-all
        app.tap("Yeni sürüm yayında");
        app.waitFor(500);
        assertFalse(app.screen(), app.screen().contains("#buttonReadAllAnnouncements"));                          // not an announcement's
        app.back();
        app.back();
        app.start(new Intent(RuntimeEnvironment.getApplication(), AnnouncementsActivity.class));   // the list loads again
        app.waitFor(1000);
        assertEquals(app.screen(), 1, app.findAll("viewAnnouncementUnread").size());
        app.back();                                            // the list was seen: its badge stays gone after a new log in
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        app.tap("Çıkış Yap");
        app.waitFor(1600);
        app.logIn("10000000146", "Deneme123");
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        assertTrue(app.screen(), app.screen().contains("\"Duyurular\"") && !app.screen().contains("#textViewBadgeCount"));
    }
}
