package com.ixrora.domain.usecase;

/**
 * Listener that is used to get information about current state of a Use Case.
 */
public interface UseCaseListener {
    /**
     * Callback that is triggered when use case is started.
     */
    void onStart();

    /**
     * Callback that is triggered when use case is finished.
     */
    void onFinish();
}
