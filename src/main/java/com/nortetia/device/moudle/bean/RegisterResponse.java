/*
 * Plain mutable holder for two strings and an int, read and written through getters and setters
 * with no validation. Unset strings read as null and the int reads as 0.
 */
package com.nortetia.device.moudle.bean;

public class RegisterResponse {
    private String user_random;
    private String user_id;
    private int red_paper;

    public String getUser_random() {
        return user_random;
    }

    public void setUser_random(String user_random) {
        this.user_random = user_random;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getRed_paper() {
        return red_paper;
    }

    public void setRed_paper(int red_paper) {
        this.red_paper = red_paper;
    }
}
