/*
 * Contract for opening configuration streams by root default path, by environment within a root
 * folder, by general config name, or by relative path.
 */
package io.github.ixretec.testing.tool.config.pathresolver;

import java.io.InputStream;

public interface ConfigPathResolver {
    String CONFIG_ENV_ROOT_KEY = "config.env.root";

    InputStream resolveRoot(String rootDefaultPath);

    InputStream resolveEnvironment(String rootFolder, String environment);

    InputStream resolveGeneralConfig(String configName);

    InputStream resolveByRelativePath(String relativePath);
}
