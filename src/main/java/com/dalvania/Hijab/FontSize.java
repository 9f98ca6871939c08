/*
 * Three mutable static int text sizes, with defaults 18, 22 and 16.
 */
package com.dalvania.Hijab;

public class FontSize {
	public static int fontsize_en = 18;
	public static int fontsize = 22;
	public static int InternalTextFontSize = 16;

}
