/*
 * Application subclass that sets up process-wide services. As soon as a base context is attached
 * it installs MultiDex and initialises MMKV storage. In onCreate it records itself as the static
 * instance, then runs the SDK, repository, config and callback setup in that order.
 */
package com.soltano.lightfasting;

import app.dao.FastingRepository;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.soltano.lightfasting.util.ApplicationCallback;
import com.tencent.mmkv.MMKV;

import sdk.SdkInitializer;

import callback.CallbackRegistry;

import config.DefaultOptions;
import config.ConfigBuilder;
import config.ConfigManager;

public class LossWeightApplication extends Application {

    /**
     * Set only in onCreate, so it is null until then; getContext called earlier throws a
     * NullPointerException.
     */
    public static LossWeightApplication instance;

    public static LossWeightApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // Runs in attachBaseContext, before onCreate, so MMKV is initialised before any of the
        // startup steps below run.
        MMKV.initialize(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisers below, so any of them that call getInstance or
        // getContext already get this object.
        instance = this;
        SdkInitializer.init(this);
        FastingRepository.init(this);
        ConfigManager.init(ConfigBuilder
                .create()
                .setEnabled(false)
                .setOptions(DefaultOptions.getDefault())
                .build());
        CallbackRegistry.getInstance().register(new ApplicationCallback());
    }
}
