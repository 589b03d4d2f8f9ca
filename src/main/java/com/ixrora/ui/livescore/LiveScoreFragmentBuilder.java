/*
 * Holds a fresh, empty Bundle per builder, and nothing here writes to it.
 */
package com.ixrora.ui.livescore;

import android.os.Bundle;

public final class LiveScoreFragmentBuilder {

    public final Bundle bundle = new Bundle();

    public LiveScoreFragmentBuilder() {
    }
}
