/*
 * Parses raw advertisement bytes into service UUIDs, manufacturer data keyed by company id,
 * service data keyed by UUID, and the device name. parseFromBytes walks the length-type-data
 * structures once and passes what it collects to the private constructor. parseUuids and parseUuid
 * turn 2-, 4- or 16-byte little-endian fields into full UUIDs.
 */
package com.zensavo.ble_core.ble.model;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 解析后的广播数据（一串 长度-类型-数据 结构）
 */
public class ScanRecord {
    /**
     * A 16- or 32-bit UUID is added into the top 32 bits of this UUID's most significant half.
     */
    private static final UUID BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");

    private final List<ParcelUuid> serviceUuids;
    private final SparseArray<byte[]> manufacturerSpecificData;
    private final Map<ParcelUuid, byte[]> serviceData;
    private final String deviceName;

    private ScanRecord(List<ParcelUuid> serviceUuids, SparseArray<byte[]> manufacturerSpecificData,
                       Map<ParcelUuid, byte[]> serviceData, String deviceName) {
        this.serviceUuids = serviceUuids;
        this.manufacturerSpecificData = manufacturerSpecificData;
        this.serviceData = serviceData;
        this.deviceName = deviceName;
    }

    /**
     * Null when no service UUID is advertised.
     */
    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    /**
     * Keyed by the 16-bit company id.
     */
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }

    public byte[] getServiceData(ParcelUuid serviceDataUuid) {
        return serviceDataUuid == null ? null : serviceData.get(serviceDataUuid);
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Parses the advertisement; a malformed tail is dropped and what was read before it is kept.
     */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        List<ParcelUuid> uuids = new ArrayList<>();
        SparseArray<byte[]> manufacturerData = new SparseArray<>();
        Map<ParcelUuid, byte[]> serviceData = new HashMap<>();
        String name = null;
        int pos = 0;
        while (pos < scanRecord.length) {
            // Each structure starts with a length byte that counts the type byte but not itself.
            int length = scanRecord[pos++] & 0xFF;
            // A zero length ends the walk, as does a length that runs past the array. For example,
            // with 5 bytes left after the length byte, a length of 6 stops parsing.
            if (length == 0 || pos + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[pos] & 0xFF;
            int start = pos + 1;
            int dataLength = length - 1;
            switch (type) {
                // These are the incomplete and complete service UUID lists for 16-, 32- and
                // 128-bit UUIDs, all merged into one list.
                case 0x02:
                case 0x03:
                    parseUuids(scanRecord, start, dataLength, 2, uuids);
                    break;
                case 0x04:
                case 0x05:
                    parseUuids(scanRecord, start, dataLength, 4, uuids);
                    break;
                case 0x06:
                case 0x07:
                    parseUuids(scanRecord, start, dataLength, 16, uuids);
                    break;
                // Short and complete local names; a later name structure replaces an earlier one.
                case 0x08:
                case 0x09:
                    name = new String(scanRecord, start, dataLength, StandardCharsets.UTF_8);
                    break;
                case 0x16:
                case 0x20:
                case 0x21:
                    // Service data has a UUID of the given size in front, and the bytes after it
                    // become the value. A payload shorter than its UUID is skipped.
                    int uuidLength = type == 0x16 ? 2 : type == 0x20 ? 4 : 16;
                    if (dataLength >= uuidLength) {
                        serviceData.put(parseUuid(scanRecord, start, uuidLength),
                                Arrays.copyOfRange(scanRecord, start + uuidLength, start + dataLength));
                    }
                    break;
                case 0xFF:
                    if (dataLength >= 2) {
                        // The company id is little endian, so bytes 0x4C 0x00 give 0x004C. A later
                        // structure with the same id replaces the earlier one.
                        int company = (scanRecord[start] & 0xFF) | ((scanRecord[start + 1] & 0xFF) << 8);
                        manufacturerData.put(company, Arrays.copyOfRange(scanRecord, start + 2, start + dataLength));
                    }
                    break;
                default:
                    break;
            }
            // pos is already past the length byte, so adding length lands on the next structure.
            pos += length;
        }
        // An empty UUID list becomes null, but both maps stay non-null even when empty.
        return new ScanRecord(uuids.isEmpty() ? null : uuids, manufacturerData, serviceData, name);
    }

    private static void parseUuids(byte[] data, int start, int length, int uuidLength, List<ParcelUuid> out) {
        // Only whole UUIDs are read. For example, 5 bytes of 2-byte UUIDs yield two UUIDs and the
        // last byte is dropped.
        for (int i = start; i + uuidLength <= start + length; i += uuidLength) {
            out.add(parseUuid(data, i, uuidLength));
        }
    }

    /**
     * Advertised UUIDs are little endian; 16- and 32-bit ones sit on the Bluetooth base UUID.
     */
    private static ParcelUuid parseUuid(byte[] data, int start, int uuidLength) {
        ByteBuffer buffer = ByteBuffer.wrap(data, start, uuidLength).order(ByteOrder.LITTLE_ENDIAN);
        if (uuidLength == 16) {
            // The bytes are reversed as a whole, so the first little-endian long is the low half
            // of the UUID.
            long lsb = buffer.getLong();
            long msb = buffer.getLong();
            return new ParcelUuid(new UUID(msb, lsb));
        }
        // The mask keeps the value unsigned, so 0xFFFF read as a short becomes 65535 instead of
        // -1.
        long shortUuid = uuidLength == 2 ? buffer.getShort() & 0xFFFFL : buffer.getInt() & 0xFFFFFFFFL;
        // For example, 0x180F gives 0000180f-0000-1000-8000-00805f9b34fb.
        return new ParcelUuid(new UUID(BASE_UUID.getMostSignificantBits() + (shortUuid << 32),
                BASE_UUID.getLeastSignificantBits()));
    }
}
