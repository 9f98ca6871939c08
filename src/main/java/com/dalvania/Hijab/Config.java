package com.dalvania.Hijab;

/**
 * App-wide settings. Font is the asset that every screen loads with Typeface.createFromAsset; the
 * string resource font_name names the same file.
 */
public class Config {
	public static final String Font = "DejaVuSans.ttf";
}
