/*
 * Checks merge priority and the resource fallback against properties files on the test classpath,
 * plus boolean parsing of a system property.
 */
package io.github.ixretec.testing.tool.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.github.ixretec.testing.tool.config.merger.DefaultMultiConfigMerger;
import io.github.ixretec.testing.tool.config.utils.SystemPropertiesUtils;
import org.apache.commons.configuration2.Configuration;
import org.junit.Test;

import java.util.Scanner;

public class ConfigurationTest {
	private final DefaultMultiConfigMerger merger = new DefaultMultiConfigMerger();

	@Test
	public void mergesLevelsEnvironmentFirst() {
		Configuration config = merger.computeMergedConfig("app", "app");
		assertEquals("1", config.getString("a"));
		assertEquals("2", config.getString("b"));
		assertEquals("3", config.getString("c"));
		// With environment "unknown" there is no environment file, so c falls back to 2 from
		// app.properties, while with "app" the file app/app.properties raises it to 3.
		assertEquals("2", merger.computeMergedConfig("app", "unknown").getString("c"));
	}

	@Test
	public void prefersConfigOwnResource() {
		assertEquals("c=3", new Scanner(merger.computeHighPriorityResource("app", "app.properties")).next());
		// "none/app.properties" is absent, so the top-level app.properties is returned, and its
		// first token is b=2.
		assertEquals("b=2", new Scanner(merger.computeHighPriorityResource("none", "app.properties")).next());
	}

	@Test
	public void readsTrimmedBooleanFlag() {
		// The property stays set for the rest of the JVM run, and the test expects surrounding
		// spaces and upper case to still read as true.
		System.setProperty("flag", " TRUE ");
		assertTrue(SystemPropertiesUtils.getOrDefault("flag", false));
	}
}
