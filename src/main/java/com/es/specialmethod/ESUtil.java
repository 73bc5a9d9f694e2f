/*
 * Answers device queries. Fixed Device arrays are copied into the caller's buffer, the clock is
 * kept as an offset from system time, button capture is toggled and polled, and text goes to the
 * screen. Getters write at outOffset and return the number of bytes written.
 */
package com.es.specialmethod;

import static com.es.specialmethod.constant.*;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * This class includes util methods put in app
 */
public class ESUtil {
    /**
     * Set by the start code and cleared by the stop code in inquireKey; false until then, so polls
     * report no key.
     */
    private boolean capture;

    /**
     * Copies the whole source array, so the buffer must hold src.length bytes from outOffset.
     */
    private static short copy(final byte[] src, final byte[] outBuff, final short outOffset) {
        System.arraycopy(src, 0, outBuff, outOffset, src.length);
        return (short) src.length;
    }

    public short getDeviceCapacity(final byte[] outBuff, final short outOffset) {
        return copy(Device.CAPACITY, outBuff, outOffset);
    }

    public short getScreenParameter(final byte[] outBuff, final short outOffset) {
        return copy(Device.SCREEN, outBuff, outOffset);
    }

    public short getButtonCapacity(final byte[] outBuff, final short outOffset) {
        return copy(Device.BUTTONS, outBuff, outOffset);
    }

    public short getHardwareInfo(final byte[] outBuff, final short outOffset) {
        return copy(Device.HARDWARE, outBuff, outOffset);
    }

    public short getPlatformVersion(final byte[] outBuff, final short outOffset) {
        return copy(Device.VERSION, outBuff, outOffset);
    }

    public short getRTC(final byte[] outBuff, final short outOffset) {
        ByteBuffer.wrap(outBuff).putInt(outOffset, (int) (System.currentTimeMillis() / 1000 + Device.clockOffset));
        return 4;
    }

    public boolean updateRTC(final byte[] inBuff, final short inOffset, final short inLength) {
        if (inLength == 4) {
            // Stores the requested time minus system time in seconds, read big-endian and
            // unsigned, so getRTC keeps counting from it: setting 1000 when the system reads 900
            // gives offset 100, and five seconds later getRTC reports 1005.
            Device.clockOffset = (ByteBuffer.wrap(inBuff).getInt(inOffset) & 0xFFFFFFFFL) - System.currentTimeMillis() / 1000;
            return true;
        }
        return false;
    }

    public byte inquireKey(final byte[] inBuff, final short inOffset, final short inLength) {
        final byte code = inBuff[inOffset];
        if (code == INQUERY_BUTTON_START || code == INQUERY_BUTTON_STOP) {
            capture = code == INQUERY_BUTTON_START;
            return CMD_RESP_OK;
        }
        if (code != INQUERY_BUTTON_INQU) {
            return CMD_RESP_NOT_SUPPORT;
        }
        return capture ? (byte) Device.key() : INQUERY_STATE_NOKEY;
    }

    public boolean clearScreen() {
        Device.screen.setLength(0);
        return true;
    }

    public boolean displayText(final byte[] inBuff, final short inOffset, final short inLength) {
        // Layout is an 8-byte header whose bytes 6 and 7 hold the big-endian text length, then
        // UTF-8 text; with inLength 13 a length of 5 is shown and a length of 6 is rejected.
        final int length = inLength < 8 ? 0 : ByteBuffer.wrap(inBuff).getShort(inOffset + 6) & 0xFFFF;
        if (inLength >= 8 && length <= inLength - 8) {
            Device.show(new String(inBuff, inOffset + 8, length, StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    public short getBatteryState(final byte[] outBuff, final short outOffset) {
        outBuff[outOffset] = Device.battery;
        return 1;
    }
}
