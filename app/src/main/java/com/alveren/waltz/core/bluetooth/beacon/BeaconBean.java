package com.alveren.waltz.core.bluetooth.beacon;

/**
 * 扫描到的一个 iBeacon：UUID、major、minor、信号强度，以及由发射功率估算的距离（米）和远近
 * （0 未知，1 很近 &lt;0.5 米，2 近 &lt;4 米，3 远）
 */
public class BeaconBean {

    private final String uuid;
    private final int major;
    private final int minor;
    private final int rssi;
    private final int txPower;

    public BeaconBean(String uuid, int major, int minor, int rssi, int txPower) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
        this.txPower = txPower;
    }

    public String getUuid() {
        return uuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getRssi() {
        return rssi;
    }

    /** Distance in metres from the path loss of the 1 m reference power; -1 when unknown. */
    public double getAccuracy() {
        if (rssi == 0 || txPower == 0) {
            return -1;
        }
        double ratio = rssi * 1.0 / txPower;
        if (ratio < 1.0) {
            return Math.pow(ratio, 10);
        }
        return 0.89976 * Math.pow(ratio, 7.7095) + 0.111;
    }

    public int getProximity() {
        double accuracy = getAccuracy();
        if (accuracy < 0) {
            return 0;
        }
        if (accuracy < 0.5) {
            return 1;
        }
        return accuracy < 4.0 ? 2 : 3;
    }

    /** uuid:major:minor, the same for every sighting of one beacon. */
    public String getIdentifier() {
        return uuid + ":" + major + ":" + minor;
    }

    /**
     * Reads an iBeacon advertisement from Apple's manufacturer data (company id 0x004C removed):
     * 0x02 0x15, the 16-byte UUID, major, minor and the signed 1 m power. Null for anything else.
     */
    public static BeaconBean fromManufacturerData(byte[] data, int rssi) {
        if (data == null || data.length < 23 || data[0] != 0x02 || data[1] != 0x15) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 2; i < 18; i++) {
            hex.append(String.format("%02X", data[i] & 0xff));
            if (i == 5 || i == 7 || i == 9 || i == 11) {
                hex.append('-');
            }
        }
        int major = ((data[18] & 0xff) << 8) | (data[19] & 0xff);
        int minor = ((data[20] & 0xff) << 8) | (data[21] & 0xff);
        return new BeaconBean(hex.toString(), major, minor, rssi, data[22]);
    }
}
