/*
 * Checks that KeepAliveUploadQueue persists its entries, so that a second queue built on the same
 * context reads them back in insertion order, with poll returning null once the queue is empty.
 */
package com.cyvinex.mobile.uploadQueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.cyvinex.mobile.models.KeepAlive;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveUploadQueueTest {

    private static KeepAlive entry(String panelistId) {
        // Every constructor argument except the device type is null. Only panelistId is set, as a
        // marker for checking order.
        KeepAlive keepAlive = new KeepAlive(null, null, KeepAlive.DeviceType.SMARTPHONE, null, null, null, null, null, null, null);
        keepAlive.panelistId = panelistId;
        return keepAlive;
    }

    @Test
    public void keepsEntriesInOrderAcrossANewQueueOnTheSameFile() {
        Context context = RuntimeEnvironment.getApplication();
        KeepAliveUploadQueue queue = new KeepAliveUploadQueue(context, new Gson());
        queue.add(entry("first"));
        queue.add(entry("second"));

        // The new instance shares nothing with the first queue but its storage, so a size of 2
        // shows that add wrote the entries through.
        KeepAliveUploadQueue reopened = new KeepAliveUploadQueue(context, new Gson());
        assertEquals(2, reopened.size());
        assertEquals("first", reopened.poll().panelistId);
        assertEquals("second", reopened.poll().panelistId);
        assertNull(reopened.poll());
    }
}
