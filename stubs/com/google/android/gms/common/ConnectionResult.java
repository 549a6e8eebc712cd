package com.google.android.gms.common;

/**
 * Stand-in for Google Play Services (served only as AARs, which Maven cannot put on the class path).
 * Play Services is a sign-in, ads and host service that this build does not have: see GooglePlayServicesUtil.
 */
public class ConnectionResult {

	public static final int SUCCESS = 0;

	public static final int SERVICE_MISSING = 1;
}
