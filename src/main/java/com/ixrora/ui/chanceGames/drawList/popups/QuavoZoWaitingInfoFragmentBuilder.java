/*
 * Stores the waiting popup's button text, title and message in a Bundle and copies them back onto
 * a QuavoZoWaitingInfoFragment.
 */
package com.ixrora.ui.chanceGames.drawList.popups;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class QuavoZoWaitingInfoFragmentBuilder {

    public final Bundle arguments = new Bundle();

    public QuavoZoWaitingInfoFragmentBuilder(@NonNull String buttonText, @NonNull String title, @NonNull String waitingText) {
        this.arguments.putString("buttonText", buttonText);
        this.arguments.putString("title", title);
        this.arguments.putString("waitingText", waitingText);
    }

    public static final void injectArguments(@NonNull QuavoZoWaitingInfoFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Keys are not checked one by one, so a missing key leaves its field null; the waitingText
        // key feeds the message field.
        fragment.buttonText = arguments.getString("buttonText");
        fragment.title = arguments.getString("title");
        fragment.message = arguments.getString("waitingText");
    }
}
