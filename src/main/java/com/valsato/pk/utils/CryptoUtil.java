/*
 * Provides static hashing and encryption helpers: SHA-256 and HMAC-SHA256 digests written as
 * lowercase hex, AES/CBC encryption returned as Base64 without line breaks, and MD5-based phone
 * number encoding. The methods share no mutable state, since each call builds its own
 * MessageDigest, Mac or Cipher, so they can be called in any order. normalizePhoneNumber removes
 * plus signs and then hands the result to encodePhoneNumber.
 */
package com.valsato.pk.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.Formatter;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

public class CryptoUtil {
    private static final String HASH_ALGORITHM = "SHA-256";
    private static final String HMAC_KEY = "YOUR_HMAC_SECRET";
    private static final byte[] UNUSED_BYTES = {};

    private static final byte[] AES_IV = {};
    private static final byte[] AES_KEY = {};

    /**
     * Hashes the UTF-8 bytes of base and writes each byte as two hex digits, giving 64 characters.
     * A null base throws NullPointerException inside the try, and the catch rethrows it wrapped in
     * a RuntimeException.
     */
    public static String sha256Hex(String base) {
        try {
            MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
            byte[] hash = digest.digest(base.getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff maps a negative byte into the range 0–255. A byte of 0x0a
                // yields "a", so the next line pads it to "0a" to keep two digits per byte.
                String hex = Integer.toHexString(0xff & hash[i]);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }

            return hexString.toString();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Encrypts the UTF-8 bytes with the AES_KEY and AES_IV arrays in CBC mode with PKCS7 padding,
     * then Base64-encodes the result. The exception thrown for empty input, the one thrown for
     * null input, and any cipher failure are all caught below, so each of these cases returns an
     * empty string.
     */
    public static String encryptAes(String stringToEncode) throws NullPointerException {
        try {
            if (stringToEncode.length() == 0) {
                throw new NullPointerException("Please give text");
            }
            SecretKeySpec skeySpec = new SecretKeySpec(AES_KEY, "AES");
            byte[] dataToEncrypt = stringToEncode.getBytes("UTF8");
            IvParameterSpec ivSpec = new IvParameterSpec(AES_IV);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            byte[] encryptedBytes = cipher.doFinal(dataToEncrypt);
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a 32-byte AES key from the UTF-8 bytes of a literal. For example, 12 input bytes fill
     * bytes 0–11 and leave the remaining 20 zero, while input longer than 32 bytes is cut at 32.
     */
    private static SecretKeySpec buildAesKey() throws UnsupportedEncodingException {
        byte[] key = new byte[32]; // 256 bit, 32 bytes
        Arrays.fill(key, (byte) 0); // zero-fill
        byte[] keyData = "YOUR_AES_KEY".getBytes("UTF-8");
        int len = keyData.length < key.length ? keyData.length : key.length;
        System.arraycopy(keyData, 0, key, 0, len);
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Signs the default-charset bytes of text with HMAC-SHA256 and returns 64 hex characters via
     * toHex. Failures to find the algorithm or to accept the key are rethrown as
     * SignatureException.
     */
    public static String hmacSha256(String text) throws SignatureException {
        try {
            Key secretKey = new SecretKeySpec(HMAC_KEY.getBytes(), "HmacSHA256");
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            final byte[] digest = mac.doFinal(text.getBytes());
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new SignatureException(
                    "error building signature, no such algorithm in device " + HASH_ALGORITHM);
        } catch (InvalidKeyException e) {
            throw new SignatureException("error building signature, invalid key " + HASH_ALGORITHM);
        }
    }

    /**
     * Formats each byte with %02x, so a signed byte still prints as two lowercase digits (-1
     * becomes "ff"). The result is twice the array length, which is why the builder is presized to
     * that.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        Formatter formatter = new Formatter(sb);
        for (byte b : bytes) {
            formatter.format("%02x", b);
        }
        return sb.toString();
    }

    /**
     * Method encodes phone numbers.
     *
     * @param value phone number to hash.
     * @return {@link String}
     */
    public static final String encodePhoneNumber(final String value) {

        // Blank input (null, empty or only whitespace) returns an empty string. Any other value
        // returns its MD5 digest as 32 lowercase hex characters.
        return org.apache.commons.lang.StringUtils.isBlank(value)
                ? ""
                : new String(Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(value)));
    }

    /**
     * Method strips the "+" sign from a phone number and encodes it.
     *
     * @param phoneNumber phone number to normalize.
     * @return {@link String}
     */
    public static final String normalizePhoneNumber(final String phoneNumber) {

        // Every plus sign is removed, not only a leading one, so "+92300" and "92300" produce the
        // same hash. A null number passes through unchanged, and encodePhoneNumber returns an
        // empty string for it.
        return encodePhoneNumber(org.apache.commons.lang.StringUtils.contains(phoneNumber, "+")
                ? org.apache.commons.lang.StringUtils.replace(phoneNumber, "+", "")
                : phoneNumber);
    }
}
