/*
 * Two compile-time constants: a debug switch and a numeric code for showing preferences.
 */
package com.dradalin.animalsound.helpers;

public class AppConst {
	public final static boolean DEBUG = true;
	public final static int SHOW_PREFERENCES = 1;
}
