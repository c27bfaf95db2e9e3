/*
 * Computes MD5 digests of UTF-8 text as 32 lower-case hex characters, with an optional key
 * appended before hashing.
 */
package com.velmetix.twapp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名工具：MD5（32 位小写十六进制）。
 */
public class SignUtil {

    /**
     * MD5(str)
     */
    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0 to 255, and %02x pads it to two digits.
                // Byte -1 becomes "ff" and byte 5 becomes "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 加 key 的 MD5：MD5(str + key)
     */
    public static String md5(String str, String key) {
        // This is plain concatenation, so md5("a", "k") equals md5("ak").
        return md5(str + key);
    }
}
