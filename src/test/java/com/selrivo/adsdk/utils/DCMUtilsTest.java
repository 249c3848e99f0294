/*
 * Unit tests of DCMUtils.appendTimeStampWithUrl: a [timestamp] token is replaced with digits in
 * place, a URL without it gets an ord query parameter, and semicolon parameters become query
 * parameters.
 */
package com.selrivo.adsdk.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** C5: a DCM tracker URL gets the time where it asks for it, or an ord parameter. */
public class DCMUtilsTest {

    @Test
    public void theTimeGoesIntoTheTokenOrAnOrdParameter() {
        String withToken = DCMUtils.INSTANCE.appendTimeStampWithUrl("https://ad.example/t?c=1;ts=[timestamp]");
        assertTrue(withToken.matches("https://ad\\.example/t\\?c=1;ts=\\d+"));

        String withoutToken = DCMUtils.INSTANCE.appendTimeStampWithUrl("https://ad.example/t/c1");
        assertTrue(withoutToken, withoutToken.matches("https://ad\\.example/t/c1\\?ord=\\d+"));
        assertFalse(withoutToken.contains(";"));
    }

    @Test
    public void eachParameterOfASemicolonUrlStaysItsOwn() {
        // The first semicolon becomes ? and later parameters join with &, with ord last.
        String url = DCMUtils.INSTANCE.appendTimeStampWithUrl("https://ad.example/t/c1;dc_trk_aid=5");
        assertTrue(url, url.matches("https://ad\\.example/t/c1\\?dc_trk_aid=5&ord=\\d+"));
    }
}
