/*
 * Runs as a thread that fetches two remote XML documents and matches attributes line by line with
 * a regex, without an XML parser. The config is read first for the client's own lat and lon. The
 * server list then fills mapKey and mapValue under one running index, so a single index finds a
 * server's url and its details. Callers start the thread and poll isFinished before reading the
 * maps and the position, since run fills them. A failure leaves isFinished false, and the maps may
 * then hold partial results.
 */
package com.renveza.networkinfotools.speed;

import com.renveza.networkinfotools.AppHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the client's position from the speed-test config and the list of test servers. mapKey maps
 * an index to the server's upload url; mapValue maps it to [0] latitude, [1] longitude, [2] city,
 * [3] country, [4] country code, [5] sponsor and [6] host. isFinished turns true once both are read.
 */
public class GetSpeedTestHostsHandler extends Thread {
    /**
     * Matches name="value" pairs. Group 1 is the name and group 2 the value, which may be empty
     * but cannot contain a quote.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private final HashMap<Integer, String> mapKey = new HashMap<>();
    private final HashMap<Integer, List<String>> mapValue = new HashMap<>();
    /**
     * Stay 0.0 when the config has no client line.
     */
    private double selfLat = 0.0, selfLon = 0.0;
    /**
     * volatile, so a polling thread sees the flag that run sets last, after all the maps are
     * written.
     */
    private volatile boolean finished = false;

    public HashMap<Integer, String> getMapKey() {
        return mapKey;
    }

    public HashMap<Integer, List<String>> getMapValue() {
        return mapValue;
    }

    public double getSelfLat() {
        return selfLat;
    }

    public double getSelfLon() {
        return selfLon;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        try {
            for (String line : read(AppHelper.speed_test_config)) {
                // Elements are matched one line at a time, so an element split across lines is not
                // found.
                if (line.contains("<client ")) {
                    HashMap<String, String> client = attributes(line);
                    // A client line without lat or lon passes null to parseDouble, which throws
                    // and ends run without setting finished.
                    selfLat = Double.parseDouble(client.get("lat"));
                    selfLon = Double.parseDouble(client.get("lon"));
                }
            }
            int index = 0;
            // The index counts only server lines, so it runs 0, 1, 2 with no gaps even when other
            // lines sit between them.
            for (String line : read(AppHelper.speed_test_server)) {
                if (line.contains("<server ")) {
                    HashMap<String, String> server = attributes(line);
                    mapKey.put(index, server.get("url"));
                    // Missing attributes become null entries. Arrays.asList gives a fixed-size
                    // list, so its entries cannot be added or removed.
                    mapValue.put(index, Arrays.asList(server.get("lat"), server.get("lon"), server.get("name"),
                            server.get("country"), server.get("cc"), server.get("sponsor"), server.get("host")));
                    index++;
                }
            }
            // Reached only when both documents were read and parsed without an exception.
            finished = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static List<String> read(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Connecting waits up to 5 s and each read up to 10 s; a timeout throws, and run catches
        // it.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        } finally {
            // Disconnect runs after the reader closes, also when reading fails.
            connection.disconnect();
        }
        return lines;
    }

    private static HashMap<String, String> attributes(String element) {
        HashMap<String, String> values = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(element);
        while (matcher.find()) {
            // A repeated attribute name keeps its last value.
            values.put(matcher.group(1), matcher.group(2));
        }
        return values;
    }
}
