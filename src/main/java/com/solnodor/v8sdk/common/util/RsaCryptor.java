package com.solnodor.v8sdk.common.util;

import android.support.annotation.Nullable;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.inject.Inject;

/**
 * The RsaCryptor class is used to perform encryption and decryption using
 * RSA algorithms with OAEP padding scheme and MGF1 mask generation function
 */
public class RsaCryptor {

    private static final String TAG = "RsaCryptor";

    /**
     * One Cipher is shared by encrypt and decrypt, and each call re-inits it. So one instance must
     * not be used from two threads at once.
     */
    private Cipher cipher;
    private AlgorithmParameterSpec spec = null;

    private final V8SdkLogger logger;

    @Inject
    public RsaCryptor(V8SdkLogger logger) {
        this.logger = logger;
        try {
            // If the transformation or padding is unavailable, cipher stays null and both methods
            // return null instead of throwing.
            cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

            // Pins SHA-256 for both the OAEP digest and MGF1, so both sides agree whatever a
            // provider's MGF1 default is. The other party must use the same parameters.
            spec = new OAEPParameterSpec("SHA-256",
                    "MGF1", MGF1ParameterSpec.SHA256,
                    PSource.PSpecified.DEFAULT);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            logger.e(TAG, e);
        }
    }

    /**
     * Encrypts the data using the supplied PublicKey.
     * @param dataBytes The data to encrypt.
     * @param key The PublicKey to use for encryption
     * @return A byte array representing the encrypted data, or null on failure
     */
    @Nullable
    public byte[] encrypt(final byte[] dataBytes, final PublicKey key) {
        byte[] encryptedBytes = null;
        if (cipher != null && spec != null) {
            try {
                cipher.init(Cipher.ENCRYPT_MODE, key, spec);
                // Any failure is logged and yields null, including a wrong or null key or
                // oversized input. A 2048-bit key takes at most 256 - 2*32 - 2 = 190 bytes.
                encryptedBytes = cipher.doFinal(dataBytes);
            } catch (Exception e) {
                logger.e(TAG, e);
            }
        }
        return encryptedBytes;
    }

    /**
     * Decrypts the data using the supplied PrivateKey.
     * @param dataBytes The data to decrypt.
     * @param key The PrivateKey to use for decryption.
     * @return a byte array representing the decrypted data, or null on failure.
     */
    @Nullable
    public byte[] decrypt(final byte[] dataBytes, final PrivateKey key) {
        byte[] encryptedBytes = null;
        if (cipher != null && spec != null) {
            try {
                cipher.init(Cipher.DECRYPT_MODE, key, spec);
                // A mismatched key or altered ciphertext fails the OAEP check and returns null.
                encryptedBytes = cipher.doFinal(dataBytes);
            } catch (Exception e) {
                logger.e(TAG, e);
            }
        }
        return encryptedBytes;
    }
}
