package com.selrivo.user.utilities;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** H4/H8: a help's free slots ("8,6", hours from 5 to 22) show in slot order and go back as values. */
public class LocalHelpsUtilTest {

    @Test
    public void selectedHoursShowInSlotOrderAndSummariseBackToValues() {
        LocalHelpsUtil util = new LocalHelpsUtil();
        assertEquals("6-7 am, 8-9 am, 10-11 pm", util.formatSelection("8,6,22"));
        assertEquals(Arrays.asList("6-7 am, 8-9 am, 10-11 pm", "6,8,22"), util.getSelectionSummary());
        // a new selection clears the old one
        assertEquals("5-6 am", util.formatSelection("5"));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void anHourOutsideTheDayIsRefused() {
        new LocalHelpsUtil().formatSelection("23");
    }
}
