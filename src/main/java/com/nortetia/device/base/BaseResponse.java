package com.nortetia.device.base;

/**
 * The server's common reply: code 0 is success, msg says what happened, data is the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
