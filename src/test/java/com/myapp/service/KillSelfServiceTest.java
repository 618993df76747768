/*
 * Checks under Robolectric that KillSelfService, started with a package name and a delay, launches
 * that package's launcher activity only once the delay has passed and then stops itself, with the
 * main looper clock advanced by hand.
 */
package com.myapp.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class KillSelfServiceTest {
    @Test
    public void relaunchesPackageAfterDelayThenStops() {
        ComponentName main = new ComponentName("com.other", "com.other.Main");
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Gives the shadow package manager a MAIN/LAUNCHER activity for com.other, the component
        // the test later expects to see started.
        pm.addActivityIfNotPresent(main);
        var filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);

        Intent start = new Intent().putExtra("packageName", "com.other").putExtra("delayed", 500L);
        var service = Robolectric.buildService(KillSelfService.class, start)
                .create().startCommand(0, 1).get();

        // Idling 499 ms stays one millisecond short of the 500 ms delay, so nothing may have
        // started yet; the next 1 ms reaches it exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(service).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(main, shadowOf(service).getNextStartedActivity().getComponent());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // A second start with an empty intent, followed by two seconds of idling, has no
        // assertion, so the test passes as long as nothing throws.
        service.onStartCommand(new Intent(), 0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
