/*
 * Serializes any object to JSON through the Struts JSON plugin's JSONUtil.
 */
package com.alnerex.common.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.json.JSONException;
import org.apache.struts2.json.JSONUtil;

public class ObjectJSONUtil {
    private static final Log log = LogFactory.getLog(ObjectJSONUtil.class);

    // 对象转换为 JSON 字符串, 无法转换时为空串
    public static String ObjectToJson(Object obj) {
        try {
            return JSONUtil.serialize(obj);
        } catch (JSONException e) {
            log.error("---对象无法转换为JSON---", e);
            return "";
        }
    }
}
