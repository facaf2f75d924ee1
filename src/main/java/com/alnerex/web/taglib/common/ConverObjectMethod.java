/*
 * Turns any value into display text: null becomes an empty string, and a Date goes through the
 * shared date formatter.
 */
package com.alnerex.web.taglib.common;

import com.alnerex.common.util.CommonUtil;

import java.util.Date;

public class ConverObjectMethod {
	// 将value数据转换为字符串,日期按统一格式输出,null输出空串
	public static String exec(final Object obj) {
		if (obj != null) {
			if (obj instanceof Date) {
				return CommonUtil.formateDate(((Date) obj));
			}
			return obj.toString();
		}
		return "";
	}
}
