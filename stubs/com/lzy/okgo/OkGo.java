package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo, which no registry serves: the members that the plug-in calls. Requests go
 * through OkHttp; their callbacks run on the main thread.
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();
    private OkHttpClient okHttpClient;
    private Handler delivery;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * The Application calls this once before any request.
     */
    public void init(Application app) {
        okHttpClient = new OkHttpClient();
        delivery = new Handler(app.getMainLooper());
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            throw new IllegalStateException("call OkGo.getInstance().init(app) in the Application first");
        }
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
