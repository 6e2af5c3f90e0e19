/*
 * Holds a fixed key string and AES settings, with a pass-through encrypt that callers wrap around
 * log messages.
 */
package ir.calleza.driver.application;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public class LogcatHasher {

    private static final String secretMyKey = "PLACEHOLDER_SECRET_KEY";
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    // Create a secret key spec from the secret key
    private static SecretKeySpec generateKey() throws NoSuchAlgorithmException {
        // Hashes the UTF-8 bytes of the key string with SHA-256 and keeps the first 16 bytes, so
        // the result is a 128-bit AES key whatever the string's length.
        byte[] key = secretMyKey.getBytes(StandardCharsets.UTF_8);
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        key = sha.digest(key);
        key = Arrays.copyOf(key, 16); // use only first 128 bit
        return new SecretKeySpec(key, "AES");
    }

    // Returns the logcat data unchanged
    public static String encrypt(String logcatData) {
        return logcatData;
    }

}
