/*
 * Drives the Maths extension's one calculation function straight through its context map, with no
 * activity or runtime, passing a single string expression and reading back the FREObject it
 * returns.
 */
package com.quavolio.Maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;

public class MathsExtensionTest {
    private final FREContext context = new MathsExtension().createContext("");
    private final FREFunction calculate = context.getFunctions().get("preformCalculateNowPlease");

    private FREObject calculate(String expression) throws Exception {
        return calculate.call(context, new FREObject[] {FREObject.newObject(expression)});
    }

    @Test
    public void calculatesAnExpressionToANumber() throws Exception {
        // 3*4 is taken first, giving 2+12=14; "14.0" shows a double came back.
        assertEquals("14.0", calculate("2+3*4").toString());
    }

    @Test
    public void givesNullForAnExpressionThatDoesNotParse() throws Exception {
        assertNull(calculate("abc"));
        assertNull(calculate("2+"));
    }
}
