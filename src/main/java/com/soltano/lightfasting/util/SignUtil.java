/*
 * Turns a parameter map into a lowercase hex digest for request signing, independent of the map's
 * own iteration order.
 */
package com.soltano.lightfasting.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request: the MD5 of every parameter as key=value, joined with '&' in key order.
 */
public class SignUtil {

    public static String sign(Map<String, Object> params) {
        StringBuilder builder = new StringBuilder();
        // The TreeMap copy sorts the keys, so {b=2, a=1} gives "a=1&b=2"; a null key makes the
        // copy throw.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // Skips null values and the sign entry itself, so a map that already holds its
            // signature hashes the same.
            if (entry.getValue() == null || "sign".equals(entry.getKey())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so the result stays 32 characters long when the
            // digest starts with zero bytes.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
