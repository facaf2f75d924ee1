package com.alnerex.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

/**
 * 可序列化对象与文本(序列化字节的 Base64)之间的转换
 */
public class ByteObjectAccess {

    public static String objectToString(Object obj) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(obj);
        out.close();
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    public static Object stringToObject(String text) throws IOException, ClassNotFoundException {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }
}
