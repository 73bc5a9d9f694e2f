package com.es.specialmethod;

public class ESComm {
    public boolean setMgtApplet(final byte[] inBuff, final short inOffset,
                                       final short inLength) {
        return false;
    }

    public boolean setXSData(final byte[] inBuff, final short inOffset, final short inLength) {
        return false;
    }

    public boolean setKeySensitivity(final byte[] inBuff, final short inOffset,
                                            final short inLength) {
        return false;
    }

    public boolean setBLEName(final byte[] inBuff, final short inOffset, final short inLength) {
        return false;
    }

    public boolean controlBLEBroadcast(final byte theType) {
        return false;
    }

    public boolean updatePin() {
        return false;
    }

    public boolean verifyPin() {
        return false;
    }

    public short getPinInfo(final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public boolean unblockPin() {
        return false;
    }
}
