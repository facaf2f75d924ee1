/*
 * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
 * threads.
 */
package com.alnerex.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtil {

    // 日期按统一格式 yyyy-MM-dd 输出
    public static String formateDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
