package com.nortetia.device.moudle.bean;

/**
 * Reply of the logout call. The app leaves login whatever it says, so nothing reads it.
 */
public class LoginOut {
    private boolean success;
    private String message;
}
