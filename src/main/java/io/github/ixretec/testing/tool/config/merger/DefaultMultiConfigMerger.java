/*
 * Builds one configuration by layering up to three classpath properties files: a root file, then
 * "<configName>.properties", then "<configName>/<environment>.properties". Each layer loads into
 * the same Properties object, so a key in a later layer replaces the earlier value and the
 * environment file wins.
 */
package io.github.ixretec.testing.tool.config.merger;

import io.github.ixretec.testing.tool.config.DefaultConfiguration;
import io.github.ixretec.testing.tool.config.pathresolver.ConfigPathResolver;
import io.github.ixretec.testing.tool.config.utils.SystemPropertiesUtils;
import lombok.SneakyThrows;
import org.apache.commons.configuration2.Configuration;
import org.apache.commons.configuration2.ConfigurationConverter;

import java.io.InputStream;
import java.util.Properties;

public class DefaultMultiConfigMerger implements MultiConfigMerger, ConfigPathResolver {
	@Override
	@SneakyThrows
	public Configuration computeMergedConfig(String configName, String environment) {
		Properties properties = new Properties();
		// All three streams are opened here before any is read, and the array order is the
		// priority order, lowest first.
		InputStream[] levels = {resolveRoot(DefaultConfiguration.getDefaultValue(CONFIG_ENV_ROOT_KEY)),
				resolveGeneralConfig(configName), resolveEnvironment(configName, environment)};
		for (InputStream level : levels) {
			try (InputStream inputStream = level) {
				// getResourceAsStream returns null when a file is absent, so that level adds no
				// keys instead of failing the merge.
				if (inputStream != null) {
					properties.load(inputStream);
				}
			}
		}
		return ConfigurationConverter.getConfiguration(properties);
	}

	@Override
	public InputStream computeHighPriorityResource(String configName, String resourceName) {
		InputStream own = resolveByRelativePath(configName + "/" + resourceName);
		// Example: for configName "app" and resourceName "app.properties", "app/app.properties" is
		// tried first, and the top-level "app.properties" is used only if that is missing.
		return own != null ? own : resolveByRelativePath(resourceName);
	}

	@Override
	public InputStream resolveRoot(String rootDefaultPath) {
		// When a system property is set under CONFIG_ENV_ROOT_KEY, it replaces the default root
		// path.
		return resolveByRelativePath(SystemPropertiesUtils.getOrDefault(CONFIG_ENV_ROOT_KEY, rootDefaultPath));
	}

	@Override
	public InputStream resolveEnvironment(String rootFolder, String environment) {
		return resolveByRelativePath(rootFolder + "/" + environment + ".properties");
	}

	@Override
	public InputStream resolveGeneralConfig(String configName) {
		return resolveByRelativePath(configName + ".properties");
	}

	@Override
	public InputStream resolveByRelativePath(String relativePath) {
		return DefaultMultiConfigMerger.class.getClassLoader().getResourceAsStream(relativePath);
	}
}
