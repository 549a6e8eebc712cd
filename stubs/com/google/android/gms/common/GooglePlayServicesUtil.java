package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play Services (served only as AARs, which Maven cannot put on the class path).
 * Play Services is a sign-in, ads and host service that this build does not have: it answers plainly
 * that the service is missing, and that nothing the user does can bring it.
 */
public class GooglePlayServicesUtil {

	/**
	 * Fixed SERVICE_MISSING; Play Services checks the device.
	 */
	public static int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SERVICE_MISSING;
	}

	public static String getErrorString(int code) {
		switch (code) {
		case ConnectionResult.SUCCESS:
			return "SUCCESS";
		case ConnectionResult.SERVICE_MISSING:
			return "SERVICE_MISSING";
		default:
			return "UNKNOWN_ERROR_CODE(" + code + ")";
		}
	}

	public static boolean isUserRecoverableError(int code) {
		return false;
	}
}
