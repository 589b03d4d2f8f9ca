/*
 * Checks how Config, parsed by Gson from CMS parameters given as texts, turns those texts into
 * integer stake limits and which defaults apply when a text is not a number.
 */
package com.ixrora.domain.usecase.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.ixrora.domain.usecase.cms.model.Config;

import java.util.Arrays;

import org.junit.Test;

/** The bet slip's stake limits as the CMS parameters give them (texts), with the defaults the slip falls back to. */
public class ConfigRulesTest {

    private static Config config(String parameters) {
        return new Gson().fromJson("{" + parameters + "}", Config.class);
    }

    @Test
    public void stakeLimitsAreReadFromTheirTextsOrFallBack() {
        // Numeric texts parse to the integers 5, 7000 and 25.
        Config set = config("\"min__stake\":\"5\",\"TM_MAX_STAKE\":\"7000\",\"TM_MIN_STAKE_WAGER_TMPRO\":\"25\"");
        assertEquals(Arrays.asList(5, 7000, 25), Arrays.asList(set.getMinStake(), set.getTmMaxStake(), set.getTMMinStakeWagerTmpro()));

        // Neither "beş" nor the empty text is a number. The minimum stake becomes null, while the
        // maximum falls back to 5000 and the absent wager minimum to 20.
        Config unset = config("\"min__stake\":\"beş\",\"TM_MAX_STAKE\":\"\"");
        assertNull(unset.getMinStake());
        assertEquals(Arrays.asList(5000, 20), Arrays.asList(unset.getTmMaxStake(), unset.getTMMinStakeWagerTmpro()));
    }
}
