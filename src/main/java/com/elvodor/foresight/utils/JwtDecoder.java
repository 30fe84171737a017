/*
 * Returns the middle, dot-separated segment of a token, decoded from URL-safe Base64 into UTF-8
 * text.
 */
package com.elvodor.foresight.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class JwtDecoder {

    public static String decode(String idToken) throws Exception {
        String[] pieces = idToken.split("\\.");
        String payload = "";
        try {
            // Fewer than two segments leaves the payload empty; malformed Base64 throws
            // IllegalArgumentException, which is not caught here.
            payload = decodeSegment(pieces[1]);
        } catch (UnsupportedEncodingException e) {
            // payload stays empty
        } catch (IndexOutOfBoundsException ex) {
            // payload stays empty
        }
        return payload;
    }

    private static String decodeSegment(String seg) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(seg, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

}
