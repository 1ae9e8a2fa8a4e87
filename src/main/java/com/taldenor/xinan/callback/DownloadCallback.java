/*
 * Listener for one download: accepted URL, bytes received against total length, saved file, error
 * and completion.
 */
package com.taldenor.xinan.callback;

import java.io.File;

public interface DownloadCallback {

    void onAccept(String downloadUrl);

    void onSuccess(File file);

    void onError(String error);

    void onProgress(long progress, long totalLength);

    void onComplete(String error);
}
