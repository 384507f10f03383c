// Stand-in for the maker's device-id library (not served here): no IMEI, and the Android id is unknown.
package tools;

public class DeviceIdHelper {

    private static final DeviceIdHelper INSTANCE = new DeviceIdHelper();

    public static DeviceIdHelper getInstance() {
        return INSTANCE;
    }

    public String getImei() {
        return "";
    }

    public String getAndroidId() {
        return "";
    }
}
