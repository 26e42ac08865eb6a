package com.renveza.networkinfotools;

public class  AppHelper {

    /**
     * The empty initializer on speed_test_server is overwritten by the static block below.
     */
    public static String speed_test_config, speed_test_server = "";
    static {
        speed_test_config = "https://www.speedtest.net/speedtest-config.php";
        speed_test_server = "https://www.speedtest.net/speedtest-servers-static.php";
    }
}
