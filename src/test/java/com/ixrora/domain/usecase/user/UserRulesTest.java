/*
 * Tests user money and permission model rules: how a balance's typed amounts are picked apart, how
 * a bank account number and kind are displayed, and when contact permissions count as approved.
 */
package com.ixrora.domain.usecase.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixrora.domain.usecase.user.model.BankAccount;
import com.ixrora.domain.usecase.user.model.BankAccountType;
import com.ixrora.domain.usecase.user.response.BalanceResponse;
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse;

import org.junit.Test;

/** The member's money and permission rules: what can be withdrawn, how a bank account is written, the campaign permission gate. */
public class UserRulesTest {

    private static BalanceResponse balance(String amounts) {
        // The balance total is fixed at 180.5, so only the typed amount list varies between cases.
        return new Gson().fromJson("{\"balance\":180.5,\"amountInfoList\":[" + amounts + "]}", BalanceResponse.class);
    }

    @Test
    public void balanceSplitsTheMoneyFromTheBonusesAndTheNotWithdrawable() {
        // The four amounts, 100.5, 50, 20 and 10, add up to the 180.5 balance, and the expected
        // withdrawable total is 80.
        BalanceResponse split = balance("{\"amountType\":\"MONEY\",\"amount\":100.5},{\"amountType\":\"IXRORA_BONUS\",\"amount\":50},"
                + "{\"amountType\":\"EARNED_BONUS\",\"amount\":20},{\"amountType\":\"NOT_WITHDRAWABLE_AMOUNT\",\"amount\":10}");
        // findMoneyAmount returns the MONEY entry's amount. The next case shows it is null when
        // there is no MONEY entry.
        assertEquals(100.5, split.findMoneyAmount(), 0);
        assertEquals(80, split.getWithdrawableTotal(), 0);
        assertNull(balance("{\"amountType\":\"IXRORA_BONUS\",\"amount\":50}").findMoneyAmount());
    }

    @Test
    public void bankAccountShowsItsIbanInGroupsOfFourAndItsKind() {
        BankAccount iban = new BankAccount("TR330006100519786457841326", "1", true, true, "Maaş", BankAccountType.IBAN);
        // The IBAN is grouped in fours from its start, and the last group keeps the two leftover
        // characters.
        assertEquals("TR33 0006 1005 1978 6457 8413 26", iban.getFormattedIban());
        assertEquals("IBAN", iban.getAccountTypeLabel());
        // Each account type has its own label, and a null type gives an empty label rather than
        // failing.
        assertEquals("İninal", new BankAccount("5001", "2", false, true, "Kart", BankAccountType.ININAL).getAccountTypeLabel());
        assertEquals("", new BankAccount("5001", "3", false, true, "Eski", null).getAccountTypeLabel());
    }

    @Test
    public void campaignPermissionIsApprovedOnlyWhenEveryCampaignChannelIsAllowed() {
        // In these two cases approval follows the first three flags. All three true approves even
        // with the last three false, and a false third flag refuses even with the last three true.
        assertTrue(new ContactPermissionsResponse(true, true, true, false, false, false).isPermissionApproved());
        assertFalse(new ContactPermissionsResponse(true, true, false, true, true, true).isPermissionApproved());
    }
}
