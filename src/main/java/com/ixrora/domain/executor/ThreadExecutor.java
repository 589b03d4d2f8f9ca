/*
 * An Executor with no extra methods; implementations run submitted Runnables through execute().
 */
package com.ixrora.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {

}
