package com.es.specialmethod;

/**
 * Methods for parsing communication protocol between smart card and mobile phone
 */
public class method {
    //////////////////////////// attribute fields ////////////////////////////
    public byte[] CommBuff;

    public short[] outlen;
    //////////////////////////// attribute fields   ////////////////////////////

    public byte encDec(final byte[] input, final short inOff, final short inLen,
                              final byte[] output, final short outOff, final boolean enc) {
        return 0;
    }

    public short Crc16(final byte[] input, final short inOff, final short inLen,
                              final byte[] output, final short outOff) {
        return 0;
    }

    public byte tcSendAndRecv(final byte[] inBuf, final short inOff, final short inLen,
                                     final byte[] outBuf, final short outOff) {
        return 0;
    }

    public void ClearState() {
    }

    public byte AnalysisData(final byte data) {
        return 0;
    }
}
