/*
 * Supplies the RxJava Scheduler on which use case results are delivered.
 */
package com.ixrora.domain.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
