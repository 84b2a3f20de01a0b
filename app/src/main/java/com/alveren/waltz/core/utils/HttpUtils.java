package com.alveren.waltz.core.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

/**
 * File names for downloads: from the response's Content-Disposition, or from the URL's last path
 * segment.
 */
public class HttpUtils {

    private static final Pattern FILENAME_STAR = Pattern.compile("filename\\*\\s*=\\s*(?:[^']*)''([^;]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename\\s*=\\s*\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    /**
     * The file name the server gives in Content-Disposition (RFC 5987 filename* first, then
     * filename), URL-decoded; null when the header names none.
     */
    public static String getRealFileName(Response response) {
        String disposition = response == null ? null : response.header("Content-Disposition");
        if (TextUtils.isEmpty(disposition)) {
            return null;
        }
        Matcher matcher = FILENAME_STAR.matcher(disposition);
        String name = matcher.find() ? matcher.group(1) : null;
        if (name == null) {
            matcher = FILENAME.matcher(disposition);
            name = matcher.find() ? matcher.group(1) : null;
        }
        if (name == null) {
            return null;
        }
        try {
            return URLDecoder.decode(name.trim(), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return name.trim();
        }
    }

    /** The last path segment of url (query and fragment left out). */
    public static String getFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String segment = Uri.parse(url).getLastPathSegment();
        if (!TextUtils.isEmpty(segment)) {
            return segment;
        }
        int index = url.lastIndexOf('/');
        return index >= 0 ? url.substring(index + 1) : url;
    }
}
