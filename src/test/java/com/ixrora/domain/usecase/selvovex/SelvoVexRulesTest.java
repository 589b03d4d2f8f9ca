/*
 * Tests two model rules: the count flags of the coupon status inside a play response, and which
 * coupon kinds a reviewer comment reports.
 */
package com.ixrora.domain.usecase.selvovex;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixrora.domain.usecase.selvovex.model.CouponStatusCount;
import com.ixrora.domain.usecase.selvovex.model.PlayCouponResponse;
import com.ixrora.domain.usecase.selvovex.model.ReviewerComment;

import java.util.Arrays;

import org.junit.Test;

/** The TJK rules: which outcome a played set of coupons has, which coupon kinds an editor's review offers. */
public class SelvoVexRulesTest {

    /**
     * The counts are wrapped in the full response envelope and body.couponStatus is returned, so
     * each test supplies only the counts.
     */
    private static CouponStatusCount played(String counts) {
        return new Gson().fromJson("{\"success\":true,\"body\":{\"couponStatus\":{" + counts + "}}}", PlayCouponResponse.class)
                .getBody().getCouponStatus();
    }

    @Test
    public void playedCouponsAreAllTimedOutOnlyWhenNothingWasCounted() {
        // With no counts at all, both flags are true.
        assertEquals(Arrays.asList(true, true), Arrays.asList(played("").isAllZero(), played("").isSuccessZero()));
        // A timeout count of 2 makes isAllZero false, while isSuccessZero stays true because
        // success is 0.
        assertEquals(Arrays.asList(false, true), Arrays.asList(played("\"timeout\":2,\"success\":0").isAllZero(),
                played("\"timeout\":2,\"success\":0").isSuccessZero()));
        // One success makes isSuccessZero false even alongside a fail.
        assertEquals(false, played("\"success\":1,\"fail\":1").isSuccessZero());
    }

    @Test
    public void reviewOffersTheCouponKindsItCarries() {
        String coupon = "{\"title\":\"T\",\"coupon\":{\"couponId\":\"C1\"}}";
        // The pick-six coupon carries a couponId, the dual-pick one only a title, and the double
        // one is absent. Only the first is reported, so a title alone does not count as having
        // that kind.
        ReviewerComment review = new Gson().fromJson("{\"secondPickSixCoupon\":" + coupon + ",\"dualPickCoupon\":{\"title\":\"Boş\"}}",
                ReviewerComment.class);
        assertEquals(Arrays.asList(true, false, false),
                Arrays.asList(review.hasPickSixCoupon(), review.hasDualPickCoupon(), review.hasDoubleCoupon()));
    }
}
