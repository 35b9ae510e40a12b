/*
 * Contract for merging a named config for one environment, and for opening a resource's
 * highest-priority copy.
 */
package io.github.ixretec.testing.tool.config.merger;

import java.io.InputStream;

import org.apache.commons.configuration2.Configuration;

public interface MultiConfigMerger {
    Configuration computeMergedConfig(String configName, String environment);
    InputStream computeHighPriorityResource(String configName, String resourceName);
}
