/*
 * Encrypts a short string with an RSA public key stored as a raw app resource and returns the
 * ciphertext as Base64, or null when any step cannot go ahead. transform converts the input to
 * UTF-8 bytes and enforces the 190-byte limit. It then loads the key through getPublicKey, which
 * reads the resource bytes with readKey and parses them as an X.509 key. Both are then handed to
 * the injected cryptor and Base64 encoder. getPrivateKey reads a raw resource the same way but
 * parses it as PKCS#8, and errors while reading or parsing are logged and turned into null rather
 * than thrown.
 */
package com.solnodor.v8sdk.common.util;

import android.content.Context;
import android.support.annotation.Nullable;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.inject.Inject;

/**
 * Transform an input string with encryption algorithm set 1 (input limited to 190 bytes).
 */

public class RsaTransformer1 {
    private static final String TAG = "RsaTransformer1";

    /**
     * Looked up by name only through getIdentifier, so it is given without a file extension.
     */
    private static final String PUBLIC_KEY_FILE_NAME = "psm_pii_public"; //note the raw resource names cannot have upper case letters
    /**
     * Only a label returned by getEncryptionAlgorithm; nothing in the encryption path reads it.
     */
    private static final String ENCRYPTION_ALGO = "1";

    private RsaCryptor rsaCryptor;
    private Utf8Generator utf8Generator;
    private Base64Encoder base64Encoder;
    /**
     * Used only by readKey, to resolve and open raw resources in this app's package.
     */
    private Context context;
    private final V8SdkLogger logger;

    @Inject
    public RsaTransformer1(RsaCryptor rsaCryptor, Utf8Generator utf8Generator, Base64Encoder base64Encoder, Context context, V8SdkLogger logger) {
        this.rsaCryptor = rsaCryptor;
        this.utf8Generator = utf8Generator;
        this.base64Encoder = base64Encoder;
        this.context = context;
        this.logger = logger;
    }

    /**
     * Transforms the input string using the default public key for algorithm 1.
     * The default key must be saved in the app's "/res/raw" folder.
     */
    @Nullable
    public String transform(String input) {
        return transform(input, PUBLIC_KEY_FILE_NAME);
    }

    /**
     * Transforms the input string
     *
     * @param publicKeyFileName public key filename in the app's "/res/raw" folder
     */
    @Nullable
    public String transform(String input, String publicKeyFileName) {
        String encoded_result = null;

        // Null and empty input both return null before the key resource is touched.
        if (input == null || input.length() == 0)
            return encoded_result;

        byte[] byte_input = utf8Generator.convertToBytes(input);

        // The limit counts encoded bytes, not characters: 100 characters that each take two bytes
        // in UTF-8 give 200 bytes and are rejected with null.
        if (byte_input == null || byte_input.length == 0 || byte_input.length > 190) {
            return encoded_result;
        }

        // The key is read and parsed again on every call, and a missing or unparsable resource
        // makes the whole result null.
        PublicKey publicKey = getPublicKey(publicKeyFileName);

        if (publicKey != null) {

            byte[] encrypted_result = rsaCryptor.encrypt(byte_input, publicKey);

            encoded_result = base64Encoder.encode(encrypted_result);
        }

        return encoded_result;
    }

    @Nullable
    public PublicKey getPublicKey(String publicKeyFileName) {
        byte[] publicBytes = readKey(publicKeyFileName);

        PublicKey publicKey = null;
        if (publicBytes != null) {
            // The resource must hold DER bytes; other content makes generatePublic throw
            // InvalidKeySpecException, which is logged and leaves null.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
            KeyFactory keyFactory = null;
            try {
                keyFactory = KeyFactory.getInstance("RSA");
                publicKey = keyFactory.generatePublic(keySpec);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                logger.e(TAG, e);
            }
        }

        return publicKey;
    }

    @Nullable
    public PrivateKey getPrivateKey(String privateKeyFileName) {
        byte[] privateBytes = readKey(privateKeyFileName);

        PrivateKey privatekey = null;
        if (privateBytes != null) {
            // Expects DER-encoded PKCS#8 bytes; a parse failure is logged and null is returned.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateBytes);
            KeyFactory keyFactory = null;
            try {
                keyFactory = KeyFactory.getInstance("RSA");
                privatekey = keyFactory.generatePrivate(keySpec);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                logger.e(TAG, e);
            }
        }

        return privatekey;
    }


    @Nullable
    private byte[] readKey(String keyFile) {
        byte[] bytes = null;
        try {
            // getIdentifier returns 0 when this package has no raw resource of that name, which is
            // treated as no key.
            int id = context.getResources().getIdentifier(keyFile, "raw", context.getPackageName());
            if (id == 0) {
                return null;
            }

            InputStream inputStream = context.getResources().openRawResource(id);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            byte[] buffer = new byte[2048];

            try {
                int numBytes = 0;

                // Reads in 2048-byte chunks until read returns -1, refreshing bytes after each
                // chunk, so an empty resource leaves it null.
                while (true) {
                    numBytes = inputStream.read(buffer);

                    if (numBytes == -1) {
                        break;
                    }

                    bos.write(buffer, 0, numBytes);

                    bytes = bos.toByteArray();
                }
            } finally {
                // Closing in finally releases the resource stream even when a read throws, after
                // which the outer catch logs the error.
                inputStream.close();
                bos.close();
            }

        } catch (IOException e) {
            logger.e(TAG, e);
        }


        return bytes;
    }


    public String getEncryptionAlgorithm() {
        return ENCRYPTION_ALGO;
    }


}
