package com.ixrora.ui.user.account;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.user.LoggedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

// the application is made when the driver first asks for it, after the rule has pointed the app at the stand-in
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountJobTest {
    @Rule public BackendRule backend = new BackendRule();   // each test its own stand-in: one edits the bank account

    @Test
    public void withdrawShowsTheBalanceAndSendsTheAmountToTheBankAccount() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        // the drawer's Withdraw button, /hesabim/para-cek
        app.start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("page", "para-cek"));
        app.waitFor(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#drawableMoneyTextView \"250,00 TL\""));
        assertTrue(screen, screen.contains("#textViewBankName \"Garanti BBVA\""));
        assertTrue(screen, screen.contains("#buttonSubmit \"Para Çek\" [click] [disabled]"));   // nothing typed yet

        app.type("editTextWithDraw", "300");                // above the withdrawable 250: the platform refuses it
        app.tap("buttonSubmit");
        app.tap("Onayla");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("Çekmek istediğiniz tutar çekilebilir bakiyenizden fazla."));
        app.tap("buttonPositive");

        app.type("editTextWithDraw", "20");
        app.type("editTextPenny", "50");
        app.tap("buttonSubmit");
        assertTrue(app.screen().contains("hesabına 20,50 TL aktarılacak"));
        app.tap("Onayla");
        app.waitFor(1000);
        screen = app.screen();
        assertTrue(screen, screen.contains("20,50 TL çekme talebiniz TR740006200519786457841326 hesabına iletildi."));
        // the member's own withdrawal is listed first, pending and cancellable
        app.start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("page", "banka-islemlerim"));
        app.waitFor(1000);
        screen = app.screen();
        assertTrue(screen, screen.contains("#textViewTransactionAmount \"20,50\" (1)") && screen.contains("#withdrawMoney \"İptal Et\" [click] (1)"));
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")                 // room for the transfer rows
    public void transactionsListTheTransfersAndAnEditedAccountKeepsItsNewIban() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        // the drawer's bank transactions, /hesabim/banka-islemlerim
        app.start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("page", "banka-islemlerim"));
        app.waitFor(1500);                                  // the bank logos loaded
        String screen = app.screen();
        assertTrue(screen, screen.contains("#textViewTransactionDescription \"Banka Havalesi\""));   // the second row shows too

        app.tap("İptal Et");                                // the pending withdrawal of 100 is cancelled
        app.tap("Onayla");
        app.waitFor(1000);
        assertTrue(app.screen(), !app.screen().contains("VAZGEÇ"));      // the cancel's success has its one button
        app.tap("TAMAM");
        app.waitFor(1000);
        screen = app.screen();
        assertTrue(screen, !screen.contains("#withdrawMoney") && !screen.contains("\"100,00\""));
        assertTrue(LoggedIn.get(backend.server, "account-balance").contains("\"balance\":350.0"));   // its amount came back

        app.tap("viewGroupEdit");
        app.type("editTextIban", "TR94 0006 7000 0005 5556 6667 77");   // a Yapı Kredi IBAN (bank code 00067)
        app.tap("buttonSubmit");
        app.waitFor(1000);
        assertTrue(LoggedIn.get(backend.server, "bank-accounts?isFull=true").contains("\"iban\":\"TR940006700000055556666777\""));
        app.tap("buttonPositive");
        app.waitFor(1000);
        screen = app.screen();                              // the edited account at once, at the bank its IBAN names
        assertTrue(screen, screen.contains("#textViewIban \"TR940006700000055556666777\"") && screen.contains("#textViewBankName \"Yapı Kredi\""));
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void swipingThePendingWithdrawalLeftAsksToCancelIt() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        app.start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("page", "banka-islemlerim"));
        app.waitFor(1500);
        RecyclerView list = (RecyclerView) app.require("recyclerViewTransactions");
        View row = list.findContainingItemView(app.require("withdrawMoney"));   // the pending withdrawal's row
        float x = list.getWidth() * 0.9f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {                     // a finger drawn leftwards across most of the row
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("Para çekme talebiniz iptal edilecek. Onaylıyor musunuz?"));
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
        app.tap("İddaa kazancı");                                  // a won coupon's row: its own coupon's winning
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("İddaa kupon kazancı: TC00000902 numaralı kuponunuzun kazancı hesabınıza aktarıldı."));
    }
}
