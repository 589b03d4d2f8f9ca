package com.ixrora.dialogs.savecouponname;

import android.os.Bundle;

public final class SaveCouponNameDialogBuilder {
    public final Bundle bundle = new Bundle();
}
