/*
 * Exercises SupportActivity's contact form and help pages, with all three tests sharing the
 * backend held by the class rule. A signed-in member's ticket goes out with name and e-mail
 * already filled in; a guest browses the FAQ topic, opens one article and goes back; and a guest's
 * ticket on a topic that needs the e-mail verified goes through the captcha sheet, first with a
 * wrong code and then a right one. Each test opens SupportActivity with an explicit Intent, and
 * the page extra lands it on the contact form instead of the help root.
 */
package com.ixrora.ui.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.user.LoggedIn;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportJobTest {
    @ClassRule public static BackendRule backend = new BackendRule();

    @Test
    public void contactUsSendsTheMembersTicketUnderTheChosenTopic() {
        // Signed in first, so the name and e-mail checked below come prefilled rather than typed.
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        // the link /yardim/bize-yazin (ActivityNav.SupportActivity: the page extra)
        app.start(new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class).putExtra("page", "bize-yazin"));
        app.waitFor(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#editTextName \"Ayşe\""));
        assertTrue(screen, screen.contains("#editTextEmail \"ayse.yilmaz@example.com\""));

        app.tap("editTextSubject");
        app.tap("buttonExpand");                 // the topic "Hesabım" opens its sub-topics
        app.tap("Para Çekme");
        app.type("editTextComment", "Para çekme talebim ne zaman hesabıma geçer?");
        app.tap("switchKvkk");
        app.tap("buttonSubmit");
        app.waitFor(1000);
        screen = app.screen();
        // sent: the form is emptied and the confirmation is shown
        assertFalse(screen, screen.contains("Para çekme talebim"));
        assertTrue(screen, screen.contains("#buttonPositive \"Tamam\""));
    }

    @Test
    public void theHelpTopicsListTheirArticlesAndOneOpens() {
        AppDriver app = new AppDriver();
        app.launch();
        // A longer wait lets the launch finish before SupportActivity is started on top of it.
        app.waitFor(3000);
        app.start(new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class));   // the drawer's Yardım
        app.tap("Sıkça Sorulan Sorular");
        app.waitFor(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#toolbarTitle \"Sıkça Sorulan Sorular\"") && screen.contains("link \"Şifremi unuttum, ne yapmalıyım?\"")
                && screen.contains("link \"Oynadığım kuponu iptal edebilir miyim?\""));
        app.tap("Şifremi unuttum, ne yapmalıyım?");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("Giriş ekranındaki Şifremi Unuttum bağlantısından"));
        // One back leaves the article and lands on the help root titled Yardım, not on the FAQ
        // list.
        app.back();
        assertTrue(app.screen(), app.screen().contains("#toolbarTitle \"Yardım\""));
    }

    @Test
    public void aGuestsTicketOnATopicThatNeedsTheEmailVerifiedAsksForTheCaptchaCode() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(3000);
        app.start(new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class).putExtra("page", "bize-yazin"));
        app.waitFor(1000);
        app.type("editTextName", "Can");
        app.type("editTextSurname", "Öztürk");
        app.type("editTextEmail", "can.ozturk@example.com");
        app.tap("editTextSubject");
        app.tap("buttonExpand");
        app.tap("Para Yatırma");                 // the server asks a guest to verify the e-mail for this topic
        app.type("editTextComment", "Yatırdığım para hesabımda görünmüyor.");
        app.tap("switchKvkk");
        app.tap("buttonSubmit");
        app.waitFor(1000);
        app.type("editTextCaptcha", "12ab");     // the captcha sheet: a wrong code is refused
        app.tap("buttonApprove");
        app.waitFor(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("Girdiğiniz doğrulama kodu hatalı."));
        // Dismissing the refusal leaves the captcha sheet open, so the right code is typed into
        // the same field.
        app.tap("buttonPositive");
        app.type("editTextCaptcha", "482913");
        app.tap("buttonApprove");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("Doğrulama bağlantısı e-posta adresine gönderildi."));
    }
}
