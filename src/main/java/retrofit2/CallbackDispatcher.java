/*
 * A Runnable that carries one deferred call result and, when run, passes owner, callback and
 * payload to a static method of the owner's class. The type chosen at construction decides whether
 * b or a receives them, and the payload must match that choice, or the cast in run fails.
 */
package retrofit2;

public final class CallbackDispatcher implements Runnable {
    /**
     * Fixed at construction and must agree with the payload's runtime type.
     */
    public final int type;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner;
    public final Callback callback;
    /**
     * Holds a retrofit2 Response when type is 0 and a Throwable otherwise. It is cast only inside
     * run.
     */
    public final Object payload;

    public CallbackDispatcher(final DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner, final Callback callback, final Object payload, final int type) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final Callback callback = this.callback;
        final DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner = this.owner;
        final Object payload = this.payload;
        // Type 0 delivers a response, any other type delivers a failure.
        switch (type) {
            case 0: {
                // The generic cast is unchecked, so a Response with the wrong body type is not
                // caught here.
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(owner, callback, (Response<Object>)payload);
                return;
            }
            default: {
                // A payload that is not a Throwable throws ClassCastException here.
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(owner, callback, (Throwable)payload);
                return;
            }
        }
    }
}
