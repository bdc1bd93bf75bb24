package com.didi.virtualapk;

import android.content.Context;

import com.didi.virtualapk.internal.LoadedPlugin;

/**
 * Plain stand-in for VirtualApk's plug-in manager, part of the host: every plug-in counts as
 * loaded, and its classes come from the host's class path.
 */
public class PluginManager {

    private final Context context;

    private PluginManager(Context context) {
        this.context = context;
    }

    public static PluginManager getInstance(Context context) {
        return new PluginManager(context.getApplicationContext());
    }

    public LoadedPlugin getLoadedPlugin(String packageName) {
        return new LoadedPlugin(context.getClassLoader());
    }
}
