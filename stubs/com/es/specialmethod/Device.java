/* Stand-in for the card's hardware, which is not rebuilt: just the members that the library calls. */
package com.es.specialmethod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.Objects;

public final class Device {
    public static final byte[] CAPACITY = {0x00, 0x40};

    public static final byte[] SCREEN = {0x00, (byte) 0x80, 0x00, 0x40};

    public static final byte[] BUTTONS = {0x02};

    public static final byte[] HARDWARE = "ES-CARD".getBytes();

    public static final byte[] VERSION = {0x01, 0x00};

    public static byte battery = 100;

    public static long clockOffset;

    public static final StringBuilder screen = new StringBuilder();

    public static BufferedReader keypad = new BufferedReader(new InputStreamReader(System.in));

    public static byte[] mgtApplet, xsData, keySensitivity, bleName;

    public static boolean bleBroadcast;

    public static byte[] enterPin(final String prompt) {
        show(prompt);
        try {
            return Objects.toString(keypad.readLine(), "").getBytes();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    public static final byte[] LINK_KEY = new SecureRandom().generateSeed(16);

    public static byte[] transmit(final byte[] frame) {
        return frame.clone();
    }

    public static void show(final String text) {
        screen.append(text);
        System.out.println(text);
    }

    public static char key() {
        try {
            return (char) Math.max(0, keypad.ready() ? keypad.read() : 0);
        } catch (IOException e) {
            return 0;
        }
    }
}
