/*
 * Makes and recovers secp256k1 signatures through web3j and keeps one random 32-byte seed used as
 * both an Ed25519 and an X25519 private key. genKeyPair25519 must run before signing or key
 * agreement, since those read the seed it stores. Inputs are fixed-width fields read from
 * inOffset; results go to outOffset and their length is returned.
 */
package com.es.specialmethod;

import java.security.SecureRandom;
import org.bouncycastle.crypto.params.*;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.util.Arrays;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

public class ESWallet {
    /**
     * Null until genKeyPair25519; each call to it replaces the seed and so both key pairs.
     */
    private byte[] privateKey;

    public short getSignWithV(final byte[] inBuff, final short inOffset,
                                     final short inLength, final byte[] outBuff, final short outOffset) {
        // Input is a 32-byte private key then a 32-byte hash; the hash is signed as given, not
        // hashed again, and the output is r, s and v, 32+32+1 bytes.
        final Sign.SignatureData sig = Sign.signMessage(Arrays.copyOfRange(inBuff, inOffset + 32, inOffset + 64),
                ECKeyPair.create(Arrays.copyOfRange(inBuff, inOffset, inOffset + 32)), false);
        System.arraycopy(Arrays.concatenate(sig.getR(), sig.getS(), sig.getV()), 0, outBuff, outOffset, 65);
        return 65;
    }

    public short recoverPK(final byte[] inBuff, final short inOffset, final short inLength,
                                  final byte[] outBuff, final short outOffset) {
        try {
            // Input is hash, r and s at 32-byte steps and v at byte 96, the order of a hash
            // followed by getSignWithV's output; the recovered key is padded to 64 bytes.
            System.arraycopy(Numeric.toBytesPadded(Sign.signedMessageHashToKey(Arrays.copyOfRange(inBuff, inOffset, inOffset + 32),
                    new Sign.SignatureData(inBuff[inOffset + 96], Arrays.copyOfRange(inBuff, inOffset + 32, inOffset + 64),
                            Arrays.copyOfRange(inBuff, inOffset + 64, inOffset + 96))), 64), 0, outBuff, outOffset, 64);
            return 64;
        } catch (Exception e) {
            // nothing recovers: a bad v or a point off the curve
        }
        return 0;
    }

    public short genKeyPair25519(final byte[] outBuff, final short outOffset) {
        privateKey = new byte[32];
        new SecureRandom().nextBytes(privateKey);
        // Ed25519 public key goes to bytes 0-31 and the X25519 public key from the same seed to
        // bytes 32-63.
        new Ed25519PrivateKeyParameters(privateKey).generatePublicKey().encode(outBuff, outOffset);
        new X25519PrivateKeyParameters(privateKey).generatePublicKey().encode(outBuff, outOffset + 32);
        return 64;
    }

    public short get25519SignResp(final byte[] inBuff, final short inOffset,
                                         final short inLength, final byte[] outBuff, final short outOffset) {
        final Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, new Ed25519PrivateKeyParameters(privateKey));
        signer.update(inBuff, inOffset, inLength);
        System.arraycopy(signer.generateSignature(), 0, outBuff, outOffset, 64);
        return 64;
    }

    public boolean verify25519SignResp(final byte[] inBuff, final short inOffset,
                                              final short inLength) {
        try {
            final Ed25519Signer verifier = new Ed25519Signer();
            // Input is a 32-byte public key, a 64-byte signature, then the message from byte 96 to
            // inLength.
            verifier.init(false, new Ed25519PublicKeyParameters(inBuff, inOffset));
            verifier.update(inBuff, inOffset + 96, inLength - 96);
            return verifier.verifySignature(Arrays.copyOfRange(inBuff, inOffset + 32, inOffset + 96));
        } catch (IllegalArgumentException e) {
            // no point on the curve
        }
        return false;
    }

    public short get25519KeyAgreement(final byte[] inBuff, final short inOffset,
                                             final short inLength, final byte[] outBuff, final short outOffset) {
        new X25519PrivateKeyParameters(privateKey).generateSecret(new X25519PublicKeyParameters(inBuff, inOffset),
                outBuff, outOffset);
        return 32;
    }
}
