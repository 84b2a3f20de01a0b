/*
 * Decides from a file's extension, case-insensitively, whether it is one of the listed document,
 * spreadsheet, presentation, text or PDF types.
 */
package com.alveren.android.sandbox.crypter.wps.util;

import java.io.File;
import java.util.Locale;

public class Util {

    /**
     * WPS 可打开的文档类型（按扩展名，与 SandBoxManager.isWPSFile 同一张表）
     */
    public static boolean IsWPSFile(File file) {
        String name = file.getName();
        // The suffix is the text after the last dot, lowercased: "Report.DOCX" gives "docx"; a
        // name without a dot is used whole, so a file named "txt" matches.
        String suffix = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (suffix) {
            case "doc": case "dot": case "wps": case "wpt": case "docx": case "dotx": case "docm": case "dotm":
            case "rtf": case "xls": case "xlt": case "et": case "ett": case "xlsx": case "xltx": case "csv":
            case "xlsb": case "xlsm": case "xml": case "html": case "htm": case "ppt": case "pot": case "pps": case "dps": case "dpt":
            case "pptx": case "potx": case "ppsx": case "pptm": case "potm": case "ppsm": case "txt": case "pdf":
                return true;
            default:
                return false;
        }
    }
}
