/*
 * Exercises the framing code in method: a CRC-16, 16-byte block encryption, an echoed send and
 * receive, and a byte-by-byte frame parser fed broken frames. The instance block gives every test
 * instance its own CommBuff and outlen, because the tests read them directly.
 */
package com.es.specialmethod;

import static com.es.specialmethod.constant.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class methodTest {
    private final method link = new method();

    {
        link.CommBuff = new byte[16];
        link.outlen = new short[1];
    }

    @Test
    public void crcCheckValue() {
        final byte[] crc = new byte[2];
        // The ASCII digits 123456789 are the usual CRC check input; 0x29B1 is the
        // CRC-16/CCITT-FALSE check value, stored high byte first.
        assertEquals(2, link.Crc16("123456789".getBytes(), (short) 0, (short) 9, crc, (short) 0));
        assertArrayEquals(new byte[] {0x29, (byte) 0xB1}, crc);
    }

    @Test
    public void encryptThenDecrypt() {
        final byte[] plain = "sixteen bytes!!!".getBytes();
        final byte[] sealed = new byte[16];
        assertEquals(RESULT_OK, link.encDec(plain, (short) 0, (short) 16, sealed, (short) 0, true));
        assertFalse(Arrays.equals(plain, sealed));
        link.encDec(sealed, (short) 0, (short) 16, sealed, (short) 0, false);
        assertArrayEquals(plain, sealed);
        // A length of 10 is not a whole 16-byte block and is expected to fail.
        assertEquals(RESULT_FAIL, link.encDec(plain, (short) 0, (short) 10, sealed, (short) 0, true));
    }

    @Test
    public void sendAndReceive() {
        final byte[] out = new byte[4];
        // The stub's transmit echoes the frame, so the 3 sent bytes come back from offset 1 and
        // out[0] stays 0.
        assertEquals(RESULT_OK, link.tcSendAndRecv(new byte[] {7, 1, 2}, (short) 0, (short) 3, out, (short) 1));
        assertArrayEquals(new byte[] {0, 7, 1, 2}, out);
        assertEquals(2, link.outlen[0]);
    }

    @Test
    public void badFrames() {
        // Each of these five bytes leaves the frame incomplete; the sixth completes it with a
        // failing check.
        for (final byte b : new byte[] {7, 0, 1, 9, 0}) {
            assertEquals(RESULT_NO_DATA, link.AnalysisData(b));
        }
        assertEquals(RESULT_CRC_ERR, link.AnalysisData((byte) 0));
        link.AnalysisData((byte) 7);
        link.AnalysisData((byte) 0);
        assertEquals(RESULT_FAIL, link.AnalysisData((byte) 12));
    }
}
