/*
 * Waits a delay read from the start intent, then opens the launch activity of the package that
 * intent names, if it has one, and stops itself.
 */
package com.myapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class KillSelfService extends Service {
    public Handler handler = new Handler();
    public static long delayMillis = 2 * 1000;
    public String targetPackage;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Overwrites the static field shared by every instance on each start; without the extra
        // the delay is 2000 ms.
        delayMillis = intent.getLongExtra("delayed", 2000);
        targetPackage = intent.getStringExtra("packageName");
        // Relaunch the target package after the delay, then stop this service
        handler.postDelayed(() -> {
            Intent i = targetPackage == null ? null : getPackageManager().getLaunchIntentForPackage(targetPackage);
            if (i != null) startActivity(i);
            stopSelf();
        }, delayMillis);
        // If the process dies before stopSelf, Android restarts the service with the same intent,
        // scheduling the relaunch again.
        return START_REDELIVER_INTENT;
    }
}
