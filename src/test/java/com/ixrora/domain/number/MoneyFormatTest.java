package com.ixrora.domain.number;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How the screens write amounts: Turkish separators, pennies only when asked or when there are any. */
public class MoneyFormatTest {

    @Test
    public void decimalsFollowTheBuilderFlags() {
        assertEquals("1.250", Money.of(1250).toFormatBuilder().decimalsWhenFractional(true).penny(false).toString());
        assertEquals("1.250,50", Money.of(1250.5).toFormatBuilder().decimalsWhenFractional(true).penny(false).toString());
        assertEquals("1.250,00", Money.of(1250).toFormatBuilder().decimal(true).penny(true).toString());
        assertEquals("12,50 TL", Money.of(12.5).format(Money.decimalFormatWithTurkishLira));
        assertEquals("0,00₺", com.ixrora.util.extensions.Utility.INSTANCE.formatAmount(0.0));   // a zero balance on the toolbar
    }
}
