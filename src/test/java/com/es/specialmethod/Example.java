package com.es.specialmethod;

import java.nio.ByteBuffer;
import java.time.Instant;

/** What an applet does: shows a line of text, then reads the clock and the battery. */
public class Example {
    public static void main(final String[] args) {
        final ESUtil util = new ESUtil();
        final byte[] text = "Hello from the card".getBytes();
        final byte[] buff = new byte[8 + text.length];
        buff[7] = (byte) text.length;
        System.arraycopy(text, 0, buff, 8, text.length);
        util.clearScreen();
        util.displayText(buff, (short) 0, (short) buff.length);
        util.getRTC(buff, (short) 0);
        util.getBatteryState(buff, (short) 4);
        System.out.println("clock: " + Instant.ofEpochSecond(ByteBuffer.wrap(buff).getInt() & 0xFFFFFFFFL));
        System.out.println("battery: " + buff[4] + "%");
    }
}
