/*
 * Writes a SplitParamImpl to signed text and reads it back within the same JVM, so the same key
 * both signs and checks it.
 */
package com.alnerex.common.util;

import static org.junit.Assert.assertEquals;

import com.alnerex.web.SplitParam;
import com.alnerex.web.SplitParamImpl;

import java.util.HashMap;

import org.junit.Test;

public class ByteObjectAccessTest {

    @Test
    public void splitParamSurvivesTheRoundTripAsText() throws Exception {
        SplitParamImpl param = new SplitParamImpl();
        param.setQueryString("queryTest");
        param.setCountString("queryTest_COUNT");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("tdqdfs", "出让");
        param.setQueryParam(map);

        SplitParam back = (SplitParam) ByteObjectAccess.stringToObject(ByteObjectAccess.objectToString(param));

        assertEquals("queryTest", back.getQueryString());
        assertEquals("queryTest_COUNT", back.getCountString());
        // Compared by value, since deserialization yields a new map that is equal to the original
        // but not the same object.
        assertEquals(map, back.getQueryParam());
    }
}
