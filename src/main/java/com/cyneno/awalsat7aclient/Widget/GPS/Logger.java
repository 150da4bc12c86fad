/*
 * Sends info, debug, verbose and error messages to android.util.Log under one shared tag, each
 * prefixed with the caller's class name.
 */
package com.cyneno.awalsat7aclient.Widget.GPS;

import android.util.Log;

public class Logger {

	/**
	 * When false, all four methods skip their Log call.
	 */
	private static final boolean LOGGING = true;
	private static final String TAG = "Countdown Timer: ";

	public static void i(String className, String msg) {
		if (LOGGING)
			Log.i(TAG, className + " - " + msg);
	}

	public static void d(String className, String msg) {
		if (LOGGING)
			Log.d(TAG, className + " - " + msg);
	}

	public static void v(String className, String msg) {
		if (LOGGING)
			Log.v(TAG, className + " - " + msg);
	}

	/**
	 * Passes the exception to Log.e so its stack trace is logged as well.
	 */
	public static void e(String className, String msg, Exception e) {
		if (LOGGING)
			Log.e(TAG, className + " - " + msg, e);
	}

}
