package com.ixrora.ui.user.account;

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
public class AccountJobTest {
    // a class rule: the app builds its API client when Robolectric creates it, before a test's own rules run
    @ClassRule public static BackendRule backend = new BackendRule();

    @Test
    public void withdrawShowsTheBalanceAndSendsTheAmountToTheBankAccount() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        // the drawer's Withdraw button, /hesabim/para-cek
        app.start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("page", "para-cek"));
        app.waitFor(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#drawableMoneyTextView \"250,00 TL\""));
        assertTrue(screen, screen.contains("#textViewBankName \"Garanti BBVA\""));

        app.type("editTextWithDraw", "100");
        app.tap("buttonSubmit");
        assertTrue(app.screen().contains("hesabına 100,00 TL aktarılacak"));
        app.tap("Onayla");
        app.waitFor(1000);
        screen = app.screen();
        assertTrue(screen, screen.contains("100.0 TL çekme talebiniz TR330006100519786457841326 hesabına iletildi."));
    }

    @Test
    public void walletShowsTheBalancesAndTheHistoryOfTheLastWeek() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        // the drawer's wallet (Navigator.createAccountNavigation(isWallet = true))
        app.start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("isWallet", true));
        app.waitFor(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#editTextPeriod \"Son 1 Hafta\""));
        assertTrue(screen, screen.contains("#textViewTlBalanceValue \"250,00 TL\""));
        assertTrue(screen, screen.contains("#textViewTitleType \"İddaa kazancı\""));
    }
}
