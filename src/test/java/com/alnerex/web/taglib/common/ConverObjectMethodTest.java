/*
 * Checks that ConverObjectMethod.exec writes a date as year-month-day without the time, a double
 * as its plain decimal, and null as an empty string.
 */
package com.alnerex.web.taglib.common;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class ConverObjectMethodTest {

    @Test
    public void datesNumbersAndNullBecomeText() {
        assertEquals("2010-03-05", ConverObjectMethod.exec(new GregorianCalendar(2010, 2, 5, 14, 30).getTime()));
        assertEquals("12.5", ConverObjectMethod.exec(12.5));
        assertEquals("", ConverObjectMethod.exec(null));
    }
}
