/*
 * Server address constants: the Retrofit base URL, a full real-time data endpoint, and a logout
 * address equal to the base.
 */
package com.nortetia.device.constant;

public class ApiUrl {
    public static final String BASE_URL = "http://203.0.113.10:8023";
    public static final String BASE_URL_REAL_DATE = "http://203.0.113.20:8011/api/real/GetScadaListByAuthority";

    public static final String LOGIN_OUT_URL = "http://203.0.113.10:8023";
}
