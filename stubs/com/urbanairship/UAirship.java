package com.urbanairship;

import android.app.Application;

/**
 * Stand-in for the push service's start: it connects to nothing.
 */
public class UAirship {

	public static void takeOff(Application application, AirshipConfigOptions options) {
	}
}
