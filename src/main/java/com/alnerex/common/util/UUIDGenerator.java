/*
 * Yields the first 18 hex digits of a random UUID, with its dashes removed.
 */
package com.alnerex.common.util;

import java.util.UUID;

public class UUIDGenerator {

    // 18 位唯一标识
    public static String generate18() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 18);
    }
}
