/*
 * Symmetric string encryption. encode turns the text into UTF-8 bytes, encrypts them with a key
 * derived from the password and hex-encodes the ciphertext; decode reverses each step. Both go
 * through cipher(), so the same password always yields the same key. parseByte2HexStr and
 * parseHexStr2Byte are public and are inverses: hex from the first parses back to the same bytes.
 */
package com.nortetia.device.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, PKCS5 padding), the key taken from the SHA-256 of the password; ciphertext as hex.
 */
public class AESEncryption {

    public static String encode(String text, String password) {
        try {
            // Crypto failures here can only come from the provider setup, so they surface as
            // IllegalStateException instead of a checked exception.
            return parseByte2HexStr(cipher(Cipher.ENCRYPT_MODE, password).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Text that isn't hex throws NumberFormatException; hex that doesn't decrypt with this password
     * gives "".
     */
    public static String decode(String hexText, String password) {
        // Parsed before the try, so malformed hex escapes as NumberFormatException instead of
        // becoming "".
        byte[] bytes = parseHexStr2Byte(hexText);
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, password).doFinal(bytes), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    private static Cipher cipher(int mode, String password) throws GeneralSecurityException {
        // The SHA-256 digest is 32 bytes; only its first 16 are kept, which sizes the key for
        // AES-128.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    public static String parseByte2HexStr(byte[] buf) {
        StringBuilder sb = new StringBuilder();
        for (byte b : buf) {
            // Masking with 0xFF makes a negative byte print as its unsigned value, e.g. (byte) -1
            // becomes "FF"; %02X pads and uppercases, so 10 becomes "0A".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] parseHexStr2Byte(String hexStr) {
        // Each byte needs two digits, so an odd length such as "ABC" cannot be hex.
        if (hexStr.length() % 2 != 0) {
            throw new NumberFormatException("Not hex: " + hexStr);
        }
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < result.length; i++) {
            // Character.digit accepts upper and lower case and returns -1 for any non-hex
            // character.
            int high = Character.digit(hexStr.charAt(2 * i), 16);
            int low = Character.digit(hexStr.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new NumberFormatException("Not hex: " + hexStr);
            }
            // For example "7F" gives 7*16+15 = 127, and "FF" gives 255, which the byte cast stores
            // as -1.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }
}
