package com.ixrora.ui.writersbet;

import static org.junit.Assert.assertTrue;

import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created after BackendRule has pointed it at the stand-in
public class WritersBetJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void homeWritersBannerListsTheStandInsWritersAndOpensAWritersPage() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        app.tap("imageViewBanner1");                        // the home's writers banner
        app.waitFor(1500);
        String list = app.screen();
        assertTrue(list, list.contains("\"Futbol\""));      // the tabs of v1/authors/header
        assertTrue(list, list.contains("\"Ahmet Çakar\""));

        app.tap("Ahmet Çakar");
        app.waitFor(1500);
        String detail = app.screen();                       // the writer's page (its picks don't show yet)
        assertTrue(detail, detail.contains("#cardViewProfile") && detail.contains("#recyclerViewComment"));
    }
}
