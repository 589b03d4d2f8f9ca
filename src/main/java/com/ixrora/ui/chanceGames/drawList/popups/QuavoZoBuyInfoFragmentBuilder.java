/*
 * Carries the four texts of the buy-info popup in a Bundle and writes them back onto a
 * QuavoZoBuyInfoFragment. injectArguments requires every key to be present and throws
 * IllegalStateException naming the first one missing.
 */
package com.ixrora.ui.chanceGames.drawList.popups;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class QuavoZoBuyInfoFragmentBuilder {

    public final Bundle arguments = new Bundle();

    public QuavoZoBuyInfoFragmentBuilder(@NonNull String buttonText, @NonNull String errorText, @NonNull String title, @NonNull String waitingText) {
        this.arguments.putString("buttonText", buttonText);
        this.arguments.putString("errorText", errorText);
        this.arguments.putString("title", title);
        this.arguments.putString("waitingText", waitingText);
    }

    public static final void injectArguments(@NonNull QuavoZoBuyInfoFragment quavoZoBuyInfoFragment) {
        Bundle arguments = quavoZoBuyInfoFragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Checks run in the order buttonText, errorText, waitingText, title, and each field is set
        // as its check passes. For example, with only buttonText and title present, buttonText is
        // assigned before the errorText check throws.
        if (!arguments.containsKey("buttonText")) {
            throw new IllegalStateException("required argument buttonText is not set");
        }
        quavoZoBuyInfoFragment.buttonText = arguments.getString("buttonText");
        if (!arguments.containsKey("errorText")) {
            throw new IllegalStateException("required argument errorText is not set");
        }
        quavoZoBuyInfoFragment.errorText = arguments.getString("errorText");
        if (!arguments.containsKey("waitingText")) {
            throw new IllegalStateException("required argument waitingText is not set");
        }
        // The value stored under waitingText is assigned to successText, so renaming either the
        // key or the constructor parameter must keep both ends in step.
        quavoZoBuyInfoFragment.successText = arguments.getString("waitingText");
        if (!arguments.containsKey("title")) {
            throw new IllegalStateException("required argument title is not set");
        }
        quavoZoBuyInfoFragment.title = arguments.getString("title");
    }
}
