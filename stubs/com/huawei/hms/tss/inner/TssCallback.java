// Stand-in for com.huawei.hms.tss.inner.TssCallback (HMS tss, not served): the callback type of the TSS kit.
package com.huawei.hms.tss.inner;

public interface TssCallback {
}
