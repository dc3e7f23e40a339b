/*
 * A started Android service that only records, in a flag, whether it was started with its own
 * action; it does no other work and refuses binding.
 */
package com.mediatek.ygps;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class YGPSService extends Service {
    private static final String TAG = "YGPSService";

    static final String SERVICE_START_ACTION = "com.mediatek.ygps.YGPSService";
    private boolean serviceOn = false;
    public void onCreate() {
        Log.d(TAG, "YGPSService onCreate");
    }

    public void onDestroy() {
        Log.d(TAG, "YGPSService onDestroy");
        serviceOn = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand " + intent + " flags " + flags);
        /* check intent and action */
        if ((intent == null) || !(SERVICE_START_ACTION.equals(intent.getAction()))) {
            Log.e(TAG, "intent null error: " + intent);
            serviceOn = false;
        } else {
            if (serviceOn) {
                Log.e(TAG, "Service is already running");
            } else {
                serviceOn = true;
            }
        }
        return START_STICKY;
    }
    public IBinder onBind(Intent intent) {
        return null;
    }
}
