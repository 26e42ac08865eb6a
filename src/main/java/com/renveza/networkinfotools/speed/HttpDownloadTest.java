/*
 * Runs on its own thread, downloading each image named in FILES from fileUrl in turn and writing
 * all of them into one scratch file. A caller polls the volatile rate fields. instantDownloadRate
 * is recomputed after every chunk read. finalDownloadRate and then finished are set when run ends,
 * and this also happens after an IOException, so the final rate should be read only once
 * isFinished returns true. HttpUploadTest reuses mbps for its own rates.
 */
package com.renveza.networkinfotools.speed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the server's test files from its folder into a scratch file in filesDir, for at most
 * TIMEOUT_SECONDS. instantDownloadRate and finalDownloadRate are in Mbps.
 */
public class HttpDownloadTest extends Thread {
    /**
     * Each name is appended to fileUrl with no separator, so fileUrl must already end with the
     * folder separator; files are fetched in this order, smallest first.
     */
    private static final String[] FILES = {"random350x350.jpg", "random750x750.jpg", "random1500x1500.jpg", "random2000x2000.jpg"};
    private static final int TIMEOUT_SECONDS = 8;
    private final String fileUrl;
    private final String filesDir;
    /**
     * Volatile so the polling thread sees each new rate without locking.
     */
    private volatile double instantDownloadRate = 0, finalDownloadRate = 0;
    private volatile boolean finished = false;

    public HttpDownloadTest(String fileUrl, String filesDir) {
        this.fileUrl = fileUrl;
        this.filesDir = filesDir;
    }

    public double getInstantDownloadRate() {
        return instantDownloadRate;
    }

    public double getFinalDownloadRate() {
        return finalDownloadRate;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Converts bytes to bits (×8), then to megabits (/1e6), and divides by elapsed seconds
     * (nanos/1e9): 2,000,000 bytes in 1e9 ns gives 16.0. An elapsed time of zero or less returns 0
     * instead of dividing by zero.
     */
    static double mbps(long bytes, long nanos) {
        return nanos <= 0 ? 0 : bytes * 8 / 1e6 / (nanos / 1e9);
    }

    @Override
    public void run() {
        // FileOutputStream truncates any scratch file left from an earlier run; the file is
        // deleted once run ends.
        File scratch = new File(filesDir, "speedtest.download");
        // start is taken once, so every rate covers all files together, including connection setup
        // between them.
        long start = System.nanoTime(), bytes = 0;
        byte[] buffer = new byte[16384];
        try (OutputStream out = new FileOutputStream(scratch)) {
            for (String file : FILES) {
                HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl + file).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(TIMEOUT_SECONDS * 1000);
                try (InputStream in = connection.getInputStream()) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        bytes += n;
                        instantDownloadRate = mbps(bytes, System.nanoTime() - start);
                        // Ends reading of the current file once 8 s have passed since start.
                        if (System.nanoTime() - start > TIMEOUT_SECONDS * 1_000_000_000L) {
                            break;
                        }
                    }
                } finally {
                    // Disconnect runs in finally, so the connection is released even when a read
                    // throws.
                    connection.disconnect();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Computed after the try, so the bytes counted before a failure still give a final rate.
        finalDownloadRate = mbps(bytes, System.nanoTime() - start);
        scratch.delete();
        // Written last: a poller that sees true also sees the finalDownloadRate written before it.
        finished = true;
    }
}
