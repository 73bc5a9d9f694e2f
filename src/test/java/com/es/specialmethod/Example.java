package com.es.specialmethod;

import java.nio.ByteBuffer;

/** Shows a line of text, then reads the clock and the battery. */
public class Example {
    public static void main(final String[] args) {
        final ESUtil util = new ESUtil();
        // An 8-byte long 5, then "Hello", gives 13 bytes; the buffer is reused afterwards for the
        // clock (bytes 0..3) and the battery (byte 4).
        final byte[] buff = ByteBuffer.allocate(13).putLong(5).put("Hello".getBytes()).array();
        util.clearScreen();
        util.displayText(buff, (short) 0, (short) 13);
        util.getRTC(buff, (short) 0);
        util.getBatteryState(buff, (short) 4);
        System.out.println("clock: " + ByteBuffer.wrap(buff).getInt() + " s UTC, battery: " + buff[4] + "%");
    }
}
