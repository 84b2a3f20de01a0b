/*
 * Checks whether the host app may use the scanner engine, and reports usage. `initIDCardScan`
 * chooses a path by the shape of the key. On one path, long keys go to `ScannerEngine`, then to an
 * optional usage report and a check against a cached license JSON. On the other, short keys are
 * checked against a separately cached JSON or the HTTPS license server, and the engine is then
 * re-initialised with the returned secret. The device ID, both cached license strings and the
 * first-report timestamp are kept in one `SharedPreferences` file. `initIDCardScan` must run
 * before `getDeviceId` or the reporting methods, since it sets `mStorage`, `pkg` and `sClientId`.
 */
package com.pelrofen.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.pelrofen.scanner.CommonUtil;
import com.pelrofen.scanner.ScannerEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

@NBSInstrumented
public class AppkeySDK {
	/**
	 * Sent as the PV parameter of the usage report built in report().
	 */
	public final static String VERSION_4 = "1.0.10.20170505";// 当前版本号

	/** 授权通过 **/
	public final static int AUTH_SUCCESS = 0;
	/** 接入码不存在或格式错误 **/
	public final static int ERROR_APP_KEY = 102;
	/** 接入码已过期 **/
	public final static int ERROR_EXPIRED = 103;
	/** 设备数超出限制 **/
	public final static int ERROR_DEVICE_NUM_LIMITED = 104;
	/** 包名未通过验证 **/
	public final static int ERROR_PACKAGENAME = 101;
	/** 签名未通过验证 **/
	public final static int ERROR_SIGNATURE = 201;
	/** 内部鉴权错误 **/
	public final static int ERROR_INNER = 202;
	/** 授权服务器错误 **/
	public final static int SERVER_ERROR = 203;
	/** 网络错误 **/
	public final static int INTERNET_ERROR = 204;
	/** 程序无效(试用版或已经打包) **/
	public final static int ERROR_APP = 205;
	
	
	/**
	 * Preference file that holds the stored device ID (key DEVICEID_CBC_ID) and the license JSON
	 * cached by the long-key path (key AUTHINFO).
	 */
	private final String PREFERENCE_NAME = "ImageSDKPDF",
			KEY_DEVICEID = "DEVICEID_CBC_ID", KEY_AUTHINFO = "AUTHINFO";// 最后一次的授权信息
	private static final String TAG = "SDK";
	
	/**
	 * Becomes true only after either path of initIDCardScan succeeds; nothing here resets it.
	 */
	protected boolean mCheckAvaiable = false;
	/**
	 * Overwritten with the "secret" field each time authCheck or authCheckApi parses a license
	 * JSON; the open-API path passes it to initEngine.
	 */
	private String mSecret = ""; // 通过序列号生成的Key, 用作签名验证

	/* 接入码存储数据后缀 **/
	private final String KEY_AUTHINFO_OPEN = "AUTHINFOOPEN";

	/** 无需上报 **/
	final int TYPE_NO_REPORT = 0;
	/** 每次上报 **/
	final int TYPE_REPORT_EVERY_TIME = 1;
	/** 一年上报 **/
	final int TYPE_REPORT_AFTER_YEAR = 2;
	/** 一周上报 **/
	final int TYPE_REPORT_EVERY_WEEK = 3;
	/** 上次报告类型 **/
	int type_of_report = TYPE_NO_REPORT;
	/** SDK名字 **/
	final String sSdkName = "IDCardSDK";
	private String aesKeyValueString = "YOUR_AES_KEY";
	
	String pkg; // 包名
	String appKey;// 接入码
	String signature;// 签名
	String sClientId;// 设备号
	/**
	 * Static, so a vendor ID taken from one key is shared by every instance and used by every
	 * later report().
	 */
	static String sVendorId="Acme";

	/**
	 * Assigned only in initIDCardScan; getDeviceId, localCheck and reportLogAfterYear dereference
	 * it, so they need that call first.
	 */
	SharedPreferences mStorage;

	/**
	 * 仅初始化引擎, 不做授权校验
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public int initIDCardScanJy(Context context, String key) {
		// Only a null key is rejected here; the engine decides whether the key's content is valid,
		// and no license check is made.
		appKey = key;
		if (appKey == null) {
			return ERROR_APP_KEY;
		}
		int ret = initEngine(context, key);
		return ret;
	}

	/**
	 * 鉴权和接入码校验
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public int initIDCardScan(Context context, String key) {
		appKey = key;
		if (appKey == null) {
			return ERROR_APP_KEY;
		}
		int ret;
		// Must be set before getDeviceId on the next lines, which reads and writes this storage.
		mStorage = context.getSharedPreferences(PREFERENCE_NAME, 0);
		pkg = context.getPackageName();
		signature = getSignature(context, pkg);
		debug(" pkg " + pkg + " " + signature);
		sClientId = getDeviceId(context);

		// The position of the last '-' selects the path. Example: a 30-char key with '-' at index
		// 27 goes to the engine path. "ABC-123" (index 3) or any key without '-' (index -1) goes
		// to the open-API path.
		int index = appKey.lastIndexOf("-");

		if ((index == 0 && appKey.length() >= 26) || index >= 26) {
			ret = initEngine(context, appKey);
			if (ret == AUTH_SUCCESS) {//接入码验证通过
				// 以下是检查授权
				type_of_report = getReportType(appKey);// 获取上报类型
				String vendorId = getVenodrId(appKey);// 代理商ID
				if (vendorId != null) {
					sVendorId = vendorId;
				}
				reportCheck(context, type_of_report);// 检查是否需要上报
				
				// Any type other than 0, including -1 from an unparsable key, replaces the engine
				// result with the cached-license check result.
				if (type_of_report != TYPE_NO_REPORT) {
					ret = localCheck(context, signature, mStorage);
				}
				
				mCheckAvaiable = true;
			}
		} else {
			ret = openApiCheck(context, appKey);
			if (ret==AUTH_SUCCESS) {
				mCheckAvaiable = true;
				//重新初始化引擎，使用密钥
				initEngine(context, mSecret);
			}
		}
		
		// Both paths publish their final code and trigger CommonUtil's log of package, signature
		// and key.
		CommonUtil.code=ret;
		CommonUtil.getPkgSigKeyLog(context,appKey);
		return ret;
	}

	//-----------------------------------本地授权---------------------------------------

	/**
	 * 判断是否使用接入码, true 为接入码接入
	 * 
	 * @param key
	 * @return
	 */
	private boolean isOpenApiKey(String key) {
		boolean result = false;
		// Same 26-char boundary that initIDCardScan uses, but this test looks only at length, not
		// at the '-'.
		if (key.length() < 26) {// 长度小于26, 为接入码
			result = true;
		}
		return result;
	}

	/**
	 * 检查版权，后台不定时上报使用信息
	 * 
	 * @param context
	 * @param signature
	 *            签名
	 * @param storage
	 */
	private void authAndPostDataInBackground(final Context context,
			final String pkg, final String appKey, final String signature,
			final SharedPreferences storage) {
		// Runs the network call off the caller's thread; the result is discarded, but the response
		// is still written to storage by saveAuthInfo.
		new Thread(new Runnable() {
			@Override
			public void run() {
				authAndPostData(context, pkg, appKey, signature, storage);
			}
		}).start();
	}

	/**
	 * 初始化SDK
	 */
	private int initEngine(Context context, String key) {
		// ScannerEngine's -1, -2 and -3 become ERROR_APP_KEY, ERROR_APP and ERROR_EXPIRED; any
		// other value, 0 included, is returned unchanged.
		int engineResult = ScannerEngine.initEngine(context, key);

		if (engineResult == -1) {
			return ERROR_APP_KEY;
		} else if (engineResult == -2) {
			return ERROR_APP;
		} else if (engineResult == -3) {
			return ERROR_EXPIRED;
		} else {
			return engineResult;
		}
	}

	/**
	 * 获取该apk的签名
	 * 
	 * @param context
	 * @return
	 */
	private String getSignature(Context context, String pkg) {
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
			final Signature[] arrSignatures = packageInfo.signatures;

			// Returns on the first element, so only the first signing certificate is hashed. With
			// no signatures, or on any exception, the result is null.
			for (final Signature sig : arrSignatures) {
				return stringMD5(sig.toByteArray());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 将密钥转为 md5
	 * 
	 * @param byteStr
	 * @return
	 */
	private String stringMD5(byte[] byteStr) {
		MessageDigest messageDigest;
		try {
			messageDigest = MessageDigest.getInstance("MD5");

			messageDigest.update(byteStr);
			// MD5 gives 16 bytes, which become 32 uppercase hex chars; authCheck compares against
			// this form.
			return byteArrayToHex(messageDigest.digest());
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * byte to hex
	 * 
	 * @param bytes
	 * @return
	 */
	private String byteArrayToHex(byte[] bytes) {
		char[] HEX_CHAR = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'A', 'B', 'C', 'D', 'E', 'F' };
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// The & 0x0f masks the sign bits that >> copies from negative bytes. Example: b = -1
			// gives (-1 >> 4) & 0x0f = 15 and -1 & 0x0f = 15, so "FF".
			sb.append(HEX_CHAR[(b >> 4) & 0x0f]).append(HEX_CHAR[b & 0x0f]);
		}
		return sb.toString();
	}

	/**
	 * 本地校验
	 * 
	 * @param context
	 * @param signature
	 * @param storage
	 * @return
	 */
	private int localCheck(Context context, String signature,
			SharedPreferences storage) {
		String authInfo = storage.getString(KEY_AUTHINFO, null);
		// With no cached license, init is not blocked: a background fetch fills the cache and
		// success is returned at once.
		if (!TextUtils.isEmpty(authInfo)) {
			// ----------验证签名----------
			return authCheck(authInfo, signature, context, pkg, appKey, false);
		} else {
			authAndPostDataInBackground(context, pkg, appKey, signature,
					mStorage);
			return AUTH_SUCCESS;
		}
	}

	/**
	 * 权限验证
	 * 
	 * @param authInfo
	 * @param signature
	 * @param context
	 * @param pkg
	 * @param appKey
	 * @param currentCheck
	 * @return
	 */
	private int authCheck(String authInfo, String signature, Context context,
			String pkg, String appKey, boolean currentCheck) {
		try {
			// A missing field falls back to optInt/optLong 0 or optString's empty string, so a
			// response without "error" counts as success. Malformed JSON yields ERROR_INNER.
			JSONObject json = new JSONObject(authInfo);
			int error = json.optInt("error");
			String secret = json.optString("secret");
			long deadline = json.optLong("deadLine");
			mSecret = secret;
			String time = "";
			// true means authInfo is a fresh server response: its error code is returned, and a
			// non-empty secret must match the signature once colons are removed and it is
			// uppercased. Example: "ab:cd" becomes "ABCD".
			if (currentCheck) {
				if (error != AUTH_SUCCESS) {
					return error;
				} else if (!TextUtils.isEmpty(secret)
						&& !TextUtils.equals(signature,
								secret.replace(":", "").toUpperCase())) {
					return ERROR_SIGNATURE;
				}
			} else {
				// Cached data that says expired triggers a blocking refresh whose code is
				// returned.
				if (error == ERROR_EXPIRED) {
					return authAndPostData(context, pkg, appKey, signature,
							mStorage);
				}
				// deadLine is in seconds, so current time is cut to seconds too. A past deadline
				// only starts a background refresh, and the cached result still counts as success.
				long current = System.currentTimeMillis() / 1000;
				time = stampToDate((deadline * 1000) + "");
				if (current > deadline) {
					authAndPostDataInBackground(context, pkg, appKey,
							signature, mStorage);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return ERROR_INNER;
		}
		return AUTH_SUCCESS;
	}

	/**
	 * 权限验证
	 * 
	 * @param context
	 * @param pkg
	 * @param appKey
	 * @param signature
	 * @param storage
	 * @return
	 */
	private int authAndPostData(Context context, String pkg, String appKey,
			String signature, SharedPreferences storage) {
		HttpsURLConnection urlConnection = null;
		try {
			String strURL = "";

				// The body is line-based "name:value" text, not JSON; key and package also go in
				// the query string.
				String postContent = "app_id:" + pkg + "\ndevice_id:"
						+ getDeviceId(context) + "\napp_key:" + appKey;
				strURL = ("https://license.vendor.example/bcr/BCRSDK_Update_Usage_2?app_key="
						+ appKey + "&app_id=" + pkg);

				// Every request, status, response and error is appended to the shared
				// CommonUtil.webLoginfo string.
				CommonUtil.webLoginfo+= (postContent
						+ "\n" + strURL);
				URL url = new URL(strURL);
				
				HttpsURLConnection httpsUrlconn=(HttpsURLConnection) url.openConnection();
				urlConnection=(HttpsURLConnection) NBSInstrumentation.openConnection(httpsUrlconn);
				urlConnection.setRequestMethod("POST");
				OutputStream out = urlConnection.getOutputStream();
				out.write(postContent.getBytes());

				int httpCode = urlConnection.getResponseCode();
				CommonUtil.webLoginfo+= ("\n" + httpCode + "\n");
				if (httpCode == HttpsURLConnection.HTTP_OK) {
					InputStream responseStream = urlConnection
							.getInputStream();
					String resultStr = readContent(responseStream);
					CommonUtil.webLoginfo+= resultStr
							+ "\n";
					// ----------验证签名----------
					saveAuthInfo(resultStr, storage);
					return authCheck(resultStr, signature, context, pkg,
							appKey, true);
				} else {
					// A non-200 status is returned as the result itself, e.g. 500, so callers can
					// receive codes outside the constants above.
					return httpCode;
				}
			
		} catch (UnknownHostException e) {
			CommonUtil.webLoginfo+= (e.getMessage() + "\n");
			return INTERNET_ERROR;
		} catch (Exception e) {
			CommonUtil.webLoginfo+= (e.getMessage() + "\n");
			e.printStackTrace();
			return INTERNET_ERROR;
		}finally{
			if(urlConnection!=null){
				urlConnection.disconnect();
			}
		}
	}

	/**
	 * Treats null, or an ID with more than 10 '0' chars, as unusable. Example: a 15-digit ID of
	 * all zeros counts 15, so it is rejected.
	 */
	private boolean isZeros(String deviceId) {
		if (deviceId == null)
			return true;

		char[] charArray = deviceId.toCharArray();
		int zeroCount = 0;

		for (char c : charArray) {
			if (c == '0')
				zeroCount++;
		}

		return zeroCount > 10;

	}

	/**
	 * 获取授权信息
	 * 
	 * @param responseStream
	 * @return
	 * @throws IOException
	 */
	private String readContent(InputStream responseStream) throws IOException {
		BufferedReader breader = new BufferedReader(new InputStreamReader(
				responseStream));
		StringBuffer bf = new StringBuffer();
		String strLine;
		while ((strLine = breader.readLine()) != null) {
			// readLine drops line breaks, so each line gets "\n" back; the result always ends with
			// a newline when not empty.
			bf.append(strLine + "\n");
		}
		return bf.toString();
	}

	/**
	 * 存储授权信息
	 * 
	 * @param infoStr
	 */
	private void saveAuthInfo(String infoStr, SharedPreferences storage) {
		// commit() writes synchronously, so the stored value is visible to the next read even from
		// another thread.
		storage.edit().putString(KEY_AUTHINFO, infoStr).commit();
	}

	/**
	 * 检查是否需要更新发送
	 * 
	 * @param context
	 */
	void reportCheck(Context context, int type_of_report) {
		// Type 3 (weekly) and any unknown value send nothing here.
		switch (type_of_report) {
		case TYPE_NO_REPORT:
			break;
		case TYPE_REPORT_EVERY_TIME:
			sendReport();
			break;
		case TYPE_REPORT_AFTER_YEAR:
			reportLogAfterYear(context);
			break;
		case TYPE_REPORT_EVERY_WEEK:
			break;
		default:
			break;
		}

	}

	/**
	 * 更新发送
	 */
	void sendReport() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					report();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * 检查是否需要一年更新发送
	 */
	void reportLogAfterYear(Context context) {
		// The first call stores the current time; later calls measure from that saved value.
		long saveTime = mStorage.getLong("PELROFEN-SDK-INSTALL-TIME", -1);
		if (saveTime == -1) {
			saveTime = System.currentTimeMillis();
			mStorage.edit().putLong("PELROFEN-SDK-INSTALL-TIME", saveTime)
					.commit();
		}
		// 365*24*60*60 = 31,536,000 fits in an int, then the 1000l literal makes the product
		// 31,536,000,000 a long. Once past that point, every init sends a report.
		long yearTime = 365 * 24 * 60 * 60 * 1000l;
		long allTime = saveTime + yearTime;
		if (System.currentTimeMillis() > allTime) {
			sendReport();
		}
	}

	// 上报函数
	private String report() {
		try {
			String vendorId = sVendorId;
			// Builds the report query: device ID, platform, model and locale are URL-encoded;
			// version, SDK name and vendor ID are appended as they are.
			String platform = "Android" + android.os.Build.VERSION.RELEASE;
			String model = android.os.Build.MODEL;
			Locale locale = Locale.getDefault();
			String lang = locale.toString().toLowerCase();
			String appVersion = VERSION_4;
			lang.subSequence(0, lang.length() <= 5 ? lang.length() : 5);
			String strURL = "https://updates.vendor.example/app/query_updates2?ID="
					+ urlencode(sClientId) + "&PL=" + urlencode(platform)
					+ "&PV=" + appVersion + "&P=" + sSdkName + "&VE="
					+ vendorId + "&M=" + urlencode(model) + "&L="
					+ locale.getCountry() + "&LANG=" + lang;

			URL url = new URL(strURL);
			HttpsURLConnection httpsUrlconn=(HttpsURLConnection) url.openConnection();
			HttpsURLConnection urlConnection=(HttpsURLConnection) NBSInstrumentation.openConnection(httpsUrlconn);
			urlConnection.setConnectTimeout(3000);
			urlConnection.setReadTimeout(3000);

			try {
				// Only reading the response code sends the GET; the reply is ignored, and the
				// method always returns null.
				urlConnection.getResponseCode();
			} finally {
				urlConnection.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private String urlencode(String str) {
		try {
			return URLEncoder.encode(str, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Falls back to the unencoded string only if UTF-8 is reported as unsupported.
		return str;

	}

	public String getDeviceId(Context context) {
		SharedPreferences _prefer = mStorage;
		String deviceKey = KEY_DEVICEID;
		// The stored ID is decoded and returned; if decoding throws, the stored string itself is
		// returned.
		String cdbcDeviceId = _prefer.getString(deviceKey, null);
		if (cdbcDeviceId != null) {
			try {
				cdbcDeviceId = AESEncryptor.des3DecodeCBC(cdbcDeviceId);
			} catch (Exception e) {

			}
			return cdbcDeviceId;
		}

		String deviceId = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = telephonyManager.getDeviceId();
		} catch (Exception e) {
		}

		// Fallback order: telephony device ID, then the ro.serialno system property via
		// reflection, then ANDROID_ID, then the current millis as text. Each step runs only if the
		// one before left the ID empty; the first also runs when isZeros rejects the ID.
		if (TextUtils.isEmpty(deviceId) || isZeros(deviceId)) {
			try {
				Class<?> c = Class.forName("android.os.SystemProperties");
				Method get = c.getMethod("get", String.class);
				deviceId = (String) get.invoke(c, "ro.serialno");
			} catch (Exception e) {
			}
		}

		if (TextUtils.isEmpty(deviceId)) {
			deviceId = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}

		if (TextUtils.isEmpty(deviceId)) {
			deviceId = System.currentTimeMillis() + "";
		}

		// The encoded form is stored when encoding works, else the plain ID. Either way, the plain
		// ID is returned to the caller.
		String stored = deviceId;
		try {
			stored = AESEncryptor.des3EncodeCBC(deviceId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		mStorage.edit().putString(KEY_DEVICEID, stored).commit();

		return deviceId;

	}


	/************************************************* 以上为本地授权 *************************************************/

	// ------------------------以下为新鉴权方式 接入码鉴权-------------------

	/**
	 * 开放接口方式鉴权
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	private int openApiCheck(Context context, String key) {
		SharedPreferences storage = context.getSharedPreferences(
				PREFERENCE_NAME, 0);
		String pkg = context.getPackageName();
		String signature = getSignature(context, pkg);
		debug(" pkg " + pkg + " " + signature);

		// Any nonzero local result blocks on the server: no cache (ERROR_EXPIRED), past deadline,
		// signature mismatch, or bad JSON. A zero result is returned at once, with a background
		// refresh.
		int ret = localCheckApi(context, signature, storage);

		if (ret != 0) {// 服务器授权
			ret = authAndPostDataApi(context, pkg, key, signature, storage);
		} else {// 本地授权
			authAndPostDataInBackgroundApi(context, pkg, key, signature, storage);
		}

		return ret;
	}

	/**
	 * 获取到期日期
	 * 
	 * @param key
	 * @return 20150628
	 */
	public static String getExpireDate(String key) {
		int index = key.lastIndexOf('-');
		String hex = "";
		try {
			if (index > 0) {
				// Takes 5 hex chars ending one before the '-', or chars 20..24 for keys without
				// one. Example: "24C64" is 150628, and adding 20000000 gives 20150628. Values
				// under 20150000 give null, and bad hex gives "error".
				hex = key.substring(index - 6, index - 1);
			} else {
				hex = key.substring(20, 25);
			}
			int expire = Integer.parseInt(hex, 16) + 20000000;
			if (expire < 20150000) {
				return null;
			}
			return expire + ""; // 20150628
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return "error";
	}

	// ------------------获取代理商Id-------------

	/**
	 * 获取代理商ID
	 * 
	 * @param key
	 * @return
	 */
	public static String getVenodrId(String key) {
		char[] ch = new char[0];
		String result = null;
		int index = key.lastIndexOf('-');
		String data = "";
		if (index > 0) {
			try {
				// Each letter after the last '-' is rotated by convert(); for example, "nop"
				// becomes "abc". With no '-', or with '-' first, the result is null.
				data = key.substring(index + 1);
				ch = new char[data.length()];
				for (int i = 0; i < data.length(); i++) {
					ch[i] = convert(data.charAt(i));
				}
				result = new String(ch);
			} catch (Exception e) {
				e.printStackTrace();
				result = null;
			}
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * 8 -- 上报类型
	 * 
	 * @param key
	 * @return 0--不需上报 1--每次上报 2--超过一年上报 3--超过一周上报
	 */
	public static int getReportType(String key) {
		int index = key.lastIndexOf('-');
		try {
			// The digit right before the last '-' is read, or the key's last char when there is no
			// '-' (or it is first). A non-digit gives -1.
			if (index > 0) {//适合自己接入码
				String charAt7 = key.substring(index - 1, index);
				int result = Integer.parseInt(charAt7);
				return result;
			} else {
				String charAt8 = key.substring(key.length()-1, key.length());
				int result = Integer.parseInt(charAt8);
				return result;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 判断是否有 navigationBar
	 * 
	 * @param mContext
	 * @return
	 */
	public static boolean checkDeviceHasNavigationBar(Context mContext) {
		boolean hasMenuKey = ViewConfiguration.get(mContext)
				.hasPermanentMenuKey();
		boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
		// True when either a permanent menu key or a back key is missing.
		return !hasMenuKey || !hasBackKey;
	}

	/**
	 * Expects epoch milliseconds as decimal text and formats them in the default time zone. A
	 * non-numeric string throws NumberFormatException.
	 */
	public static String stampToDate(String s) {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		long lt = new Long(s);
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		return res;
	}

	/**
	 * 转换字符
	 * 
	 * @param ch
	 * @return
	 */
	static char convert(char ch) {
		char a = 'a';
		char A = 'A';
		// Rotates ASCII letters by 13 within their case and wraps past the end. Example: 'n' + 13
		// passes 'z', so 26 is taken off to give 'a'. Other chars pass through unchanged.
		if (ch >= a && ch <= 'z') {
			ch += 13;
			if (ch > 'z')
				ch -= 26;
		} else if (ch >= A && ch <= 'Z') {
			ch += 13;
			if (ch > 'Z')
				ch -= 26;
		}
		return ch;
	}

	/**
	 * 本地授权
	 * 
	 * @param context
	 * @param signature
	 * @param storage
	 * @return
	 */
	private int localCheckApi(Context context, String signature,
			SharedPreferences storage) {
		String authInfo = storage.getString(KEY_AUTHINFO_OPEN, null);
		if (!TextUtils.isEmpty(authInfo)) {
			// ----------验证签名----------
			return authCheckApi(authInfo, signature);
		} else {
			// A missing cache reports ERROR_EXPIRED, so openApiCheck goes to the server.
			return ERROR_EXPIRED;
		}
	}
	
	/**
	 * 权限验证
	 * 
	 * @param authInfo
	 * @param signature
	 * @return
	 */
	private int authCheckApi(String authInfo, String signature) {
		try {
			JSONObject json = new JSONObject(authInfo);
			int error = json.optInt("error");
			String secret = json.optString("secret");
			long deadline = json.optLong("deadLine");
			mSecret = secret;
			long current = System.currentTimeMillis() / 1000;
			// Unlike authCheck, the deadline is checked here too, and a passed deadline is a
			// failure, not a background refresh. Nonzero server errors are returned as given.
			if (error == AUTH_SUCCESS) {
				if (!TextUtils.isEmpty(secret)
						&& !TextUtils.equals(signature,
								secret.replace(":", "").toUpperCase())) {
					return ERROR_SIGNATURE;// 签名验证错误
				}

				if (current > deadline) {
					return ERROR_EXPIRED;// 超过有效期
				}

				return AUTH_SUCCESS;
			}

			return error;
		} catch (Exception e) {
			e.printStackTrace();
			return ERROR_INNER;// 系统错误
		}
	}

	/**
	 * 存储授权信息
	 * 
	 * @param infoStr
	 */
	private void saveAuthInfoApi(String infoStr, SharedPreferences storage) {
		storage.edit().putString(KEY_AUTHINFO_OPEN, infoStr).commit();
	}

	/**
	 * 权限验证
	 * 
	 * @param context
	 * @param pkg
	 * @param appKey
	 * @param signature
	 * @param storage
	 * @return
	 */
	private int authAndPostDataApi(Context context, String pkg, String appKey,
			String signature, SharedPreferences storage) {
		HttpsURLConnection urlConnection = null;
		try {
			String strURL = "";

			String postContent = "app_id:" + pkg + "\ndevice_id:"
					+ getDeviceId(context) + "\napp_key:" + appKey;
			
			strURL = ("https://license.vendor.example/bcr/BCRSDK_Update_Usage_2?app_key="
					+ appKey + "&app_id=" + pkg);
			
			CommonUtil.webLoginfo+= (postContent
					+ "\n" + strURL);

			URL url = new URL(strURL);
			HttpsURLConnection httpsUrlconn=(HttpsURLConnection) url.openConnection();
			urlConnection=(HttpsURLConnection) NBSInstrumentation.openConnection(httpsUrlconn);
			urlConnection.setRequestMethod("POST");
			// Enables the request body written below.
			urlConnection.setDoOutput(true);
			OutputStream out = urlConnection.getOutputStream();
			out.write(postContent.getBytes());

			int httpCode = urlConnection.getResponseCode();
			CommonUtil.webLoginfo+= ("\n" + httpCode + "\n");
			if (httpCode == HttpsURLConnection.HTTP_OK) {
				InputStream responseStream = urlConnection.getInputStream();
				String resultStr = readContent(responseStream);
				CommonUtil.webLoginfo+= resultStr
							+ "\n";
				// ----------验证签名----------
				saveAuthInfoApi(resultStr, storage);
				// The response is cached before it is checked, so a rejection is also what
				// localCheckApi will read next time.
				return authCheckApi(resultStr, signature);
			}
		} catch (UnknownHostException e) {
			CommonUtil.webLoginfo+= (e.getMessage() + "\n");
			return INTERNET_ERROR;
		} catch (Exception e) {
			CommonUtil.webLoginfo+= (e.getMessage() + "\n");
			e.printStackTrace();
			return INTERNET_ERROR;
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		// Reached only on a non-200 status, which is reported as SERVER_ERROR instead of the HTTP
		// code.
		return SERVER_ERROR;
	}

	/**
	 * 检查版权，后台不定时上报使用信息
	 * 
	 * @param context
	 * @param signature
	 *            签名
	 * @param storage
	 */
	private void authAndPostDataInBackgroundApi(final Context context,
			final String pkg, final String appKey, final String signature,
			final SharedPreferences storage) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The result is ignored; the value of this refresh is the response it saves for
				// the next localCheckApi.
				authAndPostDataApi(context, pkg, appKey, signature, storage);
			}
		}).start();
	}

	// ------------------- 新鉴权方式 接入码鉴权 结束-------------------------

	/**
	 * 获取SDK的版本号
	 * 
	 * @return
	 */
	public String getSDKVersion() {
		// 当前SDK版本号
		final String SDK_VERSION = "Acme_Android_ImageScannerDemo_SDK_v1.8.3.20170912";
		return SDK_VERSION;
	}

	/**
	 * No-op; the debug strings built by callers are discarded.
	 */
	private void debug(String string) {
	}
}
