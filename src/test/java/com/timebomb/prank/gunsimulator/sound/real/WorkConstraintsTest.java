/*
 * A Robolectric test of WorkConstraintsTracker, which reports each piece of work as met or not met
 * from the device state it reads. spec builds WorkSpecs from a network type and letters for the
 * other needs, and capabilities builds network capabilities that are validated or not. The test
 * sets a charging battery at 10% and a validated mobile network, hands ten specs to the tracker,
 * and records the callbacks in a map. It then changes the battery, storage and network, checks
 * what is reported again, and checks that reset removes the network callbacks.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Constraints;
import androidx.work.NetworkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import model.WorkSpec;
import workconstraints.WorkConstraintsCallback;
import workconstraints.WorkConstraintsTracker;

/** app/constraints/: each controller reports its work as met or not met from the device state its tracker reads. */
@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTest {

    /** needs: c charging, b battery not low, s storage not low. */
    private static WorkSpec spec(String id, NetworkType network, String needs) {
        Constraints constraints = new Constraints();
        constraints.requiredNetworkType = network;
        // Each letter turns on one need on its own, so "cbs" would need all three and "" needs
        // none.
        constraints.requiresCharging = needs.contains("c");
        constraints.requiresBatteryNotLow = needs.contains("b");
        constraints.requiresStorageNotLow = needs.contains("s");
        return new WorkSpec(id, constraints);
    }

    private static NetworkCapabilities capabilities(boolean validated) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (validated) {
            // Only a validated network counts as connected. The Wi-Fi step later uses an
            // unvalidated one to turn connected off.
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        return capabilities;
    }

    @Test
    public void controllersReportWorkFromNetworkBatteryAndStorageState() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        // A connected mobile network, which the tracker treats as metered: metered is reported
        // true and unmetered false.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        network.setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities(true));
        // A sticky broadcast stays available to receivers registered later. Level 10 of scale 100
        // is 10%, which is reported as battery low while the status says charging.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100));

        // A TreeMap sorts the ids, so toString has a fixed order. A later callback for the same id
        // replaces the earlier result.
        Map<String, Boolean> met = new TreeMap<>();
        WorkConstraintsCallback callback = new WorkConstraintsCallback() {
            @Override public void onAllConstraintsMet(List ids) { ids.forEach(id -> met.put((String) id, true)); }
            @Override public void onAllConstraintsNotMet(List ids) { ids.forEach(id -> met.put((String) id, false)); }
        };
        // The executor runs each task on the calling thread, so results are in met as soon as
        // replace returns.
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, () -> Runnable::run, callback);
        NetworkType any = NetworkType.NOT_REQUIRED;
        // "chargingMetered" needs both, so it is met only while both hold; "free" needs nothing.
        tracker.replace(Arrays.asList(spec("charging", any, "c"), spec("batteryNotLow", any, "b"), spec("storageNotLow", any, "s"),
                spec("connected", NetworkType.CONNECTED, ""), spec("unmetered", NetworkType.UNMETERED, ""),
                spec("tempUnmetered", NetworkType.TEMPORARILY_UNMETERED, ""), spec("notRoaming", NetworkType.NOT_ROAMING, ""),
                spec("metered", NetworkType.METERED, ""), spec("free", any, ""), spec("chargingMetered", NetworkType.METERED, "c")));
        // Charging at 10%, storage fine, a validated metered mobile network.
        assertEquals("{batteryNotLow=false, charging=true, chargingMetered=true, connected=true, metered=true, "
                + "notRoaming=true, storageNotLow=true, tempUnmetered=false, unmetered=false}", met.toString());

        // The battery recovers and storage runs low: the receivers pass it on.
        met.clear();
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY));
        context.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        context.sendBroadcast(new Intent(BatteryManager.ACTION_DISCHARGING));
        // Delivers the three broadcasts queued on the main looper. Charging now fails, so
        // chargingMetered turns false along with it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{batteryNotLow=true, charging=false, chargingMetered=false, storageNotLow=false}", met.toString());

        // Moving to an unvalidated Wi-Fi network: the network callback passes it on.
        met.clear();
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = capabilities(false);
        network.setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Iterates over a copy, so the loop is unaffected if a callback changes the registered
        // set.
        for (ConnectivityManager.NetworkCallback networkCallback : new ArrayList<>(network.getNetworkCallbacks())) {
            // The test calls each registered callback itself with the new capabilities.
            networkCallback.onCapabilitiesChanged(connectivity.getActiveNetwork(), wifi);
        }
        // Unvalidated means not connected, while Wi-Fi makes the work needing unmetered or
        // temporarily unmetered networks met.
        assertEquals(false, met.get("connected"));
        assertEquals(true, met.get("unmetered"));
        assertEquals(true, met.get("tempUnmetered"));
        assertEquals(false, met.get("metered"));
        assertEquals(true, met.get("notRoaming"));

        // With no work left every tracker stops.
        tracker.reset();
        // With no work left, the network callbacks are unregistered.
        assertTrue(network.getNetworkCallbacks().isEmpty());
    }
}
