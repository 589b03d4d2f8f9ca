/*
 * Checks how the Rx use cases pass a repository's answer or failure to their callback, using Fakes
 * proxies as repositories and trampoline schedulers so each execute finishes before it returns.
 * Most tests use UpdateLastLoginDate with a LoginRepository fake; others build a use case over
 * their own fake. The tests fix the event order start, finish, then success or error, and the
 * failure mapping: an errors list or an unsuccessful new-style response, an HTTP error body, an
 * IOException, and any other exception.
 */
package com.ixrora.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixrora.domain.Fakes;
import com.ixrora.domain.remote.AnyEmptyResponse;
import com.ixrora.domain.remote.BaseResponse;
import com.ixrora.domain.remote.Status;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamImg;
import com.ixrora.domain.usecase.livestream.LiveStreamRepository;
import com.ixrora.domain.usecase.livestream.model.img.ImgAuthResponse;
import com.ixrora.domain.usecase.login.LoginRepository;
import com.ixrora.domain.usecase.login.UpdateLastLoginDate;
import com.ixrora.domain.usecase.selvovex.RenameCoupon;
import com.ixrora.domain.usecase.selvovex.SelvoVexRepository;
import com.ixrora.domain.usecase.selvovex.model.RenameCouponRequest;
import com.ixrora.domain.usecase.user.UpdateUserMemberInfo;
import com.ixrora.domain.usecase.user.UserRepository;
import com.ixrora.domain.usecase.user.request.UpdateMemberInfoRequest;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** How a use case hands the repository's answer or failure to the presenter's callback: the path of every network job. */
public class ApiUseCaseTest {

    private final Fakes.Repository<LoginRepository> login = new Fakes.Repository<>(LoginRepository.class);
    private final Fakes.Callback<BaseResponse> callback = new Fakes.Callback<>();
    private UpdateLastLoginDate useCase;

    @Before
    public void setUp() {
        // Work handed to the io scheduler runs at once on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        useCase = new UpdateLastLoginDate(login.instance, Fakes.immediateThread());
        // The callback is also the listener, so start and finish are recorded with the outcome in
        // one list.
        useCase.setListener(callback);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void answer(Fakes.Answer answer) {
        login.on("checkBaseStatus", answer);
        // UpdateLastLoginDate is run with null params.
        useCase.execute(callback, null);
    }

    @Test
    public void successfulResponseReachesTheCallbackBetweenStartAndFinish() {
        BaseResponse ok = new BaseResponse(new Status(200, "OK"), null);
        answer(args -> ok);
        // finish is recorded before success.
        assertEquals(Arrays.asList("start", "finish", "success"), callback.events);
        assertSame(ok, callback.result);
    }

    @Test
    public void emptyAnswerIsASuccessWithoutAValueAndEndsTheLoading() {
        Fakes.Repository<UserRepository> user = new Fakes.Repository<>(UserRepository.class);
        // The fake answers with null, and the test expects a success with no result.
        user.on("updateMemberInfo", args -> null);
        Fakes.Callback<Object> saved = new Fakes.Callback<>();
        UpdateUserMemberInfo update = new UpdateUserMemberInfo(user.instance, Fakes.immediateThread());
        update.setListener(saved);
        update.execute(saved, new UpdateMemberInfoRequest(34, 1L, 2));
        assertEquals(Arrays.asList("start", "finish", "success"), saved.events);
        assertNull(saved.result);
    }

    @Test
    public void responseWithErrorsIsAResponseErrorOfItsFirstError() {
        // A body with an errors list is mapped from its first entry: code, message and domain.
        BaseResponse failed = new Gson().fromJson(
                "{\"errors\":[{\"domain\":\"auth\",\"code\":401,\"message\":\"Oturum süresi doldu\"}]}", BaseResponse.class);
        answer(args -> failed);
        assertTrue(callback.error instanceof ApiError.ResponseError);
        assertEquals(401, callback.error.getCode());
        assertEquals("Oturum süresi doldu", callback.error.getMessage());
        assertEquals("auth", callback.error.getDomain());
        assertNull(callback.result);
    }

    @Test
    public void unsuccessfulNewStyleResponseCarriesItsError() {
        Fakes.Repository<SelvoVexRepository> selvoVex = new Fakes.Repository<>(SelvoVexRepository.class);
        // success false with an error object becomes a ResponseErrorNew built from that object.
        selvoVex.on("renameCoupon", args -> new Gson().fromJson(
                "{\"success\":false,\"error\":{\"code\":4004,\"domain\":\"tjk\",\"message\":\"Kupon bulunamadı\"}}", AnyEmptyResponse.class));
        Fakes.Callback<AnyEmptyResponse> renamed = new Fakes.Callback<>();
        new RenameCoupon(selvoVex.instance, Fakes.immediateThread())
                .execute(renamed, new RenameCoupon.Params(new RenameCouponRequest("C1", "Derbi")));
        assertTrue(renamed.error instanceof ApiError.ResponseErrorNew);
        assertEquals(4004, renamed.error.getCode());
        assertEquals("tjk", renamed.error.getDomain());
        assertEquals("Kupon bulunamadı", renamed.error.getMessage());
    }

    @Test
    public void httpFailureIsReadFromItsBody() {
        ResponseBody body = ResponseBody.create(MediaType.get("application/json"),
                "{\"code\":1203,\"domain\":\"login\",\"message\":\"Şifre hatalı\"}");
        answer(args -> {
            // HttpException is unchecked, so the Answer can throw it as it is.
            throw new HttpException(Response.error(400, body));
        });
        assertTrue(callback.error instanceof ApiError.ResponseErrorNew);
        assertEquals(1203, callback.error.getCode());
        assertEquals("Şifre hatalı", callback.error.getMessage());
        assertEquals(Arrays.asList("start", "finish", "error"), callback.events);
    }

    @Test
    public void ioFailureIsANetworkErrorAndAnythingElseAServerError() {
        Fakes.Repository<LiveStreamRepository> liveStream = new Fakes.Repository<>(LiveStreamRepository.class);
        liveStream.on("getImgAuth", args -> {
            throw new IOException("no route");
        });
        Fakes.Callback<ImgAuthResponse> auth = new Fakes.Callback<>();
        new AuthLiveStreamImg(liveStream.instance, Fakes.immediateThread()).execute(auth, new AuthLiveStreamImg.Params("S1"));
        assertTrue(auth.error instanceof ApiError.NetworkError);
        // An IOException becomes a NetworkError with code 500.
        assertEquals(500, auth.error.getCode());

        // Any other exception becomes a ServerError that keeps the exception's message.
        answer(args -> {
            throw new IllegalStateException("bad data");
        });
        assertTrue(callback.error instanceof ApiError.ServerError);
        assertEquals("bad data", callback.error.getMessage());
    }
}
