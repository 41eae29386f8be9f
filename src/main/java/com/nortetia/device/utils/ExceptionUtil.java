/*
 * Two steps: exceptionHandler classifies a Throwable into an int code, and getMsg turns that code
 * into the user-facing Chinese message.
 */
package com.nortetia.device.utils;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed call into a code (the HTTP status for an HTTP error) and the message shown for it.
 */
public class ExceptionUtil {
    /**
     * The synthetic codes sit at 1000 and up, outside the 100–599 range of HTTP statuses, so they
     * never clash with the status that exceptionHandler passes through.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static int exceptionHandler(Throwable e) {
        if (e instanceof HttpException) {
            // The HTTP status passes through unchanged; e.g. 404 falls to getMsg's default and
            // reads "服务器错误（404）".
            return ((HttpException) e).code();
        } else if (e instanceof SocketTimeoutException) {
            return TIMEOUT_ERROR;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return NETWORK_ERROR;
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException || e instanceof JSONException) {
            return PARSE_ERROR;
        }
        return UNKNOWN;
    }

    public static String getMsg(int code) {
        switch (code) {
            // 401 is the only HTTP status with its own text, the login-expired message; every
            // other status uses the server-error text with the number.
            case 401:
                return "登录已过期，请重新登录";
            case TIMEOUT_ERROR:
                return "网络连接超时";
            case NETWORK_ERROR:
                return "网络连接失败，请检查网络";
            case PARSE_ERROR:
                return "数据解析错误";
            case UNKNOWN:
                return "未知错误";
            default:
                return "服务器错误（" + code + "）";
        }
    }
}
