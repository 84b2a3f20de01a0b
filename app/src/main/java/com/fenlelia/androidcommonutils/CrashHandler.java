/*
 * Installs itself as the process-wide handler for uncaught exceptions and records each crash
 * before passing it on. On a crash it gathers device data into a shared map and appends a dated
 * report, with the full cause chain, to a daily log file. For an OutOfMemoryError anywhere in the
 * chain, it also dumps the heap into a "memory" folder. A listener set through init may consume
 * the crash; otherwise the crash goes to the handler that was installed before, or the process is
 * killed. init must run before any crash, because both the file paths and the device data need the
 * stored Context.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.os.Debug;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 异常捕获类
 *
 * 使用方法：
 *      CrashHandler.getInstance().init(getApplicationContext());
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler{
	
	/**
	 * Returning true consumes the crash, and then neither the earlier handler nor the kill step
	 * runs.
	 */
	public interface CrashHappen{
		boolean crashHappen(Throwable ex);
	}
	
	public static String tag = "MyCrash";
	//系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	/**
	 * Set by init and read by getGlobalpath and by device info collection.
	 */
	private Context mContext;
	//用来存储设备信息和异常信息
	private Map<String, String> infos = new HashMap<String, String>();
	//用于格式化日期,作为日志文件名的一部分
	private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * When set, it replaces the computed crash folder in getGlobalpath.
	 */
	private String saveDir = null;
	private CrashHappen crashHappenListener = null;
	
	/** 保证只有一个CrashHandler实例 */  
    private static class SingleHolder {
        /**
         * Created on the first getInstance call. Class initialisation makes the creation
         * thread-safe without locks.
         */
        public final static CrashHandler instance = new CrashHandler();
    }
    
    public static CrashHandler getInstance() { 
        return SingleHolder.instance;  
    }
	
	
	private final static String OOM_FILE_SUFFIX = ".hprof";
	private final static String OOM = "java.lang.OutOfMemoryError";
	
	/*当 UncaughtException 发生时会转入该重写的方法来处理 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		LogUtil.e("", ex);
		handleException(ex);
		if (isOOM(ex)) {
			try {
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
				String dumpTime = sdf1.format(new Date(System
						.currentTimeMillis()));
				String path = getGlobalpath() + "memory"
						+ File.separator;

				File file = new File(path);
				if (file.exists() || file.mkdirs()) {
					// Writes one .hprof file per crash under "memory", named to the second.
					Debug.dumpHprofData(path + dumpTime + OOM_FILE_SUFFIX); // 这个方法就是dump内存镜像的方法了(后缀名为.hprof)
				}
			} catch (Exception e2) {
				Log.e(tag, "couldn’t dump hprof", e2);
			}
		}
		if (crashHappenListener != null) {
			if (crashHappenListener.crashHappen(ex))
				return;
		}
		if (mDefaultHandler != null) {
			//如果自定义的没有处理则让系统默认的异常处理器来处理
			mDefaultHandler.uncaughtException(thread, ex);
		} else {
			// With no earlier handler, it waits a second and then ends the process itself.
			SystemClock.sleep(1000);
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}
	
	//收集设备信息并保存日志文件
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		try {
			
			//收集设备参数信息
			DeviceUtils.collectDeviceInfo(mContext, infos);
			//保存日志文件
			saveCrashInfoFile(ex);
		} catch (Exception e) {
			LogUtil.e("", e);
		}
		// Returns true even when collecting or saving failed, because those errors are only
		// logged.
		return true;
	}

    public static boolean isOOM(Throwable throwable) {
        if (throwable == null)
            return false;
        Log.d(tag, "getName:"+throwable.getClass().getName());
        // Matches the exact class name, so subclasses of OutOfMemoryError are not counted. Each
        // cause is checked in turn until the chain ends.
        if (OOM.equals(throwable.getClass().getName()))
            return true;
        Throwable cause = throwable.getCause();
        if (cause != null) {
            return isOOM(cause);
        } else {
            return false;
        }
    }
	
	 //保存错误信息到文件中
	private String saveCrashInfoFile(Throwable ex) throws Exception {
		StringBuffer sb = new StringBuffer();
		try {
			SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String date = sDateFormat.format(new Date());
			sb.append("\r\n" + date + "\n");
			for (Map.Entry<String, String> entry : infos.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                sb.append(key + "=" + value + "\n");
			}
			StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            // After the full trace of ex, each cause's trace is appended on its own as well.
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.flush();
            printWriter.close();
            String result = writer.toString();
            sb.append(result);
            return writeFile(sb.toString());
		} catch (Exception e) {
			LogUtil.e("an error occured while writing file...", e);
			// On failure, the text built so far is still written along with a marker line, and
			// null is returned instead of the file name.
			sb.append("an error occured while writing file...\r\n");
			writeFile(sb.toString());
			return null;
		}
    }
    
    private String writeFile(String sb) throws IOException {
		String time= formatter.format(new Date());
		// Gives one file per day, named "crash-" plus the yyyy-MM-dd date plus ".log". The stream
		// opens in append mode, so later crashes that day are added to the same file.
		String fileName= "crash-"+time+".log";
		// Without an SD card nothing is written, yet the file name is still returned.
		if (FileUtil.hasSdcard()){
			String path = getGlobalpath();
			File dir = new File(path);
			if(!dir.exists()) {
                dir.mkdirs();
            }
    		FileOutputStream fos = null;
            try{
                fos = new FileOutputStream(path+fileName, true);
    			fos.write(sb.getBytes());
    			fos.flush();
    			fos.close();
            }finally {
                IoUtils.closeIO(fos);
            }
		}	
		return fileName;
	}
    
	public String getGlobalpath() {
		// Every result ends with a separator, so callers append file names directly.
		if (saveDir != null && !TextUtils.isEmpty(saveDir)) {
			return saveDir + File.separator;
		}
        // When FileUtilQ.isAndQ() is true, the folder is "crash" under the app's external files
        // dir; otherwise it is "crash" at the root of external storage.
        if (FileUtilQ.isAndQ()) {
            return mContext.getExternalFilesDir("").getAbsolutePath()+File.separator+"crash"+File.separator;
        } else {
            return Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"crash"+File.separator;
        }

	}
    
    public static void setTag(String t) {
    	tag = t;
    }

    public void init(Context context) {
        init(context, null);
    }

    /**
	* 初始化
    */
    public void init(Context ctx, CrashHappen listener) {
		// The earlier default handler is kept so that a crash no listener consumes is still passed
		// on to it.
		mContext = ctx;
        crashHappenListener = listener;
		//获取系统默认的UncaughtException处理器
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		//设置该CrashHandler为程序的默认处理器
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	/**
	 * Also makes sure the folder exists. getGlobalpath adds the trailing separator to this path.
	 */
	public void setSaveDir(String saveDir) {
		this.saveDir = saveDir;
        FileUtil.checkAndCreateDir(saveDir);
	}

}
