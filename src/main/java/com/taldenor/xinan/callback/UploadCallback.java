/*
 * Listener for one upload: accepted local path, ProgressBean updates, typed server result, file
 * error and completion.
 */
package com.taldenor.xinan.callback;

import com.taldenor.xinan.beans.ProgressBean;

public interface UploadCallback<T> {

    void onAccept(String localUrl);

    void onProgress(ProgressBean progressBean);

    void onSuccess(T data);

    void onError(String fileError);

    void onComplete(String error);

}
