// Stand-in for com.huawei.hmf.tasks.Task (Huawei HMF tasks, not served): the result of an HMS call; listeners run
// on the main thread once the task is complete, as with HMS.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    synchronized boolean complete(TResult result, Exception exception, boolean canceled) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
        for (Runnable listener : pending) {
            MAIN.post(listener);
        }
        pending.clear();
        return true;
    }

    private synchronized Task<TResult> whenComplete(Runnable listener) {
        if (complete) {
            MAIN.post(listener);
        } else {
            pending.add(listener);
        }
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized TResult getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        return whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return whenComplete(() -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
    }
}
