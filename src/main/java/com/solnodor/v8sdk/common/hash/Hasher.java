/*
 * Hashes a string's bytes with MD5 or SHA-1 and returns the digest as a lowercase hex string; on
 * any failure the input comes back unchanged.
 */
package com.solnodor.v8sdk.common.hash;

import android.support.annotation.NonNull;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Hasher {

    @NonNull
    public static String md5(@NonNull String valueToHash) {
        return new Hasher().hash(valueToHash, Algorithms.MD5);
    }

    @NonNull
    public static String sha1(@NonNull String valueToHash) {
        return new Hasher().hash(valueToHash, Algorithms.SHA_1);
    }

    @NonNull
    private String hash(@NonNull String valueToHash, @NonNull String algorithmString) {
        try {
            MessageDigest digester = MessageDigest.getInstance(algorithmString);
            digester.update(valueToHash.getBytes());
            byte[] hash = digester.digest();
            // Signum 1 keeps the number positive, and a width of twice the byte count, e.g. %032x
            // for MD5's 16 bytes, keeps leading zeros.
            BigInteger bi = new BigInteger(1, hash);
            valueToHash = String.format("%0" + (hash.length << 1) + "x", bi);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valueToHash;
    }

    public interface Algorithms {
        String MD5 = "MD5";
        String SHA_1 = "SHA-1";
    }
}
