package com.ixrora.ui.announcements;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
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
        app.tap("Yeni sürüm yayında");
        app.waitFor(500);
        screen = app.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("Uygulamamızın yeni sürümünde maç kartı yenilendi."));
    }
}
