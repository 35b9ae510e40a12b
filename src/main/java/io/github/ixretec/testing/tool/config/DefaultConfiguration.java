/*
 * Returns the value for one key from the classpath resource configuration.properties, loading the
 * file afresh on every call.
 */
package io.github.ixretec.testing.tool.config;

import lombok.SneakyThrows;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

public class DefaultConfiguration {

    /**
     * SneakyThrows lets the FileNotFoundException and any IOException from loading escape
     * undeclared; a key absent from the file yields null.
     */
    @SneakyThrows
    public static String getDefaultValue(String key) {
        Properties properties = new Properties();
        String defaultPropertiesFileName = "configuration.properties";
        try (InputStream inputStream = DefaultConfiguration.class.getClassLoader().getResourceAsStream(defaultPropertiesFileName)) {
            if (inputStream == null) {
                throw new FileNotFoundException("property file " + defaultPropertiesFileName + " not found in classpath");
            }
            properties.load(inputStream);
            return properties.getProperty(key);
        }
    }

}
