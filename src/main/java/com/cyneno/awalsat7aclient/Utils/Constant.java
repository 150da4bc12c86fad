/*
 * Holds shared constants: the preferences file name, the user type, the API base URL, and intent
 * key names built by prefixing the package name, along with the result codes 0 for success and 1
 * for failure.
 */
package com.cyneno.awalsat7aclient.Utils;

public class Constant {

    /**
     * Cache opens preferences under this name, so changing it orphans stored login data.
     */
    public static String SharedPrefName="ShareManager";
    public static String USERTYPE ="client";


    /**
     * Base URL of the backend API
     */
    public static String BaseUrl = "https://backend.example/sateha/backend/";

    public static final String PACKAGE_NAME =
            "com.cyneno.awalsat7aclient";


    /**
     * Concatenation gives keys such as "com.cyneno.awalsat7aclient.RECEIVER", which keeps them
     * distinct from other apps' extras.
     */
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";

    public static final String RESULT_DATA_KEY = PACKAGE_NAME +
            ".RESULT_DATA_KEY";

    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME +
            ".LOCATION_DATA_EXTRA";

    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;

}
