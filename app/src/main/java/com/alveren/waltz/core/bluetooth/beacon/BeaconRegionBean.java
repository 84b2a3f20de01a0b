/*
 * Matches beacons to a watched UUID; each getInstance call makes a new instance.
 */
package com.alveren.waltz.core.bluetooth.beacon;

/**
 * 监控的 iBeacon 区域：按 proximity UUID（大小写不敏感）匹配
 */
public class BeaconRegionBean {

    private final String uuid;

    private BeaconRegionBean(String uuid) {
        this.uuid = uuid;
    }

    public static BeaconRegionBean getInstance(String uuid) {
        return new BeaconRegionBean(uuid);
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * A null UUID never matches; otherwise the comparison ignores case.
     */
    public boolean matches(BeaconBean beacon) {
        return uuid != null && uuid.equalsIgnoreCase(beacon.getUuid());
    }
}
