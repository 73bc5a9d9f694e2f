/*
 * Checks ESComm against the stub Device: the BLE name and broadcast settings, then the PIN
 * lifecycle of setting, verifying, failing, reading the counters and unblocking, driven by
 * scripted keypad lines.
 */
package com.es.specialmethod;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.StringReader;
import org.junit.Test;

public class ESCommTest {
    private final ESComm comm = new ESComm();

    @Test
    public void settings() {
        // Offset 1 and length 2 select 'E','S', which the last assertion expects in
        // Device.bleName.
        assertTrue(comm.setBLEName(new byte[] {'x', 'E', 'S'}, (short) 1, (short) 2));
        assertFalse(comm.setBLEName(new byte[0], (short) 0, (short) 0));
        assertFalse(comm.controlBLEBroadcast((byte) 2));
        assertArrayEquals(new byte[] {'E', 'S'}, Device.bleName);
    }

    @Test
    public void pin() {
        // Each PIN prompt reads one line; once the lines run out, the stub's enterPin returns an
        // empty entry.
        Device.keypad = new BufferedReader(new StringReader("12\n12\n12\n1\n2\n3\n12\n"));
        assertTrue(comm.updatePin());
        assertTrue(comm.verifyPin());
        for (int i = 0; i < 4; i++) {
            assertFalse(comm.verifyPin());
        }
        final byte[] info = new byte[2];
        comm.getPinInfo(info, (short) 0);
        assertArrayEquals(new byte[] {0, 3}, info);
        assertTrue(comm.unblockPin());
        assertTrue(comm.verifyPin());
    }
}
