package com.ixrora.dialogs;

import android.os.Bundle;

public final class QuavoZoErrorDialogBuilder {
    public final Bundle arguments = new Bundle();

}
