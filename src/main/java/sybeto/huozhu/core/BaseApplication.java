package sybeto.huozhu.core;

import android.app.Application;

import com.lzy.okgo.OkGo;

/**
 * Application of a plug-in: sets up the HTTP client that every screen's requests go through.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.getInstance().init(this);
    }
}
