package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Stand-in for OkGo's POST request: form parameters, sent by OkHttp. The callback gets onSuccess
 * or onError, then onFinish, on the main thread.
 */
public class PostRequest<T> {

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        form.add(key, value);
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public void execute(final AbsCallback<T> callback) {
        Request request = new Request.Builder().url(url).post(form.build()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(new Response<T>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<T> response;
                try {
                    // Unlike OkGo, which reports a 404 or any 5xx status as an error before
                    // converting, this stub hands every status to convertResponse, so only that
                    // method decides failure.
                    response = new Response<>(callback.convertResponse(rawResponse), null);
                } catch (Throwable e) {
                    response = new Response<>(null, e);
                } finally {
                    rawResponse.close();
                }
                deliver(response);
            }

            private void deliver(final Response<T> response) {
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getException() == null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
