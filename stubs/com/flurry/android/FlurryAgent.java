package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the analytics service: it sends nothing and keeps only the last event logged.
 */
public final class FlurryAgent {
	private static String lastEvent;

	public static void init(Context context, String apiKey) {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void logEvent(String eventId) {
		lastEvent = eventId;
	}
}
