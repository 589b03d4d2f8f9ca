package com.ixrora.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The order the update checks (forced update, location gate) read from the config's versions. */
public class VersionTest {

    @Test
    public void partsCompareAsNumbers() {
        assertTrue(new Version("8.10.0").compareTo(new Version("8.3.538")) > 0);
        assertTrue(new Version("8.3.538").compareTo(new Version("8.3.600")) < 0);
        assertTrue(new Version("9").compareTo(new Version("8.99.99")) > 0);
        assertEquals(0, new Version("8.3").compareTo(new Version("8.3.0")));
    }
}
