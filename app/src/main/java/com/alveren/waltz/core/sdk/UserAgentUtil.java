/*
 * Builds a comma-separated list of key=value pairs that describes the device, the app version, a
 * settable mobile user agent, a device id and the app environment. One eagerly created instance
 * holds the mobileUA value, which setMobileUA stores and both builders read. getUA and getDeviceUA
 * assemble the same nine pairs in the same order. The final pair comes from getAppEnvironment,
 * which maps the configured server type.
 */
package com.alveren.waltz.core.sdk;

import android.os.Build;

import com.alveren.waltz.core.Version;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.global.WaltzStaticManager;

public class UserAgentUtil {
	/**
	 * Created when the class loads; the private constructor keeps this the only instance.
	 */
	private static UserAgentUtil mInstance = new UserAgentUtil();
	
	/**
	 * Stays null until setMobileUA runs, and StringBuilder then appends the text "null".
	 */
	private String mobileUA;
	
	private UserAgentUtil() {
	}
	
	public void setMobileUA(String mobileUA){
		this.mobileUA = mobileUA;
	}
	
	public static UserAgentUtil getInstance() {
		return mInstance;
	}
	
	public String getUA() {
		StringBuilder result = new StringBuilder();
		// Pairs are joined by commas with no trailing comma, and values are appended as-is.
		result.append("device").append('=').append(android.os.Build.DEVICE).append(',')
			  .append("deviceName").append('=').append(android.os.Build.MANUFACTURER).append(',')
			  .append("systemName").append('=').append("android").append(',')
			  .append("systemVersion").append('=').append(android.os.Build.VERSION.RELEASE).append(',')
			  .append("Waltz").append('=').append(Version.getVersion()).append(',')
			  .append("WaltzOS").append('=').append("1.1.5").append(',')
			  .append("mobileUA").append("=").append(mobileUA).append(',')
			  .append("Peace").append('=').append(WaltzStaticManager.getDeviceId()).append(',')
			  .append("appEnvironment").append('=').append(getAppEnvironment());
		return result.toString();		
	}
	
	/**
     * 获取请求头里面需要带的Device_UA
     * @param host
     * @return
     */
    public String getDeviceUA(String host){
        StringBuilder result = new StringBuilder();
            // Uses the same pairs and order as getUA, so for the same state both return equal
            // strings.
            result.append("device").append('=').append(android.os.Build.DEVICE).append(',')
                    .append("deviceName").append('=').append(android.os.Build.MANUFACTURER).append(',')
                    .append("systemName").append('=').append("android").append(',')
                    .append("systemVersion").append('=').append(android.os.Build.VERSION.RELEASE).append(',')
                    .append("Waltz").append('=').append(Version.getVersion()).append(',')
                    .append("WaltzOS").append('=').append("1.1.5").append(',')
                    .append("mobileUA").append("=").append(mobileUA).append(',')
                    .append("Peace").append('=').append(WaltzStaticManager.getDeviceId()).append(',')
                    .append("appEnvironment").append('=').append(getAppEnvironment());
        return result.toString();
    }
	/**
	 * 获取当前应用环境
	 */
	public String getAppEnvironment(){
		String serverType = AppConstants.getServerType();
		// Matching is exact and case-sensitive: "dev" gives "develop", "sit" gives "sit", and any
		// other value such as "DEV" gives "production". A null server type makes this String
		// switch throw NullPointerException.
		switch (serverType) {
		case "dev":
			return "develop";
		case "sit":
			return "sit";
		default:
			return "production";
		}
	}
}
