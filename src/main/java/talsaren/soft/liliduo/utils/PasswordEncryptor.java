/*
 * Hashes the UTF-8 bytes of the password with MD5 and prints the digest as fixed-width hex.
 */
package talsaren.soft.liliduo.utils;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords leave the device as their MD5 digest, 32 lower-case hex digits.
 */
public class PasswordEncryptor {

    public static String encrypt(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(Charset.forName("UTF-8")));
            // Signum 1 keeps the number positive and %032x pads it with zeros, so a digest with
            // leading zero bytes still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
