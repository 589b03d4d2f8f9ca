/*
 * Input filter that rewrites inserted text; Android calls filter on each edit and uses any
 * non-null result in place of the inserted text.
 */
package com.ixrora.ui.user.account.addaccount.viewholder;

import android.text.InputFilter;
import android.text.Spanned;

import com.ixrora.ui.user.account.editAccount.EditAccountFragment;

import kotlin.text.StringsKt;

/**
 * Removes "TR" from the typed text and replaces the dotted capital "İ" with a plain "I".
 */
public final class TurkishInputFilter implements InputFilter {
    /**
     * Zero picks the first branch and any other value picks the default; both branches rewrite the
     * text the same way.
     */
    public final int variant;

    public TurkishInputFilter(int variant) {
        this.variant = variant;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.variant) {
            case 0:
                int layoutId = BankAccountViewHolder.LAYOUT_ID;
                // Input with no match comes back as the original CharSequence with its spans,
                // while a rewrite returns a plain String without spans.
                if (StringsKt.contains(charSequence.toString(), "TR", false) || StringsKt.contains(charSequence.toString(), "İ", false)) {
                    return StringsKt.replace(StringsKt.replace(charSequence.toString(), "TR", "", false), "İ", "I", false);
                }
                break;
            default:
                EditAccountFragment.Companion companion = EditAccountFragment.Companion;
                if (StringsKt.contains(charSequence.toString(), "TR", false) || StringsKt.contains(charSequence.toString(), "İ", false)) {
                    return StringsKt.replace(StringsKt.replace(charSequence.toString(), "TR", "", false), "İ", "I", false);
                }
                break;
        }
        return charSequence;
    }
}
