/*
 * Static helpers that seal and open text for save files; the result is ASCII and has no line
 * breaks, so it can be stored as plain text.
 */
package com.Cynevia.Baiz;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keyed, reversible text cipher of the save files: AES-GCM under the SHA-256 of the key string,
 * written as one line of Base64 (random IV first). Any key length works.
 */
public class CryptoUtils {
    /**
     * A 12-byte IV goes first in the output and is read back from there by decrypt.
     */
    private static final int IV_LENGTH = 12;
    /**
     * doFinal appends a 16-byte tag, so the output is 12 + text bytes + 16. For example, "abc"
     * gives 31 bytes, which becomes 44 Base64 characters.
     */
    private static final int TAG_BITS = 128;
    private static final SecureRandom random = new SecureRandom();

    public static String encrypt(String text, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on every call means the same text encrypts differently each time.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // copyOf both copies the IV and sizes the array; arraycopy then fills the space after
            // it with the ciphertext and tag.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives "" (never null) for text that was not made by encrypt with this key.
     */
    public static String decrypt(String text, String key) {
        try {
            // Trimming drops a trailing newline left by a file read. Bad Base64 throws
            // IllegalArgumentException, which is caught below.
            byte[] in = Base64.decode(text.trim(), Base64.NO_WRAP);
            if (in.length < IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is taken from the first 12 bytes in place, with no separate copy.
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            // A changed byte, a wrong key or input too short to hold a tag fails the tag check
            // with a GeneralSecurityException.
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static SecretKeySpec keyOf(String key) throws GeneralSecurityException {
        // SHA-256 always yields 32 bytes, so the cipher uses a 256-bit AES key whatever the length
        // of the key string.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
