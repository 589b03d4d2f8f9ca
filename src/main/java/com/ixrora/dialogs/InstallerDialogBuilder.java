/*
 * Builder with only a no-argument constructor; it holds no arguments and offers no methods.
 */
package com.ixrora.dialogs;

import android.os.Bundle;

public final class InstallerDialogBuilder {

    public InstallerDialogBuilder() {
        new Bundle();
    }

}
