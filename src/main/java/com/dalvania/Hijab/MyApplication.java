/*
 * Sets up the Urban Airship push library when the application process starts, before any activity
 * runs. It loads the default options, marks them as production and fills in the app keys and
 * secrets. It then calls takeOff, enables push and sends push intents to IntentReceiver.
 */
package com.dalvania.Hijab;

import android.app.Application;
import android.util.Log;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AirshipConfigOptions options = AirshipConfigOptions.loadDefaultOptions(this);

        options.inProduction = true;

        options.developmentAppKey="YOUR_DEVELOPMENT_APP_KEY";

        options.developmentAppSecret="YOUR_DEVELOPMENT_APP_SECRET";

        options.productionAppKey="YOUR_PRODUCTION_APP_KEY";

        options.productionAppSecret="YOUR_PRODUCTION_APP_SECRET";

        // takeOff must come before the PushManager calls below, since it starts the library they
        // rely on.
        UAirship.takeOff(this, options);
        PushManager.enablePush();
        Logger.logLevel = Log.VERBOSE;
        PushManager.shared().setIntentReceiver(IntentReceiver.class);


    }

}
