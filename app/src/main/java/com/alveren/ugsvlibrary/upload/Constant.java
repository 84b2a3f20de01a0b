/*
 * String constants shared by the upload package so that each key and value is spelled in one
 * place.
 */
package com.alveren.ugsvlibrary.upload;

public class Constant {

    public static final String Y = "Y";

    public static final String TOKEN = "token";
    public static final String IS_TRANCODE = "isTrancode";
    public static final String PLATFORM_CODE = "platformCode";
    public static final String RESOURCE_NAME = "resourceName";

    public static final String INDEX = "index";
    public static final String SECRET_KEY = "secretKey";
    public static final String AVS_VOD_SERVER = "avs-vod-server";
    public static final String SIZE = "size";
    public static final String APP_KEY = "appKey";

    public static final String PART_MD5 = "partMd5";
    public static final String MD5 = "md5";
    public static final String FILE_NAME = "fileName";
    public static final String DATA = "data";
    public static final String FILE = "file";

    /**
     * Same spelling as the standard HTTP Authorization header.
     */
    public static final String AUTHORIZATION = "Authorization";
    public static final String TOTAL = "total";
}
