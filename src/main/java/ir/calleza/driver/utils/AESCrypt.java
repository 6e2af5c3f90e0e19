/*
 * Encrypts and decrypts strings with AES in CBC mode for exchange as text: encrypt draws a fresh
 * IV, prepends it to the ciphertext and Base64-encodes the whole, and decrypt splits the decoded
 * bytes back at IV_LENGTH. Both derive the same key through key(), so either side needs nothing
 * but the string.
 */
package ir.calleza.driver.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/CBC/PKCS5 with the key SHA-256("ir.calleza.driver") shared with the backend. The text
 * form is Base64 (no line breaks) of a random 16-byte IV followed by the ciphertext.
 */
public class AESCrypt {

    private static final String PASSPHRASE = "ir.calleza.driver";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final SecureRandom random = new SecureRandom();

    private static SecretKeySpec key() throws GeneralSecurityException {
        // Recomputed on every call; the 32-byte digest gives a 256-bit AES key.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(PASSPHRASE.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }

    public static String encrypt(String message) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A new IV per call makes two encryptions of the same text differ.
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
        // Layout is IV then ciphertext. Example: a 5-byte UTF-8 message pads to 16 bytes, so out
        // is 32 bytes and the Base64 text is 44 characters.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String base64) throws GeneralSecurityException {
        try {
            byte[] in = Base64.decode(base64, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, IV_LENGTH));
            // Damaged or foreign ciphertext usually fails the padding check and is thrown as a
            // GeneralSecurityException.
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // Not Base64, or shorter than an IV.
            throw new GeneralSecurityException(e);
        }
    }
}
