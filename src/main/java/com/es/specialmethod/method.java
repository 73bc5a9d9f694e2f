/*
 * Frames, checks and encrypts messages between card and phone. tcSendAndRecv builds type byte,
 * big-endian payload length, payload and CRC-16, sends it through Device.transmit, then feeds the
 * reply byte by byte to AnalysisData, whose state machine gathers one frame into CommBuff and
 * checks its CRC. This class never allocates CommBuff or outlen.
 */
package com.es.specialmethod;

import static com.es.specialmethod.constant.*;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Methods for parsing communication protocol between smart card and mobile phone
 */
public class method {
    //////////////////////////// attribute fields ////////////////////////////
    public byte[] CommBuff;

    /**
     * outlen[0] receives the payload length of the last good frame.
     */
    public short[] outlen;

    private byte state = PARSE_TYPE;

    private short count;

    private int frameLength;
    //////////////////////////// attribute fields   ////////////////////////////

    public byte encDec(final byte[] input, final short inOff, final short inLen,
                              final byte[] output, final short outOff, final boolean enc) {
        try {
            // Without padding, inLen must be a multiple of 16, else doFinal throws and RESULT_FAIL
            // is returned; the IV is 16 zero bytes.
            final Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(enc ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(Device.LINK_KEY, "AES"),
                    new IvParameterSpec(new byte[16]));
            cipher.doFinal(input, inOff, inLen, output, outOff);
        } catch (GeneralSecurityException e) {
            return RESULT_FAIL;
        }
        return RESULT_OK;
    }

    public short Crc16(final byte[] input, final short inOff, final short inLen,
                              final byte[] output, final short outOff) {
        // CRC-16 with polynomial 0x1021, start 0xFFFF and no reflection, written big-endian; crc <
        // 0 tests the top bit before each shift.
        short crc = (short) 0xFFFF;
        for (short i = inOff; i < inOff + inLen; i++) {
            crc ^= input[i] << 8;
            for (byte bit = 0; bit < 8; bit++) {
                crc = (short) (crc < 0 ? crc << 1 ^ 0x1021 : crc << 1);
            }
        }
        output[outOff] = (byte) (crc >> 8);
        output[(short) (outOff + 1)] = (byte) crc;
        return 2;
    }

    public byte tcSendAndRecv(final byte[] inBuf, final short inOff, final short inLen,
                                     final byte[] outBuf, final short outOff) {
        // For inLen 3 the 7-byte frame is the type, 0x00 0x02, two payload bytes, then the CRC
        // over the first five.
        final byte[] frame = ByteBuffer.allocate(inLen + 4).put(inBuf[inOff]).putShort((short) (inLen - 1))
                .put(inBuf, inOff + 1, inLen - 1).array();
        Crc16(frame, (short) 0, (short) (inLen + 2), frame, (short) (inLen + 2));
        final byte[] reply = Device.transmit(frame);
        byte result = RESULT_NO_DATA;
        // Resets the parser so bytes left from an earlier incomplete frame don't start this one.
        ClearState();
        for (short i = 0; result == RESULT_NO_DATA && i < reply.length; i++) {
            result = AnalysisData(reply[i]);
        }
        if (result == RESULT_OK) {
            outBuf[outOff] = CommBuff[0];
            System.arraycopy(CommBuff, 3, outBuf, outOff + 1, outlen[0]);
        }
        return result;
    }

    public void ClearState() {
        state = PARSE_TYPE;
    }

    public byte AnalysisData(final byte data) {
        if (state == PARSE_TYPE) {
            count = 0;
            state = PARSE_LEN;
        }
        CommBuff[count++] = data;
        if (state == PARSE_LEN && count == 3) {
            // Length field plus 5 for the type byte, two length bytes and two CRC bytes: a field
            // of 2 gives 7.
            frameLength = ((CommBuff[1] & 0xFF) << 8 | CommBuff[2] & 0xFF) + 5;
            state = frameLength > CommBuff.length ? PARSE_TYPE : PARSE_VAL;
            return state == PARSE_TYPE ? RESULT_FAIL : RESULT_NO_DATA;
        }
        if (state == PARSE_VAL && count == frameLength) {
            state = PARSE_TYPE;
            // 0 over a frame and its own CRC
            final byte[] crc = new byte[2];
            Crc16(CommBuff, (short) 0, count, crc, (short) 0);
            if ((crc[0] | crc[1]) != 0) {
                return RESULT_CRC_ERR;
            }
            outlen[0] = (short) (frameLength - 5);
            return RESULT_OK;
        }
        return RESULT_NO_DATA;
    }
}
