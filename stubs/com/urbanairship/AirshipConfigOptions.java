package com.urbanairship;

import android.content.Context;

/**
 * Stand-in for the push service's settings: the keys and the production switch, with empty
 * defaults.
 */
public class AirshipConfigOptions {
	public boolean inProduction;
	public String developmentAppKey;
	public String developmentAppSecret;
	public String productionAppKey;
	public String productionAppSecret;

	public static AirshipConfigOptions loadDefaultOptions(Context context) {
		return new AirshipConfigOptions();
	}
}
