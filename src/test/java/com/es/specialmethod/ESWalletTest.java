/*
 * Checks ESWallet by round trips: a signature with a recovery byte must recover the signer's
 * public key, an Ed25519 signature must verify only for the unchanged message, and two X25519
 * agreements must give one secret.
 */
package com.es.specialmethod;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class ESWalletTest {
    private final ESWallet wallet = new ESWallet();

    @Test
    public void signWithVRecoversSigner() {
        final byte[] buff = new byte[129];
        // The first 32 bytes hold the number 1; the 65-byte signature is written at 64 and fills
        // the buffer to index 128.
        buff[31] = 1;
        assertEquals(65, wallet.getSignWithV(buff, (short) 0, (short) 64, buff, (short) 64));
        final byte[] key = new byte[64];
        // Recovery reads the second 32 input bytes plus the signature; 79be667e begins the x
        // coordinate of the secp256k1 generator, the public key of private key 1.
        assertEquals(64, wallet.recoverPK(buff, (short) 32, (short) 97, key, (short) 0));
        assertEquals("79be667e", Hex.toHexString(key, 0, 4));
        // Index 128 is the last signature byte; the value 31 is expected to make recovery return
        // 0.
        buff[128] = 31;
        assertEquals(0, wallet.recoverPK(buff, (short) 32, (short) 97, key, (short) 0));
    }

    @Test
    public void ed25519SignAndVerify() {
        final byte[] buff = new byte[99];
        wallet.genKeyPair25519(buff, (short) 0);
        // The 64-byte signature lands at 32..95, between the first 32 key bytes and the 3-byte
        // message at 96..98, forming the 99-byte block that is verified.
        assertEquals(64, wallet.get25519SignResp(buff, (short) 96, (short) 3, buff, (short) 32));
        assertTrue(wallet.verify25519SignResp(buff, (short) 0, (short) 99));
        buff[98] = 1;
        assertFalse(wallet.verify25519SignResp(buff, (short) 0, (short) 99));
        assertFalse(wallet.verify25519SignResp(new byte[99], (short) 0, (short) 99));
    }

    @Test
    public void x25519Agreement() {
        final ESWallet other = new ESWallet();
        final byte[] mine = new byte[64];
        final byte[] theirs = new byte[64];
        wallet.genKeyPair25519(mine, (short) 0);
        other.genKeyPair25519(theirs, (short) 0);
        // Each side combines its key at 0 with the other's 32 bytes at 32 and writes the 32-byte
        // secret at its own offset 0, so both prefixes must match.
        assertEquals(32, wallet.get25519KeyAgreement(theirs, (short) 32, (short) 32, mine, (short) 0));
        other.get25519KeyAgreement(mine, (short) 32, (short) 32, theirs, (short) 0);
        assertArrayEquals(Arrays.copyOf(mine, 32), Arrays.copyOf(theirs, 32));
    }
}
