/*
 * Shows the splash layout and waits about three seconds on a background thread, then opens
 * NewHomePage and finishes itself. The static languge field holds the device language code, and
 * other classes read it to choose between Arabic, French and English text.
 */
package com.dalvania.Hijab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public class SplashScreen extends Activity {
	
	
    /**
     * Set once when the class loads, so it keeps the language code that was current at that moment
     * for the life of the process.
     */
    public static String languge=Locale.getDefault().getLanguage();
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_h);
        Log.i("55555555555555555555555555 DEFAULT LANGUGE 55555555555555555555", Locale.getDefault().getLanguage());
        Thread welcomeThread = new Thread() {
        	int wait = 0;
        	@Override
        	public void run() {
        		try {
        			super.run();
        			// Thirty 100 ms sleeps make up the 3000 ms delay, and the finally block still
        			// navigates if a sleep is interrupted.
        			while(wait < 3000) {
        				sleep(100);
        				wait += 100;
        			}
        		}catch (Exception e) {
					System.out.println("EXc=" + e);
				}finally {
					startActivity(new Intent(SplashScreen.this, NewHomePage.class));
					finish();
				}
        	}
        };
        welcomeThread.start();
	}

}
