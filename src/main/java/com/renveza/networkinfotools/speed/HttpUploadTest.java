/*
 * Runs on its own thread and POSTs one random 1 MiB block to fileUrl, opening a new connection for
 * each of up to BLOCKS requests. It stops early once TIMEOUT_SECONDS have passed, and it publishes
 * rates through volatile fields using HttpDownloadTest.mbps. finalUploadRate and then finished are
 * set when run ends, and this also happens after an IOException.
 */
package com.renveza.networkinfotools.speed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Posts blocks of random bytes to the server's upload url, for at most TIMEOUT_SECONDS.
 * instantUploadRate and finalUploadRate are in Mbps.
 */
public class HttpUploadTest extends Thread {
    /**
     * BLOCK is 1,048,576 bytes, so at most 8 MiB is sent.
     */
    private static final int BLOCK = 1 << 20, BLOCKS = 8, TIMEOUT_SECONDS = 8;
    private final String fileUrl;
    private volatile double instantUploadRate = 0, finalUploadRate = 0;
    private volatile boolean finished = false;

    public HttpUploadTest(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public double getInstantUploadRate() {
        return instantUploadRate;
    }

    public double getFinalUploadRate() {
        return finalUploadRate;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        byte[] block = new byte[BLOCK];
        new Random().nextBytes(block);
        long start = System.nanoTime(), bytes = 0;
        try {
            // Time is checked only before a request starts, so a slow request can run past the
            // limit.
            for (int i = 0; i < BLOCKS && System.nanoTime() - start < TIMEOUT_SECONDS * 1_000_000_000L; i++) {
                HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // A fixed length sends a Content-Length header and streams the body instead of
                // buffering it.
                connection.setFixedLengthStreamingMode(BLOCK);
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(TIMEOUT_SECONDS * 1000);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(block);
                }
                // Reading the reply waits until the server has taken the whole block, so each rate
                // includes that round trip.
                try (InputStream in = connection.getInputStream()) {
                    while (in.read() != -1) {
                        // the server's short answer
                    }
                } finally {
                    connection.disconnect();
                }
                // A block counts only after its reply is read; a block that fails is not counted.
                // Two blocks in 1 s give 2,097,152 × 8 / 1e6 ≈ 16.78 Mbps.
                bytes += BLOCK;
                instantUploadRate = HttpDownloadTest.mbps(bytes, System.nanoTime() - start);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finalUploadRate = HttpDownloadTest.mbps(bytes, System.nanoTime() - start);
        finished = true;
    }
}
