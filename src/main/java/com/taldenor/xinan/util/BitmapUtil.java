/*
 * Downloads an image URL on a new background thread, decodes it into a Bitmap and hands the result
 * to a callback on the main thread. Each call starts its own thread, so calls made at the same
 * time run in parallel.
 */
package com.taldenor.xinan.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.taldenor.xinan.callback.BitmapCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具
 */
public class BitmapUtil {

    /**
     * 网络图片转 Bitmap：在子线程下载，结果（失败为 null）回到主线程
     */
    public static void urlToBitmap(final String url, final BitmapCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Both timeouts are in milliseconds: 10 seconds to connect and 10 more to
                    // read.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    InputStream in = connection.getInputStream();
                    // decodeStream returns null when the bytes are not a decodable image, and the
                    // callback sees that the same way as a failed download.
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    connection.disconnect();
                } catch (Exception e) {
                    // Exceptions are only logged; bitmap stays null and the callback still runs.
                    e.printStackTrace();
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final Bitmap result = bitmap;
                // Posting to the main looper lets the callback touch views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        }).start();
    }
}
