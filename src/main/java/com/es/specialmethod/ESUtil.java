package com.es.specialmethod;

/**
 * This class includes util methods put in app
 */
public class ESUtil {
    public short getDeviceCapacity(final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public short getScreenParameter(final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public short getButtonCapacity(final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public short getHardwareInfo(final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public short getPlatformVersion(final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public short getRTC(final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public boolean updateRTC(final byte[] inBuff, final short inOffset, final short inLength) {
        return false;
    }

    public byte inquireKey(final byte[] inBuff, final short inOffset, final short inLength) {
        return 0;
    }

    public boolean clearScreen() {
        return false;
    }

    public boolean displayText(final byte[] inBuff, final short inOffset, final short inLength) {
        return false;
    }

    public short getBatteryState(final byte[] outBuff, final short outOffset) {
        return 0;
    }
}
