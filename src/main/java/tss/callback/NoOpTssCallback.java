package tss.callback;

import com.huawei.hms.tss.inner.TssCallback;

/**
 * NoOp TSS Callback
 */
public final class NoOpTssCallback implements TssCallback {}
