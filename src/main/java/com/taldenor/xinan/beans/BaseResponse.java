package com.taldenor.xinan.beans;

/**
 * Envelope of every server answer: code 200 is success.
 */
public class BaseResponse<T> {

    private int code;
    /**
     * This is empty unless the answer sets it. code defaults to 0.
     */
    private String message = "";
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
