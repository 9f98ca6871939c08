package com.urbanairship;

import android.app.Application;

/**
 * Stand-in for the push service's start: it connects to nothing and keeps the options it was
 * started with.
 */
public class UAirship {
	private static AirshipConfigOptions options;

	public static void takeOff(Application application, AirshipConfigOptions options) {
		UAirship.options = options;
	}
}
