package com.didi.virtualapk.internal;

/**
 * Plain stand-in for VirtualApk's loaded plug-in: the class loader of its classes.
 */
public class LoadedPlugin {

    private final ClassLoader classLoader;

    public LoadedPlugin(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }
}
