/*
 * Drives YGPSService under Robolectric and checks its behaviour by counting its log lines. A start
 * intent marks the service running, a repeated start logs that it is already running, and any
 * other intent, including null, clears the running state.
 */
package com.mediatek.ygps;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YGPSServiceTest {
    /**
     * Counts build up over the whole test, because the shadow log keeps every entry for the tag.
     */
    private int logged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YGPSService")) {
            if (item.msg.startsWith(message)) count++;
        }
        return count;
    }

    @Test
    public void startsOnItsActionOnlyAndABadIntentClearsTheRunningState() {
        ServiceController<YGPSService> controller = Robolectric.buildService(YGPSService.class).create();
        YGPSService service = controller.get();
        Intent start = new Intent(YGPSService.SERVICE_START_ACTION);
        assertEquals(Service.START_STICKY, service.onStartCommand(start, 0, 1));
        assertEquals(0, logged("Service is already running"));
        service.onStartCommand(start, 0, 2);
        assertEquals(1, logged("Service is already running"));

        service.onStartCommand(new Intent("other"), 0, 3);
        service.onStartCommand(start, 0, 4);
        service.onStartCommand(null, 0, 5);
        service.onStartCommand(start, 0, 6);
        // Both the foreign action and the null intent log this message. The start after each of
        // them adds no repeat notice, so that count stays at 1.
        assertEquals(2, logged("intent null error"));
        assertEquals(1, logged("Service is already running"));
        controller.destroy();
        assertEquals(1, logged("YGPSService onDestroy"));
    }
}
