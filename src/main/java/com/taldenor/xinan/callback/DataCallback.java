/*
 * Generic result listener: onSuccess carries typed data plus message, onError a numeric code plus
 * message.
 */
package com.taldenor.xinan.callback;

public interface DataCallback<T> {

    void onSuccess(T data, String msg);

    void onError(int code, String msg);

}
