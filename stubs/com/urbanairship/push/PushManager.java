package com.urbanairship.push;

/**
 * Stand-in for the push service's manager. It receives no pushes; it keeps whether push is enabled
 * and which receiver the app named, and names the action an opened notification is broadcast with.
 */
public class PushManager {
	public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.NOTIFICATION_OPENED";

	private static final PushManager shared = new PushManager();
	private static boolean enabled;
	private Class<?> intentReceiver;

	public static void enablePush() {
		enabled = true;
	}

	public static PushManager shared() {
		return shared;
	}

	public void setIntentReceiver(Class<?> receiver) {
		intentReceiver = receiver;
	}
}
