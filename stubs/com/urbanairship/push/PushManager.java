package com.urbanairship.push;

/**
 * Stand-in for the push service's manager. It receives no pushes; it names the action an opened
 * notification is broadcast with.
 */
public class PushManager {
	public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.NOTIFICATION_OPENED";

	private static final PushManager shared = new PushManager();

	public static void enablePush() {
	}

	public static PushManager shared() {
		return shared;
	}

	public void setIntentReceiver(Class<?> receiver) {
	}
}
