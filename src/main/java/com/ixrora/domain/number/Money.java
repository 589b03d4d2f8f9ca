/*
 * Holds a money amount as a BigDecimal rounded to two decimal places and prints it with '.'
 * between thousands and ',' before decimals. Every static factory method passes through
 * fromDecimal, so their results all carry two places. Output goes either through the shared static
 * DecimalFormat fields or through MoneyFormatBuilder, whose flags choose between a two-decimal and
 * a whole-number pattern and add an optional suffix.
 */
package com.ixrora.domain.number;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.jetbrains.annotations.NotNull;

public final class Money implements Serializable {
    public static final DecimalFormatSymbols symbols;
    public static final DecimalFormat amountFormat;
    public static final DecimalFormat currencyFormat;
    public static final DecimalFormat plainFormat;
    public static final DecimalFormat decimalFormatWithTurkishLira;
    /**
     * The public constructor and field skip fromDecimal, so an amount set here keeps its own
     * scale. equals compares scale too, so new Money(new BigDecimal("1.0")) does not equal
     * fromInt(1), which holds 1.00.
     */
    public BigDecimal amount = BigDecimal.ZERO;

    public Money(BigDecimal amount) {
        this.amount = amount;
    }

    static {
        fromInt(0);
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormatSymbols.setGroupingSeparator('.');
        symbols = decimalFormatSymbols;

        // The minimum set below makes amount and currency formats print exactly two fraction
        // digits, so 1234.5 shows as "1.234,50" and "1.234,50 TL".
        amountFormat = new DecimalFormat("#,###,###.##", symbols);
        currencyFormat = new DecimalFormat("#,###,###.## TL", symbols);
        new DecimalFormat("#,###,###.## BP", symbols);
        new DecimalFormat("#,##0 TL", symbols);
        // No symbols are passed here, so this format's separators follow the default locale rather
        // than the set built above.
        plainFormat = new DecimalFormat("#,###.##");
        decimalFormatWithTurkishLira = new DecimalFormat("#,##0.00 TL", symbols);

        currencyFormat.setMinimumFractionDigits(2);
        amountFormat.setMinimumFractionDigits(2);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so fromDouble(2.675) gives 2.67.
     * of(2.675) instead goes through the string "2.675" and rounds half-even to 2.68.
     */
    public static Money fromDouble(double value) {
        return fromDecimal(new BigDecimal(value));
    }

    public static Money fromInt(int value) {
        return fromDecimal(new BigDecimal(value));
    }

    public static Money of(Number value) {
        return fromDecimal(new BigDecimal(value.toString()));
    }

    /**
     * Null or empty input counts as zero and gives 0.00. Any other text that is not a decimal
     * number makes the BigDecimal constructor throw NumberFormatException.
     */
    public static Money fromString(String amount) {
        if (amount == null || amount.isEmpty()) {
            amount = "0";
        }
        return fromDecimal(new BigDecimal(amount));
    }

    /**
     * Half-even rounding sends a trailing 5 to the even neighbour: 1.005 becomes 1.00 and 1.015
     * becomes 1.02.
     */
    public static Money fromDecimal(BigDecimal amount) {
        return new Money(amount.setScale(2, RoundingMode.HALF_EVEN));
    }

    @NotNull
    public String format(@NotNull DecimalFormat df) {
        return df.format(this.amount);
    }

    @Override
    public int hashCode() {
        return amount.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Money)) return false;
        return amount.equals(((Money) obj).amount);
    }

    @Override
    public String toString() {
        return amountFormat.format(amount);
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        return fromDecimal(this.amount);
    }

    public MoneyFormatBuilder formatBuilder() {
        return new MoneyFormatBuilder(this);
    }

    public MoneyFormatBuilder toFormatBuilder() {
        return formatBuilder();
    }

    public static class MoneyFormatBuilder {
        public boolean tlSuffix = false;
        public boolean bpSuffix = false;
        public boolean decimalsWhenFractional = false;
        public boolean alwaysDecimals = false;
        public static final DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", symbols);
        public static final DecimalFormat wholeFormat = new DecimalFormat("#,##0", symbols);

        public final com.ixrora.domain.number.Money money;

        public MoneyFormatBuilder(Money money) {
            this.money = money;

        }

        public MoneyFormatBuilder decimalsWhenFractional(boolean value) {
            decimalsWhenFractional = value;
            return this;
        }

        public MoneyFormatBuilder decimalsWhenFractional() {
            return decimalsWhenFractional(true);
        }

        public MoneyFormatBuilder withDecimalsWhenFractional(boolean value) {
            return decimalsWhenFractional(value);
        }

        public MoneyFormatBuilder decimal(boolean value) {
            return decimalsWhenFractional(value);
        }

        public MoneyFormatBuilder alwaysDecimals(boolean value) {
            alwaysDecimals = value;
            return this;
        }

        /** Pennies (kuruş) always shown, as ",00" on whole amounts. */
        public MoneyFormatBuilder penny(boolean value) {
            return alwaysDecimals(value);
        }

        /** The lira suffix after the amount. */
        public MoneyFormatBuilder sign() {
            tlSuffix = true;
            return this;
        }

        /** Thousands grouped with '.', as both formats always do. */
        public MoneyFormatBuilder grouping(boolean value) {
            return this;
        }

        /**
         * alwaysDecimals overrides decimalsWhenFractional. With only the latter set, 1500.00
         * prints "1.500" and 1500.25 prints "1.500,25". With neither set, wholeFormat drops the
         * fraction using DecimalFormat's default half-even rounding, so 1500.50 prints "1.500" and
         * 1501.50 prints "1.502". If both suffix flags are true, only " TL" is appended.
         */
        @Override
        public String toString() {
            String res = null;
            if (alwaysDecimals) {
                res = decimalFormat.format(money.amount);
            } else {
                if (decimalsWhenFractional) {
                    boolean hasDecimals = money.amount.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) != 0;
                    if (hasDecimals) {
                        res = decimalFormat.format(money.amount);
                    } else {
                        res = wholeFormat.format(money.amount);
                    }
                } else {
                    res = wholeFormat.format(money.amount);
                }
            }
            if (tlSuffix) {
                res = res + " TL";
            } else if (bpSuffix) {
                res = res + " BP";
            }
            return res;
        }
    }
}
