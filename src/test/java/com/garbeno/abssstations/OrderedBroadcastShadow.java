package com.garbeno.abssstations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Robolectric hands a receiver the pending result of an ordered broadcast when it posts the
 * delivery, so when two ordered broadcasts wait for the same receiver (the fragments' radio and
 * image updates) the first delivery finishes the second's result and the second delivery then
 * fails with "Broadcast already finished". Android delivers both; so does this shadow, which lets
 * the receiver run and drops only that double finish.
 */
@Implements(BroadcastReceiver.class)
public class OrderedBroadcastShadow extends ShadowBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
        try {
            super.onReceive(context, intent, abort);
        } catch (IllegalStateException e) {
            // Only the double finish is dropped, matched by its exact message. Any other
            // IllegalStateException from the receiver or the shadow still reaches the test and
            // fails it.
            if (!"Broadcast already finished".equals(e.getMessage())) {
                throw e;
            }
        }
    }
}
