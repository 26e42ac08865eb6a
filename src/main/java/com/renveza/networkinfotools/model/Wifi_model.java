package com.renveza.networkinfotools.model;

/**
 * One scanned Wi-Fi network as the list shows it. level holds WifiSupport.getLevel's number as
 * text; the natural order puts the strongest network first.
 */
public class Wifi_model implements Comparable<Wifi_model> {
    private String wifiName;
    private String state;
    private String capabilities;
    private String level;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public int compareTo(Wifi_model other) {
        return Integer.compare(Integer.parseInt(other.level), Integer.parseInt(level));
    }
}
