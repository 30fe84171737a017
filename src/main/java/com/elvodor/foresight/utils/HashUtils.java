/*
 * Encodes the string as UTF-8, hashes those bytes with SHA-256 and renders the 32 digest bytes as
 * 64 hex characters.
 */
package com.elvodor.foresight.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The Checksum header of POST requests: the SHA-256 of the request body, as lower-case hex.
 */
public class HashUtils {

    public static String generateChecksum(String body) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(body.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // The %02x format pads each byte to two digits and treats negative bytes as unsigned.
            // For example, byte -1 becomes "ff" and 10 becomes "0a".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
