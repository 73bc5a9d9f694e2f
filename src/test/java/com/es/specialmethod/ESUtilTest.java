/*
 * Drives ESUtil through the stub Device with one shared 10-byte buffer: the screen and battery
 * queries, a clock write and read-back, a key inquiry over a scripted keypad, and text display.
 */
package com.es.specialmethod;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.StringReader;
import java.nio.ByteBuffer;
import org.junit.Test;

public class ESUtilTest {
    private final ESUtil util = new ESUtil();

    private final byte[] buff = new byte[10];

    @Test
    public void deviceInfoAndBattery() {
        // With 4 bytes written from offset 1, the last lands at index 4, matching the 0x40 (64)
        // that ends the stub's SCREEN.
        assertEquals(4, util.getScreenParameter(buff, (short) 1));
        assertEquals(64, buff[4]);
        assertEquals(1, util.getBatteryState(buff, (short) 0));
        assertEquals(100, buff[0]);
    }

    @Test
    public void clock() {
        ByteBuffer.wrap(buff).putInt(1000000000);
        // A length of 3 cannot hold the 4-byte seconds value just written, so the update is
        // expected to be refused.
        assertFalse(util.updateRTC(buff, (short) 0, (short) 3));
        assertTrue(util.updateRTC(buff, (short) 0, (short) 4));
        assertEquals(4, util.getRTC(buff, (short) 4));
        // The ints widen to doubles here, so 2 acts as a tolerance, and the clock may move up to
        // two seconds between the set and the read.
        assertEquals(1000000000, ByteBuffer.wrap(buff).getInt(4), 2);
    }

    @Test
    public void keys() {
        Device.keypad = new BufferedReader(new StringReader("a"));
        final byte[] code = {constant.INQUERY_BUTTON_INQU, constant.INQUERY_BUTTON_START};
        assertEquals(0, util.inquireKey(code, (short) 0, (short) 1));
        assertEquals(constant.CMD_RESP_OK, util.inquireKey(code, (short) 1, (short) 1));
        // Before the start code at offset 1 is sent, inquiry gives 0; after it, inquiry gives the
        // pending 'a'.
        assertEquals('a', util.inquireKey(code, (short) 0, (short) 1));
    }

    @Test
    public void screen() {
        final byte[] text = {0, 0, 0, 0, 0, 0, 0, 2, 'h', 'i'};
        // Device.screen is static and keeps text from earlier tests, and the final check compares
        // all of it.
        util.clearScreen();
        // The block is an 8-byte big-endian count (2) and then 'h','i'; length 9 cuts off the
        // second character.
        assertFalse(util.displayText(text, (short) 0, (short) 9));
        assertTrue(util.displayText(text, (short) 0, (short) 10));
        assertEquals("hi", Device.screen.toString());
    }
}
