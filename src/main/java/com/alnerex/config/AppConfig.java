/*
 * Loads config.properties from the classpath root once, when the class initializes, and then
 * serves its values by key. If the file is missing, or reading it fails, the table stays empty and
 * every lookup returns null.
 */
package com.alnerex.config;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 平台配置, 读自 classpath 上的 config.properties
 */
public class AppConfig {
    private static final Log log = LogFactory.getLog(AppConfig.class);
    private static final Properties properties = new Properties();

    static {
        InputStream in = AppConfig.class.getResourceAsStream("/config.properties");
        try {
            if (in != null) {
                // Read as UTF-8, so non-ASCII values need no escaping in the file.
                properties.load(new InputStreamReader(in, "UTF-8"));
                in.close();
            }
        } catch (Exception e) {
            log.error("---config.properties 无法读取---", e);
        }
    }

    public static String getProperty(String key) {
        return properties.getProperty(key);
    }

    public static String getPlatFormUrl() {
        // Null when the key is absent.
        return getProperty("platform.url");
    }
}
