package com.renveza.networkinfotools.speed;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Measures count round trips to a host. instantRtt is the last one and avgRtt their mean, both in
 * milliseconds; an unreachable host counts as no round trip.
 */
public class PingTest extends Thread {
    private final String host;
    private final int count;
    private volatile double instantRtt = 0, avgRtt = 0;
    private volatile boolean finished = false;

    public PingTest(String host, int count) {
        this.host = host;
        this.count = count;
    }

    public double getInstantRtt() {
        return instantRtt;
    }

    public double getAvgRtt() {
        return avgRtt;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        double total = 0;
        int answered = 0;
        try {
            InetAddress address = InetAddress.getByName(host);
            for (int i = 0; i < count; i++) {
                long start = System.nanoTime();
                if (address.isReachable(2000)) {
                    instantRtt = (System.nanoTime() - start) / 1e6;
                    total += instantRtt;
                    answered++;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        avgRtt = answered == 0 ? 0 : total / answered;
        finished = true;
    }
}
