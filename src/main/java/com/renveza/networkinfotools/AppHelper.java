/*
 * Holds two speed-test web addresses as public, mutable static strings: config and server list.
 */
package com.renveza.networkinfotools;

public class  AppHelper {

    public static String speed_test_config = "https://www.speedtest.net/speedtest-config.php";
    public static String speed_test_server = "https://www.speedtest.net/speedtest-servers-static.php";
}
