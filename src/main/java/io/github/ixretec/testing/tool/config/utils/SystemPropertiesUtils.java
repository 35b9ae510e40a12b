/*
 * Reads a setting from a JVM system property, then from the same-named environment variable when
 * that is blank, then falls back to a default.
 */
package io.github.ixretec.testing.tool.config.utils;

import org.apache.commons.lang3.StringUtils;

public class SystemPropertiesUtils {
	public static String getOrDefault(String key, String defaultValue) {
		String result = StringUtils.defaultIfBlank(System.getProperty(key), System.getenv().get(key));
		return StringUtils.defaultIfBlank(result, defaultValue);
	}

	public static boolean getOrDefault(String key, Boolean defaultValue) {
		String result = StringUtils.defaultIfBlank(System.getProperty(key), System.getenv().get(key));
		if (StringUtils.isEmpty(result)) {
			return defaultValue;
		}
		// Only a trimmed, case-insensitive "true" gives true; other text, even whitespace, gives
		// false.
		return "true".equals(StringUtils.trim(result).toLowerCase());
	}
}
