package com.ixrora.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixrora.app.R;
import com.ixrora.domain.usecase.ApiError;
import com.ixrora.domain.usecase.cms.model.Config;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.base.mvp.BaseMvpActivity;
import java.io.IOException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app's ResourceRepository (as its component injects it into the screens) after the start has loaded the
 * stand-in's CMS config: CMS strings by key, the app's own strings where the CMS has none, and the error texts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ResourceRepositoryTest {
    @Rule public BackendRule backend = new BackendRule();

    private ResourceRepository startedApp() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        return ((BaseMvpActivity<?>) app.current()).getResourceRepo();
    }

    @Test
    public void cmsStringsLoadedAtStartWinAndMissingKeysFallBack() {
        ResourceRepository repo = startedApp();
        // a CMS text by key; a key the CMS did not send answers empty
        assertEquals("Arkadaşını Getir", repo.getStringByKey("reference_bring_your_friend"));
        assertEquals("", repo.getCmsText("no_such_key"));
        // the CMS text wins over the default its callers pass (an app string); without it the default stands
        String appText = repo.getString(R.string.error_title);
        assertEquals("Arkadaşını Getir", repo.getStringOrDefault("reference_bring_your_friend", appText));
        assertEquals("Hata", repo.getStringOrDefault("no_such_key", appText));
        // the CMS writes its placeholders as %@
        assertEquals("<b>0555 000 00 00</b> numaralı telefonuma SMS ile gönder",
                repo.getFormattedString("description_forgot_password_choose_otp_sms", "0555 000 00 00"));
        // the typed config read from the same parameters
        Config config = repo.getConfig();
        assertEquals(Integer.valueOf(20), config.getMaxSelectionCount());
        assertEquals(Boolean.TRUE, config.getTjkRacesHorseInfo());
        assertFalse(config.isZendeskLive());
        // the digital games the CMS lists as JSON
        assertEquals("Şans Kartı", repo.getJaldaRix().get(0).getName());
    }

    @Test
    public void errorMessageIsTheCmsTextOfItsDomainAndCodeElseTheBackendsElseTheAppsOwn() {
        ResourceRepository repo = startedApp();
        assertEquals("Bu kupon artık iptal edilemez.", repo.getErrorMessage(4005, "iddaa-coupons-api"));
        assertEquals("Hata", repo.getErrorMessage(4999, "iddaa-coupons-api"));

        assertEquals("Bu kupon artık iptal edilemez.",
                repo.getErrorMessage(new ApiError.ResponseErrorNew(4005, "iddaa-coupons-api", "Kupon bulunamadı", null)));
        assertEquals("Kupon bulunamadı",
                repo.getErrorMessage(new ApiError.ResponseErrorNew(4999, "iddaa-coupons-api", "Kupon bulunamadı", null)));
        assertEquals("Hata", repo.getErrorMessage(new ApiError.ResponseErrorNew(4999, "iddaa-coupons-api", " ", null)));
        // a failed connection has its own text, whatever the CMS holds
        String connection = repo.getErrorMessage(new ApiError.NetworkError(new IOException("timeout")));
        assertEquals("Bağlantı hatası oluştu. Lütfen tekrar deneyin.", connection);
        assertEquals(connection, repo.getErrorMessage(new ApiError.ServerError(new RuntimeException("500"))));
    }
}
