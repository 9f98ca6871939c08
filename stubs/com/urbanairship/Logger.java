package com.urbanairship;

/**
 * Stand-in for the push service's log level setting.
 */
public class Logger {
	public static int logLevel;
}
