/*
 * The object is serialized with standard Java serialization and signed with one static key that is
 * shared by both directions, so text only round-trips within the same running JVM, and after a
 * restart every earlier text fails the check. objectToString signs the Base64 text. stringToObject
 * splits at the last dot, signs the left part again and compares the two signatures before any
 * bytes are decoded.
 */
package com.alnerex.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 可序列化对象与文本之间的转换: 文本为序列化字节的 Base64, 加 "." 与其签名(HmacSHA256, 密钥在应用启动时随机生成).
 * 还原时先验签名, 只还原本应用写出的文本, 客户端改写或自造的文本不被反序列化.
 */
public class ByteObjectAccess {
    private static final byte[] KEY = new byte[32];

    static {
        new SecureRandom().nextBytes(KEY);
    }

    public static String objectToString(Object obj) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(obj);
        // Closing flushes the bytes the object stream has buffered, so toByteArray sees the
        // complete stream.
        out.close();
        String text = Base64.getEncoder().encodeToString(bytes.toByteArray());
        // Base64 uses no dot, so the last dot in the result always separates the body from the
        // signature.
        return text + "." + sign(text);
    }

    public static Object stringToObject(String text) throws IOException, ClassNotFoundException {
        int dot = text.lastIndexOf('.');
        // A missing dot or any signature mismatch throws before deserialization; isEqual compares
        // the full arrays rather than stopping at the first differing byte.
        if (dot < 0 || !MessageDigest.isEqual(sign(text.substring(0, dot)).getBytes(StandardCharsets.US_ASCII),
                text.substring(dot + 1).getBytes(StandardCharsets.US_ASCII))) {
            throw new InvalidObjectException("签名不符: 不是本应用写出的文本");
        }
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text.substring(0, dot))));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }

    private static String sign(String text) {
        try {
            // A new Mac is created on each call, so no instance is shared between threads.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
