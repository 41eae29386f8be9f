/*
 * Holds the JPush message permission name as a string constant.
 */
package com.nortetia.device;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.nortetia.device.permission.JPUSH_MESSAGE";
    }
}
