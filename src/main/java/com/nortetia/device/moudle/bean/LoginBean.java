/*
 * Maps the login reply: a success flag, a message, and a nested DataBean that carries the session
 * token and a UserBean with the user's id.
 */
package com.nortetia.device.moudle.bean;

/**
 * Reply of the login call. data is present only when success is true.
 */
public class LoginBean {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Payload of a successful login; getToken() and getUser() are the only ways to read it.
     */
    public static class DataBean {
        private String token;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }
    }

    /**
     * Only id is readable here, because userName has no getter.
     */
    public static class UserBean {
        private int id;
        private String userName;

        public int getId() {
            return id;
        }
    }
}
