package com.dalvania.Hijab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.push.PushManager;

/**
 * Receives the push service's broadcasts. An opened notification starts NewHomePage in a new task
 * with the push's extras, whose keyType and containt NewHomePage acts on.
 */
public class IntentReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (PushManager.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Intent home = new Intent(context, NewHomePage.class);
			home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			home.putExtras(intent);
			context.startActivity(home);
		}
	}
}
