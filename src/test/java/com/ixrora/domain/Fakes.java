/*
 * Shared test doubles for domain tests. Repository builds a dynamic proxy of an interface that
 * records each method name it receives and answers from a table of Answer lambdas keyed by method
 * name. Callback records lifecycle and outcome events in one ordered list, so tests can check
 * their order. Answers are keyed by name only, so overloads of one method share an answer.
 */
package com.ixrora.domain;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.rxcallback.ApiCallback;
import com.ixrora.domain.usecase.ApiError;
import com.ixrora.domain.usecase.UseCaseListener;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test helpers: a repository that answers from a table and notes its calls, and a callback that notes what it gets. */
public final class Fakes {

    /**
     * An Answer may return any value or throw; whatever it throws is thrown from the proxied call.
     */
    public interface Answer {
        Object answer(Object[] args) throws Throwable;
    }

    public static final class Repository<T> {
        public final List<String> calls = new ArrayList<>();
        public final Map<String, Answer> answers = new HashMap<>();
        public final T instance;

        @SuppressWarnings("unchecked")
        public Repository(Class<T> type) {
            // Proxy.newProxyInstance works only for interfaces, so type must be an interface.
            instance = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    // Methods declared by Object are not recorded and need no answer: toString
                    // gives the interface's simple name, and the rest run on this Repository.
                    return method.getName().equals("toString") ? type.getSimpleName() : method.invoke(this, args);
                }
                // The name is recorded before the lookup, so an unexpected call still shows in
                // calls.
                calls.add(method.getName());
                Answer answer = answers.get(method.getName());
                if (answer == null) {
                    throw new AssertionError("unexpected call " + method.getName());
                }
                return answer.answer(args);
            });
        }

        /**
         * Replaces any earlier answer for that name and returns this so calls can be chained.
         */
        public Repository<T> on(String method, Answer answer) {
            answers.put(method, answer);
            return this;
        }
    }

    public static PostExecutionThread immediateThread() {
        // Every post-execution scheduler is trampoline, which delivers results on the calling
        // thread before execute returns.
        return Schedulers::trampoline;
    }

    /**
     * Used as both callback and use-case listener, so start and finish land in the same list as
     * success and error.
     */
    public static final class Callback<T> implements ApiCallback<T>, UseCaseListener {
        public final List<String> events = new ArrayList<>();
        public T result;
        public ApiError error;

        @Override
        public void onSuccess(T result) {
            events.add("success");
            this.result = result;
        }

        @Override
        public void onError(ApiError error) {
            events.add("error");
            this.error = error;
        }

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    }

    private Fakes() {
    }
}
