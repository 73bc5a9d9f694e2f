/*
 * Keeps device settings and a PIN: each setter copies a slice of the input buffer into a Device
 * field, and the PIN methods prompt through Device.enterPin. The PIN and its try count are static,
 * so every instance shares them; verifyPin gates updatePin once a PIN exists.
 */
package com.es.specialmethod;

import java.util.Arrays;

public class ESComm {
    private static final byte MAX_TRIES = 3;

    /**
     * Null until updatePin first succeeds; while null, verifyPin and unblockPin return false and
     * updatePin sets a PIN without asking for an old one.
     */
    private static byte[] pin;

    private static byte tries = MAX_TRIES;

    /**
     * A length of zero or less is rejected and keeps the earlier value; the three setters below
     * follow the same rule.
     */
    public boolean setMgtApplet(final byte[] inBuff, final short inOffset,
                                       final short inLength) {
        if (inLength > 0) {
            Device.mgtApplet = Arrays.copyOfRange(inBuff, inOffset, inOffset + inLength);
            return true;
        }
        return false;
    }

    public boolean setXSData(final byte[] inBuff, final short inOffset, final short inLength) {
        if (inLength > 0) {
            Device.xsData = Arrays.copyOfRange(inBuff, inOffset, inOffset + inLength);
            return true;
        }
        return false;
    }

    public boolean setKeySensitivity(final byte[] inBuff, final short inOffset,
                                            final short inLength) {
        if (inLength > 0) {
            Device.keySensitivity = Arrays.copyOfRange(inBuff, inOffset, inOffset + inLength);
            return true;
        }
        return false;
    }

    public boolean setBLEName(final byte[] inBuff, final short inOffset, final short inLength) {
        if (inLength > 0) {
            Device.bleName = Arrays.copyOfRange(inBuff, inOffset, inOffset + inLength);
            return true;
        }
        return false;
    }

    /**
     * Only 0 (off) and 1 (on) are accepted; any other byte leaves the flag unchanged.
     */
    public boolean controlBLEBroadcast(final byte theType) {
        if (theType == 0 || theType == 1) {
            Device.bleBroadcast = theType == 1;
            return true;
        }
        return false;
    }

    public boolean updatePin() {
        if (pin == null || verifyPin()) {
            final byte[] newPin = Device.enterPin("Enter New PIN");
            if (newPin.length > 0 && Arrays.equals(newPin, Device.enterPin("Confirm New PIN"))) {
                pin = newPin;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false without prompting once tries reach zero; a wrong entry costs one try and a
     * right one resets to MAX_TRIES, so three wrong entries lock it until unblockPin.
     */
    public boolean verifyPin() {
        if (pin != null && tries > 0) {
            if (Arrays.equals(pin, Device.enterPin("Enter PIN"))) {
                tries = MAX_TRIES;
                return true;
            }
            tries--;
        }
        return false;
    }

    /**
     * Writes two bytes, remaining tries then the limit, for example 2 then 3 after one wrong
     * entry.
     */
    public short getPinInfo(final byte[] outBuff, final short outOffset) {
        outBuff[outOffset] = tries;
        outBuff[(short) (outOffset + 1)] = MAX_TRIES;
        return 2;
    }

    public boolean unblockPin() {
        if (pin != null) {
            tries = MAX_TRIES;
            return true;
        }
        return false;
    }
}
