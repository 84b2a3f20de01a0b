/*
 * Static helpers for files on device storage. They append dated error logs, classify files by
 * extension or by their first bytes, measure and format sizes, copy streams into files, delete
 * directory contents and save a Bitmap as JPEG. getFileType feeds the extension checks.
 * getFileTypes instead reads a four-byte header through getFileHeader and bytesToHexString and
 * looks the hex string up in mFileTypes. saveBitmap and initPath share the static DST_FOLDER_NAME
 * and storagePath fields. A call with a new folder name resets the cached path before initPath
 * rebuilds it. Most failures are logged through LogUtil and reported as an empty string, zero,
 * false or null rather than thrown.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.HashMap;

@NBSInstrumented
public class FileUtil {
    /**
     * Appended to the yyyy-MM-dd date, so each day gets its own error file under errPath.
     */
    static final String ERROR_FILE_ENDS = "_error.txt";


    /**
     * @param @param buff 需要写入文件的数据
     * @return void 返回类型
     * @Title: writeErrorFile
     * @Description: 写入错误文件
     */
    public static void writeErrorFile(String buff, String errPath) throws NullPointerException {
        // A null or empty buff throws NullPointerException before the disk is touched. Later I/O
        // failures are only logged and never reach the caller.
        if (TextUtils.isEmpty(buff)) {
            throw new NullPointerException("NullPointerException");
        }
        String fileName = DateUtil.getDateFormat(System.currentTimeMillis(), DateUtil.YMD_FORMAT) + ERROR_FILE_ENDS;
        File file = null;
        FileWriter writer = null;
        try {
            // 用日期命名文件
            file = new File(errPath);
            if (!file.exists()) {
                // mkdirs also creates missing parents. Its result is not checked, so a failure
                // shows up as an IOException from FileWriter, which the catch block logs.
                file.mkdirs();
            }
            file = new File(file, fileName);
            // append = true adds to the day's existing file. Each entry is buff, a newline, a
            // DEFAULT_FORMAT timestamp and a blank line.
            writer = new FileWriter(file, true);
            writer.write(buff);
            writer.write("\n"
                    + DateUtil.getDateFormat(System.currentTimeMillis(), DateUtil.DEFAULT_FORMAT) + "\n\n");
        } catch (IOException e) {
            LogUtil.e("", e);
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException e) {
                LogUtil.e("", e);
            }
        }
    }

    /**
     * 检查外部存储设备sdcard是否可用
     *
     * @return
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only the exact MEDIA_MOUNTED state counts. Read-only or removed storage returns false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * @param @param path
     * @return void 返回类型
     * @Title: checkAndCreateDir
     * @Description: 检查是否有这个目录，若没有则创建这个目录
     */
    public static void checkAndCreateDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdir creates one level only. A path whose parent is missing fails, and the failure
            // is just logged.
            if (!file.mkdir()) {
                LogUtil.e(" mkdirs failed");
            }
        }
    }

    // 无目录分隔符或以分隔符结尾时，返回空字符串
    public static String getFileNameWithoutDir(String fileNameWithDir) {
        if (TextUtils.isEmpty(fileNameWithDir)) {
            return "";
        }
        // Only '/' is treated as a separator. "a/b.txt" gives "b.txt", while "b.txt" and "a/" both
        // give "".
        int index = fileNameWithDir.lastIndexOf('/');
        if (index == -1 || index == fileNameWithDir.length() - 1) {
            return "";
        }
        return fileNameWithDir.substring(index + 1);
    }

    // 无后缀时，返回空字符串
    public static String getFileType(String fileName) {
        String fileType = "";
        // fileName must not be null. The last dot wins, so "x.tar.gz" gives "gz", and a trailing
        // dot as in "x." gives "". The result is lower-cased, so "report.PDF" passes the checks
        // below.
        if (fileName.contains(".")) {
            int index = fileName.lastIndexOf(".") + 1;
            if (index != fileName.length()) {
                fileType = fileName.substring(index);
            }
        }
        // 转小写
        return fileType.toLowerCase();
    }

    /**
     * Each extension check compares with lower-case literals, which match because getFileType
     * lower-cases its result.
     */
    public static boolean isPdf(String fileName) {
        return "pdf".equals(FileUtil.getFileType(fileName));
    }

    public static boolean isPpt(String fileName) {
        return "ppt".equals(FileUtil.getFileType(fileName)) || "pptx".equals(FileUtil.getFileType(fileName));
    }

    public static boolean isExcel(String fileName) {
        return "xls".equals(FileUtil.getFileType(fileName)) || "xlsx".equals(FileUtil.getFileType(fileName));
    }

    public static boolean isWord(String fileName) {
        return "doc".equals(FileUtil.getFileType(fileName)) || "docx".equals(FileUtil.getFileType(fileName));
    }

    public static boolean isMarkdown(String fileName) {
        // Only the full "markdown" extension matches; "notes.md" does not.
        return "markdown".equals(FileUtil.getFileType(fileName));
    }

    public static boolean isZipOrRar(String fileName) {
        return "zip".equals(FileUtil.getFileType(fileName)) || "rar".equals(FileUtil.getFileType(fileName));
    }

    public static boolean isTxt(String fileName) {
        return "txt".equals(FileUtil.getFileType(fileName));
    }

    public static boolean isMp4(String fileName) {
        return "mp4".equals(FileUtil.getFileType(fileName));
    }

    /**
     * 获取文件大小
     *
     * @param fullname
     * @return
     */
    public static long getFileSize(String fullname) {
        // Returns 0 for an empty path, a missing path or a directory. A result of 0 therefore
        // cannot tell an empty file from an absent one.
        if (TextUtils.isEmpty(fullname)) {
            return 0;
        }
        File file = new File(fullname);
        if (file.exists() && file.isFile()) {
            return file.length();
        } else {
            return 0;
        }
    }

    /**
     * 文件大小格式化
     *
     * @param size
     * @return
     */
    public static String formatFileSize(long size) {
        // The shifts divide by 1024, 1024² and 1024³ and truncate. For example, 1536 gives "1KB"
        // and 1,572,864 gives "1MB". Negative sizes fall into the first branch and print as bytes.
        if (size < 1024) {
            return size + "B";
        } else if (size >= 1024 && size < 1024 * 1024) {
            size = size >> 10;// / 1024;
            return size + "KB";
        } else if (size >= 1024 * 1024 && size < 1024 * 1024 * 1024) {
            size = size >> 20;// / (1024 * 1024);
            return size + "MB";
        } else if (size >= 1024 * 1024 * 1024) {
            size = size >> 30;// / (1024 * 1024 * 1024);
            return size + "GB";
        }
        return "";
    }

    public static String readableFileSize(long size) {
        // Zero and negative sizes return "0" with no unit, since log10 is undefined there.
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the largest power of 1024 not above size. For 1536,
        // log10(1536)/log10(1024) ≈ 1.06 truncates to 1, giving "1.5 KB". The pattern keeps at
        // most one decimal and groups thousands.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024,
                digitGroups))
                + " " + units[digitGroups];
    }

    /**
     * 文件是否存在.
     *
     * @param fullname the fullname
     * @return true, if is file exist
     */
    public static boolean isFileExist(String fullname) {
        // Unlike getFileSize, this also returns true for directories.
        if (TextUtils.isEmpty(fullname)) {
            return false;
        }
        File file = new File(fullname);
        return file.exists();
    }

    public static File createImageFile(Context context) {
        // The path is the same fixed name under the app's external files dir, so every call
        // returns the same File. createNewFile leaves an existing file untouched.
        String filePath = context.getExternalFilesDir("") +
                "/cmft/file" + File.separator + "temp" + File.separator + "picture.jpg";

        File file = new File(filePath);
        File parentFile = file.getParentFile();
        if (!parentFile.exists())
            parentFile.mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            LogUtil.e("", e);
        }
        return file;
    }

    public static boolean isImageFile(String fileName) {
        // Decides by file name only, through getFileType. isPictureFile reads the file's header
        // instead.
        String fileType = getFileType(fileName);
        if ("jpeg".equalsIgnoreCase(fileType)
                || "jpg".equalsIgnoreCase(fileType)
                || "bmp".equalsIgnoreCase(fileType)
                || "gif".equalsIgnoreCase(fileType)
                || "png".equalsIgnoreCase(fileType)
                || "wbmp".equalsIgnoreCase(fileType)
                || "webp".equalsIgnoreCase(fileType)) {
            return true;
        }
        return false;
    }

    public static boolean isPictureFile(String imgName) {
        // Reads the file's first bytes through getFileTypes, so imgName must be a readable path.
        // An unknown header gives null, which equalsIgnoreCase treats as false. Of the mFileTypes
        // values, only jpg, png and gif pass.
        String fileType = getFileTypes(imgName);
        if ("jpeg".equalsIgnoreCase(fileType)
                || "jpg".equalsIgnoreCase(fileType)
                || "png".equalsIgnoreCase(fileType)
                || "gif".equalsIgnoreCase(fileType)) {
            return true;
        }
        return false;
    }

    //根据头文件判断具体文件类型
    public static String getFileTypes(String fpath) {
        // Returns "" when the file cannot be read and null when the header is not a key of
        // mFileTypes. Keys are upper-case hex as bytesToHexString produces. JPEG
        // and BMP are matched by prefix; other types need the whole 8-character header to equal a key.
        String fileHeader = getFileHeader(fpath);
        // Logs the raw header and its lookup result before any branch runs.
        LogUtil.d(fileHeader);
        LogUtil.d(new Object[]{mFileTypes.get(fileHeader)});
        if (TextUtils.isEmpty(fileHeader)) {
            return "";
        } else if (fileHeader.startsWith("FFD8FF")) {
            return mFileTypes.get("FFD8FF");
        } else if (fileHeader.startsWith("424D")) {
            return mFileTypes.get("424D");
        } else {
            return mFileTypes.get(fileHeader);
        }
    }

    //判断类型
    public static final HashMap<String, String> mFileTypes = new HashMap<String, String>();

    static {
        // images
        mFileTypes.put("FFD8FF", "jpg");
        // The map is public and mutable. A new key is found only if it equals the full
        // eight-character header, unless getFileTypes gains another prefix branch.
        mFileTypes.put("89504E47", "png");
        mFileTypes.put("47494638", "gif");
        mFileTypes.put("49492A00", "tif");
        mFileTypes.put("424D", "bmp");
    }

    /**
     * 获取文件头
     *
     * @param fpath
     * @return
     */
    public static String getFileHeader(String fpath) {
        FileInputStream is = null;
        String value = null;
        try {
            is = new FileInputStream(fpath);
            // A file that opens always yields eight hex characters, because the array is four
            // bytes and each byte becomes two digits. Positions the read does not fill stay zero
            // and print as "00".
            byte[] b = new byte[4];

            // Any exception, such as a missing file, leaves value null, and the caller sees that.
            is.read(b, 0, b.length);
            value = bytesToHexString(b);
        } catch (Exception e) {
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return value;
    }


    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        // Returns null for a null or empty array. getFileHeader always passes four bytes, so this
        // does not arise there.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // & 0xFF turns the signed byte into 0–255, so byte -1 becomes 255 and prints "FF".
            // Values below 16 get a leading 0, so 10 prints "0A".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 删除文件夹下的所有文件
     *
     * @param f
     */
    public static void deleteAllFiles(File f) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion. Only f's contents are removed, deepest first, and f itself is kept.
        File[] fls = f.listFiles();
        if (fls == null)
            return;
        for (final File child : fls) {
            if (child.isDirectory()) {
                deleteAllFiles(child); // 递归
                try {
                    // Runs after the recursive call has emptied the directory, because File.delete
                    // does not remove a non-empty directory.
                    child.delete();
                } catch (Exception e) { // 捕获异常，记录日志
                    LogUtil.e(e.getMessage());
                }
            } else {
                if (child.exists()) {
                    deleteAllFiles(child); // 递归
                    try {
                        child.delete();
                    } catch (Exception e) { // 捕获异常，记录日志
                        LogUtil.e(e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * 复制文件
     *
     * @param src  源文件路径
     * @param dest 目标文件路径
     */
    public static void copyFile(File src, File dest) {
        try {
            // The stream opened here is passed to the InputStream overload, which closes it. If
            // src cannot be opened, dest is never created.
            FileInputStream in = new FileInputStream(src);
            copyFile(in, dest);
        } catch (FileNotFoundException e) {
            LogUtil.e("", e);
            LogUtil.e(e.getMessage());
        }
    }

    public static void copyFile(AssetFileDescriptor assetFileDescriptor, File dest) throws IOException {
        // An IOException from createInputStream propagates to the caller. Otherwise the new stream
        // is handed to copyFile(InputStream, File).
        copyFile(assetFileDescriptor.createInputStream(), dest);
    }

    /**
     * 复制文件
     * 以字节为单位读取文件，常用于读二进制文件，如图片、声音、影像等文件。
     *
     * @param in   源文件
     * @param dest 目标文件路径
     */
    public static void copyFile(InputStream in, File dest) {
        OutputStream out = null;
        try {
            // dest is truncated, not appended to, and its parent directory must already exist.
            // Data is copied in 1 KB chunks until read returns -1.
            out = new FileOutputStream(dest);
            byte[] buff = new byte[1024];
            int i;
            while ((i = in.read(buff)) != -1) {
                out.write(buff, 0, i);
            }
        } catch (FileNotFoundException e) {
            LogUtil.e("", e);
        } catch (IOException e) {
            LogUtil.e("", e);
        } finally {
            // Both streams go to IoUtils.closeIO, including the caller's in, so the caller should
            // not read from in afterwards.
            IoUtils.closeIO(in);
            IoUtils.closeIO(out);
        }
    }

    public static BitmapFactory.Options getImageOption(String imgFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the decode fills outWidth, outHeight and outMimeType in
        // options without allocating pixels. Only options is returned.
        options.inJustDecodeBounds = true; // 只解析宽高
        NBSBitmapFactoryInstrumentation.decodeFile(imgFile, options);
        return options;
    }

    /**
     * 兼容androidQ版本，创建application-specific目录和相关文件对象
     *
     * @param bitmap
     * @return
     */
    public static String saveBitmap(Context context, String dirName, Bitmap bitmap) {
        // The folder name is stored statically; a different dirName clears the cached storagePath
        // so initPath resolves the new directory.
        if (!TextUtils.equals(dirName, DST_FOLDER_NAME)) {
            storagePath = "";
        }
        DST_FOLDER_NAME = dirName;
        //存储目录路径
        String saveDir = initPath(context);
        // 图片完整路径
        long dateToken = System.currentTimeMillis();
        // The file name is "picture_" plus the current epoch milliseconds and a ".jpg" suffix,
        // placed in the directory chosen by initPath.
        String saveFile = saveDir + File.separator + "picture_" + dateToken + ".jpg";

        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            // 文件输出流
            fos = new FileOutputStream(saveFile);
            bos = new BufferedOutputStream(fos);
            // Quality 100 is the highest JPEG setting. The buffered stream is flushed so every
            // byte reaches the file before the path is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            LogUtil.e(e.getMessage());
            // An IOException returns "" instead of a path, so callers must check for an empty
            // string.
            return "";
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return saveFile;
    }

    /**
     * Resolved once, when the class is initialized.
     */
    private static final File PARENT_PATH
            = Environment.getExternalStorageDirectory();

    /**
     * The cached save directory. An empty value makes initPath recompute it.
     */
    private static String storagePath = "";

    /**
     * The folder name initPath appends. Every saveBitmap call overwrites it.
     */
    private static String DST_FOLDER_NAME = "JCamera";

    /**
     * 初始化保存路径
     *
     * @return
     */
    private static String initPath(Context context) {
        // Computed only while storagePath is empty, then reused until the folder name changes.
        if ("".equals(storagePath)) {
            // When FileUtilQ.isAndQ() is true, the folder goes under the app's external files dir;
            // otherwise it goes under the shared external storage root.
            if (FileUtilQ.isAndQ()) {
                storagePath = context.getExternalFilesDir("") + File.separator + DST_FOLDER_NAME;
            } else {
                storagePath = PARENT_PATH.getAbsolutePath() + File.separator + DST_FOLDER_NAME;
            }

            File f = new File(storagePath);
            if (!f.exists()) {
                // mkdir creates only the last level, and its result is not checked. storagePath
                // stays cached either way.
                f.mkdir();
            }
        }
        return storagePath;
    }


    /**
     * 删除文件
     *
     * @param filePath  文件全路径
     * @return 是否删除成功
     */
    public static boolean deleteFile(String filePath) {
        // Returns false both when the file is missing and when deletion fails. A directory is
        // removed only if it is empty.
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static String getSavedImgDirNotQ() {
        // A fixed folder under the external storage root. mkdirs creates its parents as needed,
        // and the path is returned even if creation fails.
        String dirName = Environment.getExternalStorageDirectory().getPath() + "/cmft/picture";
        File dirFile = new File(dirName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        return dirName;
    }

}
