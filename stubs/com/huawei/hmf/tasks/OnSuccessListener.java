// Stand-in for com.huawei.hmf.tasks.OnSuccessListener (Huawei HMF tasks).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
