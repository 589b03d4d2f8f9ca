/*
 * Tests that GetWriterDetail picks its repository call from the Params flag: true loads the full
 * writer detail and false the short one, both with the same request.
 */
package com.ixrora.domain.usecase.writersbet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.ixrora.domain.Fakes;
import com.ixrora.domain.usecase.writersbet.model.detail.WriterBetDetailResponse;
import com.ixrora.domain.usecase.writersbet.model.detail.WritersDetailRequest;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** Which writer detail the writers' bets screen loads: the full one (picks and stats) or the short one. */
public class WritersBetRulesTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void detailedRequestAsksForTheFullDetail() {
        // Trampoline IO scheduling makes each execute finish before the next line runs. tearDown
        // resets it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // An empty JSON object is enough, because only the response's identity is checked.
        WriterBetDetailResponse detail = new Gson().fromJson("{}", WriterBetDetailResponse.class);
        WritersDetailRequest request = new WritersDetailRequest(7, 0, 20);
        // Both stubs return the same object, so the callback result cannot tell the calls apart;
        // the recorded method names do.
        Fakes.Repository<WritersBetRepository> repository = new Fakes.Repository<>(WritersBetRepository.class)
                .on("getWriterBetDetailFull", args -> detail)
                .on("getWriterBetDetail", args -> detail);
        GetWriterDetail useCase = new GetWriterDetail(repository.instance, Fakes.immediateThread());
        Fakes.Callback<WriterBetDetailResponse> callback = new Fakes.Callback<>();

        useCase.execute(callback, new GetWriterDetail.Params(request, true));
        useCase.execute(callback, new GetWriterDetail.Params(request, false));

        // The calls are recorded in execute order: the full detail first, then the short one.
        assertEquals(Arrays.asList("getWriterBetDetailFull", "getWriterBetDetail"), repository.calls);
        assertSame(detail, callback.result);
    }
}
