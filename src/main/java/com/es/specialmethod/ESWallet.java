package com.es.specialmethod;

public class ESWallet {
    public short getSignWithV(final byte[] inBuff, final short inOffset,
                                     final short inLength, final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public short recoverPK(final byte[] inBuff, final short inOffset, final short inLength,
                                  final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public short genKeyPair25519(final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public short get25519SignResp(final byte[] inBuff, final short inOffset,
                                         final short inLength, final byte[] outBuff, final short outOffset) {
        return 0;
    }

    public boolean verify25519SignResp(final byte[] inBuff, final short inOffset,
                                              final short inLength) {
        return false;
    }

    public short get25519KeyAgreement(final byte[] inBuff, final short inOffset,
                                             final short inLength, final byte[] outBuff, final short outOffset) {
        return 0;
    }
}
