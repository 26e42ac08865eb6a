/*
 * Gives NetworkStatsManager and NetworkStats usage answers from a static list of records. install
 * clears the list, sets ANDROID_ID and registers a manager as this context's system service. Tests
 * then call add, and every query goes through select, which filters the records and notes whether
 * it ran on the main thread. querySummaryForDevice sums the matches into one bucket.
 * queryDetailsForUid returns a NetworkStats whose shadow walks the matches one by one. awaitShown
 * advances the main looper so results posted by a worker thread get applied.
 */
package com.renveza.networkinfotools;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.INetworkStatsService;
import android.net.NetworkTemplate;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Robolectric publishes no network statistics service: these shadows give NetworkStatsManager
 * and NetworkStats usage records that a test adds, answered for the asked type, uid and period.
 */
public class FakeNetworkStats {
    /**
     * Each record is {type, uid, at, rx, tx}; the list is static, so every shadow instance reads
     * the same data.
     */
    private static final List<long[]> records = new ArrayList<>();
    /** Set when a usage query runs on the main thread, where it would stall the screen. */
    public static volatile boolean queriedOnMainThread;

    /** Records rx and tx bytes for the network type and uid (-1 for the device) at the moment. */
    public static void add(int type, int uid, long at, long rx, long tx) {
        // type and uid are widened to long to fit the record array.
        records.add(new long[]{type, uid, at, rx, tx});
    }

    /** Publishes the service to this context, with no records yet, and the device's ANDROID_ID. */
    public static void install(Context context) {
        // The list and flag are static, so they are reset before each test sets up.
        records.clear();
        queriedOnMainThread = false;
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The service argument is null; the shadowed query methods below give the answers.
        NetworkStatsManager manager = new NetworkStatsManager(RuntimeEnvironment.getApplication(), null);
        ((ShadowContextImpl) Shadow.extract(context)).setSystemService(Context.NETWORK_STATS_SERVICE, manager);
    }

    /** Runs the main looper until what the app's worker thread queried has been shown. */
    public static void awaitShown(BooleanSupplier shown) {
        // Up to 1000 rounds: each moves the fake clock forward 1.1 s and then sleeps 10 ms of real
        // time so the worker thread can post. It returns quietly after the last round, which
        // leaves the caller's assertions to fail.
        for (int i = 0; i < 1000; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            if (shown.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Writes the rx and tx fields by reflection; getRxBytes and getTxBytes then report these
     * values.
     */
    private static NetworkStats.Bucket bucket(long rx, long tx) {
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        ReflectionHelpers.setField(bucket, "mRxBytes", rx);
        ReflectionHelpers.setField(bucket, "mTxBytes", tx);
        return bucket;
    }

    private static List<NetworkStats.Bucket> select(int type, int uid, long start, long end) {
        // The flag is or-ed, so once set it stays true for the rest of the test.
        queriedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
        List<NetworkStats.Bucket> found = new ArrayList<>();
        for (long[] r : records) {
            // A uid of -1 matches any uid, and both time bounds are inclusive: a record at 100
            // matches a query for 100..200.
            if (r[0] == type && (uid == -1 || r[1] == uid) && r[2] >= start && r[2] <= end) {
                found.add(bucket(r[3], r[4]));
            }
        }
        return found;
    }

    @Implements(NetworkStatsManager.class)
    public static class ShadowManager {
        @Implementation
        protected NetworkStats.Bucket querySummaryForDevice(int type, String subscriberId, long start, long end) {
            long rx = 0, tx = 0;
            // With no match the loop adds nothing and a bucket of 0 rx and 0 tx is returned.
            for (NetworkStats.Bucket b : select(type, -1, start, end)) {
                rx += b.getRxBytes();
                tx += b.getTxBytes();
            }
            return bucket(rx, tx);
        }

        @Implementation
        protected NetworkStats queryDetailsForUid(int type, String subscriberId, long start, long end, int uid) {
            // Constructs through the shadowed constructor below, which does nothing, so the null
            // arguments are never used.
            NetworkStats stats = Shadow.newInstance(NetworkStats.class,
                    new Class<?>[]{Context.class, NetworkTemplate.class, int.class, long.class, long.class, INetworkStatsService.class},
                    new Object[]{null, null, 0, start, end, null});
            ((ShadowStats) Shadow.extract(stats)).buckets = select(type, uid, start, end).iterator();
            return stats;
        }
    }

    @Implements(NetworkStats.class)
    public static class ShadowStats {
        @RealObject NetworkStats real;
        Iterator<NetworkStats.Bucket> buckets;

        @Implementation
        protected void __constructor__(Context context, NetworkTemplate template, int flags, long start, long end, INetworkStatsService service) {
        }

        @Implementation
        protected boolean hasNextBucket() {
            return buckets.hasNext();
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket into) {
            // Returns false when the records run out, which ends the caller's bucket loop.
            if (!buckets.hasNext()) {
                return false;
            }
            NetworkStats.Bucket next = buckets.next();
            // Copies into the caller's bucket, since a caller may reuse one Bucket across calls.
            ReflectionHelpers.setField(into, "mRxBytes", next.getRxBytes());
            ReflectionHelpers.setField(into, "mTxBytes", next.getTxBytes());
            return true;
        }

        @Implementation
        protected void close() {
        }
    }
}
