/*
 * Runs GetThrowbackCouponUseCase from Java inside runBlocking, with an unconfined dispatcher and a
 * Fakes proxy as its repository. execute passes three lambdas that append every result, error and
 * loading flag to one list, so each test can check their order and content. The tests cover a
 * result between the two loading flags, the mapping of a failed status and of HTTP failures to
 * ApiError subtypes, and invoke returning an ApiResult.
 */
package com.ixrora.domain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixrora.domain.Fakes;
import com.ixrora.domain.usecase.ApiError;
import com.ixrora.domain.usecase.throwbackcoupon.GetThrowbackCouponUseCase;
import com.ixrora.domain.usecase.throwbackcoupon.ThrowbackCouponRepository;
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** The coroutine use cases (throwback coupon, invite a friend): loading flags, result and error mapping. */
public class UseCaseTest {

    private final Fakes.Repository<ThrowbackCouponRepository> repository = new Fakes.Repository<>(ThrowbackCouponRepository.class);
    /**
     * The unconfined dispatcher runs the work in the runBlocking thread, so every event is in seen
     * when execute returns.
     */
    private final GetThrowbackCouponUseCase useCase = new GetThrowbackCouponUseCase(repository.instance, Dispatchers.getUnconfined());
    private final List<Object> seen = new ArrayList<>();

    private void execute() throws InterruptedException {
        // A suspend function is called from Java by passing the lambda's continuation as the last
        // argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> useCase.execute(
                new GetThrowbackCouponUseCase.Params("C1"),
                result -> add(result),
                error -> add(error),
                loading -> add("loading " + loading),
                continuation));
    }

    /**
     * Returns Unit so that the Java lambdas satisfy Kotlin function types.
     */
    private Unit add(Object event) {
        seen.add(event);
        return Unit.INSTANCE;
    }

    private static HttpException http(int code, String body) {
        // Builds the same HttpException a retrofit call throws for this status code and body.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void resultArrivesBetweenTheLoadingFlags() throws InterruptedException {
        ThrowbackCouponResponse coupons = new Gson().fromJson("{\"coupons\":[]}", ThrowbackCouponResponse.class);
        repository.on("getCoupon", args -> coupons);
        execute();
        // Both loading flags come before the result: true first, then false.
        assertEquals(Arrays.asList("loading true", "loading false", coupons), seen);
    }

    @Test
    public void failedResponseAndHttpFailuresBecomeApiErrors() throws InterruptedException {
        // The call itself succeeds, but its body's status code of 404 turns it into a
        // ResponseError.
        repository.on("getCoupon", args -> new Gson().fromJson(
                "{\"status\":{\"code\":404,\"message\":\"Kupon yok\"}}", ThrowbackCouponResponse.class));
        execute();
        // Index 2, because indexes 0 and 1 hold the two loading flags.
        ApiError notFound = (ApiError) seen.get(2);
        assertTrue(notFound instanceof ApiError.ResponseError);
        assertEquals(404, notFound.getCode());

        seen.clear();
        // on replaces the previous answer for getCoupon.
        repository.on("getCoupon", args -> {
            // A 409 with a code, domain and message body becomes a ResponseErrorNew with the
            // body's message.
            throw http(409, "{\"code\":2001,\"domain\":\"coupon\",\"message\":\"Süre doldu\"}");
        });
        execute();
        assertEquals("loading false", seen.get(1));
        ApiError conflict = (ApiError) seen.get(2);
        assertTrue(conflict instanceof ApiError.ResponseErrorNew);
        assertEquals("Süre doldu", conflict.getMessage());

        seen.clear();
        repository.on("getCoupon", args -> {
            // A body that is not JSON cannot be read as an error object and ends as a ServerError.
            throw http(503, "down");
        });
        execute();
        assertTrue(seen.get(2) instanceof ApiError.ServerError);
    }

    @Test
    public void invokeWrapsTheOutcome() throws InterruptedException {
        ThrowbackCouponResponse coupons = new Gson().fromJson("{\"coupons\":[]}", ThrowbackCouponResponse.class);
        repository.on("getCoupon", args -> coupons);
        Object ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.invoke(new GetThrowbackCouponUseCase.Params("C1"), continuation));
        // Success carries the repository's object itself, not a copy.
        assertSame(coupons, ((ApiResult.Success<?>) ok).getData());

        IllegalStateException failure = new IllegalStateException("broken");
        repository.on("getCoupon", args -> {
            throw failure;
        });
        Object error = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.invoke(new GetThrowbackCouponUseCase.Params("C1"), continuation));
        // Error carries the exact exception the repository threw.
        assertSame(failure, ((ApiResult.Error) error).getException());
    }
}
