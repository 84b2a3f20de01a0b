/*
 * Wraps the SandBox singleton for file encryption, decryption, upload, opening and text
 * encryption, reporting file results through an IResultListener and returning text results
 * directly. File methods resolve or create the target file, open a stream on it and pass the
 * stream to SandBox with a CallBack that forwards onSuccess and onFail to the listener; every
 * error raised here uses code -1. Two static flags, set from outside, hold whether file and text
 * encryption are on; encrypStr reads the text flag, while no file method here reads the file flag.
 * decrypt and cosUpload check the output path with isInsideDir before creating any file.
 */
package com.alveren.service.message.core.util;

import android.text.TextUtils;

import com.alveren.android.sandbox.crypter.CallBack;
import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Description：文件管理类
 */
public class SandBoxManager {
    /**
     * Both flags start false, so until a setter runs encrypStr returns its input unchanged; being
     * static, they are shared by all callers.
     */
    private static boolean fileMsgEncryptEnable = false; //文件加密
    private static boolean textMsgEncryptEnable = false; //文本消息加密
    /**
     * 文件
     */
    public static boolean isFileMsgEncryptEnable() {
        return fileMsgEncryptEnable;
    }

    /**
     * Logs the new value before storing it; isFileMsgEncryptEnable returns whatever was set last.
     */
    public static void setFileMsgEncryptEnable(boolean fileEncryptEnable) {
        LogUtil.d("SandBoxManager   setFileMsgEncryptEnable =",fileEncryptEnable);
        fileMsgEncryptEnable = fileEncryptEnable;
    }

    /**
     * 字符串
     */
    public static boolean isTextMsgEncryptEnable() {
        return textMsgEncryptEnable;
    }

    public static void setTextMsgEncryptEnable(boolean textEncryptEnable) {
        LogUtil.d("SandBoxManager   setTextMsgEncryptEnable =",textEncryptEnable);
        textMsgEncryptEnable = textEncryptEnable;
    }

    /**
     * 创建 可任意输入的fileid
     * @param sourcePath
     * @param listener
     */
    public static void encrypt(String sourcePath, final IResultListener<String> listener) {
        // The File only supplies the name handed to SandBox and the size for the log; length()
        // gives 0 for a missing file, and the FileInputStream below then throws
        // FileNotFoundException, an IOException, reported as -1 with the generic message.
        File file = new File(sourcePath);
        android.util.Log.d(" 加密", file + "        文件原始大小:" + file.length());
        try {
            // sdk内部copy方式 读取文件
            FileInputStream fp = new FileInputStream(sourcePath);
            // The file id SandBox produces is forwarded unchanged as the listener's result;
            // listener is dereferenced without a null check, so callers must pass a non-null one.
            SandBox.getInstance().encrypt(file.getName(),fp, new CallBack<String>() {
                @Override
                public void onSuccess(String fileid) {
                    android.util.Log.d(" 加密成功  fileid =", fileid);
                    listener.onSuccess(fileid);
                }
                @Override
                public void onFail(String errorString) {
                    listener.onError(-1,errorString);
                }
            });
        } catch (IOException e) {
            android.util.Log.d(" WPSActivity", e.getMessage());
            listener.onError(-1,"程序异常");
        }
    }

    /**
     * @param sourceFileid 文件名
     * @param listener
     */
    public static  void decrypt(String sourceFileid, final IResultListener<String> listener) {
        try {
            // The decrypted copy is named after sourceFileid under a fixed base directory, and the
            // listener receives that path rather than the id.
            String baseDir = "/sdcard/cmft/sandbox/decrypt/";
            String savepath = baseDir + sourceFileid;
            File file = new File(savepath);
            // Canonical resolution catches ids that climb out of the base: an id of "../x"
            // resolves beside the decrypt directory and fails the prefix test.
            if (!isInsideDir(new File(baseDir), file)) {
                LogUtil.d(" decrypt error sourceFileid =", sourceFileid);
                listener.onError(-1,"参数错误 ");
                return;
            }
            // The parent directory is not created here, so if the base directory is absent
            // createNewFile throws IOException and the listener gets the generic error.
            if (!file.exists()) {
                file.createNewFile();
            }
            android.util.Log.d(" 解密  sourceFileid =", sourceFileid);
            // Opening the stream truncates any earlier decryption of the same id before SandBox
            // writes into it.
            FileOutputStream fileOutPutStream = new FileOutputStream(file);
            SandBox.getInstance().decrypt(sourceFileid, fileOutPutStream, new CallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                    listener.onSuccess(savepath);
                }

                @Override
                public void onFail(String string) {
                    listener.onError(-1,string);
                }
            });
        } catch (IOException e) {
            LogUtil.d( "   error ", e.toString());
            listener.onError(-1,"程序异常");
        }
    }

    /**
     * @param sourceFilePath 要解密的源文件
     * @param desPath     解密后文件存放的地址 包括文件名
     * @param listener
     * return   解密后的文件地址
     */
    public static  void decryptOutFile(String sourceFilePath ,String desPath, final IResultListener<String> listener) {
        try {
            // Both paths are required; a null or empty value fails with -1 before SandBox is
            // touched.
            if(TextUtils.isEmpty(sourceFilePath) || TextUtils.isEmpty(desPath)){
                LogUtil.d(" decryptOutFile error sourceFilePath =",sourceFilePath,"   desPath =",desPath);
                listener.onError(-1,"参数错误 ");
                return;
            }
            // A file that is not encrypted is not copied: the listener gets sourceFilePath itself,
            // so callers may receive either the source path or desPath as the readable file.
            if(!isEncrypted(sourceFilePath)){
               listener.onSuccess(sourceFilePath);
               return;
            }
            File file = new File(desPath);
            // getParent() is null when desPath has no directory part. The NullPointerException
            // lands in the generic catch, which reports -1 with "程序异常".
            File parentFile = new File(file.getParent());
            // mkdirs creates every missing ancestor, e.g. for desPath /a/b/c.doc with neither a
            // nor b present it creates both.
            if(!parentFile.exists())parentFile.mkdirs();
            if(! file.exists()){
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            LogUtil.d(" 解密  sourceFilePath =", sourceFilePath);
            SandBox.getInstance().decryptOutFile(sourceFilePath, fileOutputStream, new CallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                    // Success reports desPath, the file the stream was opened on; the Boolean
                    // response is not inspected here, unlike in cosUpload.
                    listener.onSuccess(desPath);
                }

                @Override
                public void onFail(String string) {
                    listener.onError(-1,string);
                }
            });
        } catch (IOException e) {
            LogUtil.d( "   error ", e.toString());
            listener.onError(-1,"程序异常");
        }catch (Exception e1){
            LogUtil.d( "   error ", e1.toString());
            listener.onError(-1,"程序异常");
        }
    }


    /**
     * 创建任意输入的 文件id
     * 不带加密
     */
    public static void cosUpload(String fileid, final IResultListener<String> listener) {
        // The id is required because it also names the local file written under the encrypt
        // directory.
        if(TextUtils.isEmpty(fileid)){
            LogUtil.d(" cosUpload error fileid =",fileid);
            listener.onError(-1,"参数错误 ");
            return ;
        }

        try {
            // baseDir is read from ConfigMgr on every call, so a changed file dir moves where
            // later uploads are stored.
            String baseDir = ConfigMgr.getInstance().getFileDir() + File.separator + "encrypt";
            String savepath = baseDir + File.separator + fileid;
            File file = new File(savepath);
            // Same containment rule as decrypt; an id with a subfolder such as "x/y" passes, and
            // the mkdirs below creates that subfolder.
            if (!isInsideDir(new File(baseDir), file)) {
                LogUtil.d(" cosUpload error fileid =",fileid);
                listener.onError(-1,"参数错误 ");
                return ;
            }
            File parentpath = new File(file.getParent());
            if (!parentpath.exists()) {
                parentpath.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            SandBox.getInstance().cosUpload(fileid,fileOutputStream, new CallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                    // A false response becomes the generic -1 error, so the listener gets savepath
                    // only when SandBox reports true.
                    if(response){
                        listener.onSuccess(savepath);
                    }else{
                        listener.onError(-1,"程序异常");
                    }
                }
                @Override
                public void onFail(String string) {
                    listener.onError(-1,string);
                }
            });
        }catch (Exception e){
            LogUtil.e(e.toString());
            listener.onError(-1,"程序异常");
        }
    }

    /**
     * cos带加密
     * 创建 可任意输入的fileid
     * @param listener
     */
    public static void cosEncrypt(String filePath, final IResultListener<String> listener) {
        // Unlike encrypt, an empty or null path is rejected up front, before any File is built.
        if(TextUtils.isEmpty(filePath)){
            LogUtil.d(" cosEncrypt error fileid =",filePath);
            listener.onError(-1,"参数错误 ");
            return ;
        }

        File file = new File(filePath);
        android.util.Log.d(" 加密", file + "文件原始大小:" + file.length());
        try {
            // sdk内部copy方式 读取文件
            FileInputStream fp = new FileInputStream(filePath);
            // Only the file name, not the full path, is sent along with the stream; the returned
            // file id becomes the listener's result.
            SandBox.getInstance().cosEncrypt(file.getName(),fp, new CallBack<String>() {
                @Override
                public void onSuccess(String fileid) {
                        listener.onSuccess(fileid);
                }

                @Override
                public void onFail(String string) {
                    listener.onError(-1,string);
                }
            });
        } catch (IOException e) {
            listener.onError(-1,"程序异常");
        }
    }

    /**
     * 打开
     * @param fileid
     */
    public static void openWithWPS(String fileid) {
        SandBox.getInstance().openWithWPS(fileid);
    }

    /**
     * The same fileid is passed for both arguments SandBox.editWithWPS takes.
     */
    public static void editWithWPS(String fileid) {
        SandBox.getInstance().editWithWPS(fileid, fileid);
    }

    /**
     * Appending the separator keeps sibling directories from matching by prefix: with base
     * /data/encrypt, a file /data/encrypt2/f would otherwise pass. It also means the base
     * directory itself never counts as inside.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    public static boolean isEncrypted(String fileid) {
        if(TextUtils.isEmpty(fileid)){
            LogUtil.d(" isEncrypted error fileid =",fileid);
            return false;
        }
        // Empty ids return false without asking SandBox; otherwise the answer comes entirely from
        // SandBox.
        return  SandBox.getInstance().isEncrypted(fileid);
    }

    public static boolean isWPSFile(String fileMame) {
        // lastIndexOf gives -1 when there is no dot, so the whole name becomes the suffix:
        // "Report.DOCX" yields "docx" and matches, a bare "pdf" also matches, and "a.tar.gz"
        // yields "gz" and does not.
        String suffixLower = fileMame.substring(fileMame.lastIndexOf(".") + 1, fileMame.length()).toLowerCase();
        if (suffixLower.equals("doc")
                || suffixLower.equals("dot")
                || suffixLower.equals("wps")
                || suffixLower.equals("wpt")
                || suffixLower.equals("docx")
                || suffixLower.equals("dotx")
                || suffixLower.equals("docm")
                || suffixLower.equals("dotm")
                || suffixLower.equals("rtf")

                || suffixLower.equals("xls")
                || suffixLower.equals("xlt")
                || suffixLower.equals("et")
                || suffixLower.equals("ett")
                || suffixLower.equals("xlsx")
                || suffixLower.equals("xltx")
                || suffixLower.equals("csv")
                || suffixLower.equals("xlsb")
                || suffixLower.equals("xlsm")
                || suffixLower.equals("xml")
                || suffixLower.equals("html")
                || suffixLower.equals("htm")

                || suffixLower.equals("ppt")
                || suffixLower.equals("pptx")
                || suffixLower.equals("dps")
                || suffixLower.equals("pot")
                || suffixLower.equals("pps")
                || suffixLower.equals("dpt")
                || suffixLower.equals("potx")
                || suffixLower.equals("ppsx")
                || suffixLower.equals("pptm")
                || suffixLower.equals("txt")
                || suffixLower.equals("pdf")

                || suffixLower.equals("potm")
                || suffixLower.equals("ppsm")) {
            return true;
        }
        return false;
    }

    /**
     * 判断文件是否在本地
     */
    public static boolean isLocalFile(String filePath){
        // True for any existing path, including a directory; readability is not checked.
        File file = new File(filePath);
        if(file.exists()) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 发送消息加密
     * @param sourceStr  源数据
     * @param receiveId  接收方id
     * @return
     */
    public static String encrypStr(String sourceStr, String receiveId) {
        // Null or empty input is returned as is, before the flag is checked, so null stays null.
        String encryptedStr = "";
        LogUtil.d("tv_sendmsg  加密  输入数据长度 =", sourceStr == null ? 0 : sourceStr.length());
        if(TextUtils.isEmpty(sourceStr)){
            LogUtil.d(" encrypStr error sourceStr =",sourceStr);
            return sourceStr;
        }
        if(!isTextMsgEncryptEnable()){
           return  sourceStr;
        }
        byte[] encryptByte;
        try {
            // The session cipher is keyed by receiveId and takes the text as UTF-8 bytes.
            encryptByte = SandBox.getInstance().encryptSession(sourceStr.getBytes("utf-8"), receiveId);
            // ISO-8859-1 maps each byte value 0 to 255 to exactly one char, so the ciphertext
            // bytes survive inside a String and encoding back with the same charset recovers them
            // exactly.
            encryptedStr = new String(encryptByte, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            LogUtil.d( e.getMessage());
        }
        LogUtil.d("tv_sendmsg  加密  输出数据 =",encryptedStr);
        return  encryptedStr;
    }

    /**
     * Decrypts regardless of textMsgEncryptEnable, reversing encrypStr: the string is turned back
     * into its raw bytes through ISO-8859-1 and the plaintext is read as UTF-8.
     */
    public static String decryptStr(String sourceStr, String receiveId) {
        String decryptedStr = "";
        LogUtil.d("tv_sendmsg  解密  输入数据 =",sourceStr);
        if(TextUtils.isEmpty(sourceStr)){
            LogUtil.d(" encrypStr error sourceStr =",sourceStr);
            return sourceStr;
        }

        byte[] decryptByte;
        try {
            // clone() hands SandBox a separate copy of the array getBytes just returned.
            decryptByte = SandBox.getInstance().decryptSession(sourceStr.getBytes("ISO-8859-1").clone(), receiveId);
            decryptedStr = new String(decryptByte, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        // An UnsupportedEncodingException is swallowed and leaves decryptedStr empty, so the
        // caller gets an empty string rather than an exception.
        LogUtil.d("tv_sendmsg  解密  输出数据长度 =", decryptedStr.length());
        return decryptedStr;
    }
}
