/*
 * Classifies file names or URL paths by extension. Two checks lowercase the input and test its
 * ending against Office/text or PDF suffixes. A third method extracts the lowercased text after
 * the last dot, which the preview screen passes to the reader as the file type.
 */
package com.alveren.service_tbs;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 文件类型判断
 */
public class FileTypeUtils {
    //所支持的 Office 文档后缀名
    public static boolean isSupportOfficeDoucument(String urlPath){
        boolean isSupport = false;
        urlPath = urlPath.toLowerCase();
        // Requires a dot after the first character, so "docx" with no dot or ".docx" alone gives
        // false; the input must be non-null because toLowerCase runs first.
        if (urlPath.indexOf(".")>0&&(urlPath.endsWith("doc") || urlPath.endsWith("docx") || urlPath.endsWith("xls") || urlPath.endsWith("xlsx") || urlPath.endsWith("ppt") || urlPath.endsWith("pptx") || urlPath.endsWith("txt")
                || urlPath.endsWith("dot") || urlPath.endsWith("dotx")|| urlPath.endsWith("dotm")|| urlPath.endsWith("xlt")|| urlPath.endsWith("xltx")|| urlPath.endsWith("xltm")||urlPath.endsWith("xlsm")
                || urlPath.endsWith("pot") || urlPath.endsWith("pptm")|| urlPath.endsWith("potx")|| urlPath.endsWith("potm"))){
            isSupport = true;
        }
        return isSupport;
    }
    public static boolean isPDF(String urlPath){
        boolean isSupport = false;
        urlPath = urlPath.toLowerCase();
        if(urlPath.indexOf(".")>0&&urlPath.endsWith("pdf")){
            isSupport = true;
        }
        return isSupport;
    }

    /**
     * 从文件名得到后缀， 如： abd.dkdk.ddd，得到ddd
     *
     * @param fileName
     * @return
     */
    public static String getSuffixFromFileName(String fileName) {
        if (!TextUtils.isEmpty(fileName)){
            int index = fileName.lastIndexOf(".");
            // index > 0 rejects a leading dot and the upper bound rejects a trailing one:
            // "a.b.PDF" gives "pdf", while ".gitignore" and "name." both give "".
            if (index > 0 && index < fileName.length() - 1){
                return fileName.substring(index + 1).toLowerCase(Locale.ROOT);
            }
        }
        return "";
    }
}
