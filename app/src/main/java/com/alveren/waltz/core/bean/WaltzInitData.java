/*
 * Serializable settings bag holding header parameters, header and interface flags, a URL, a title,
 * an initial cookie and two arrays. Every field is package-private and starts as null or false.
 * Java serialization with a non-null headerParams needs HeaderParams to be Serializable, and every
 * element of mObjects must be Serializable too; otherwise writeObject throws
 * NotSerializableException.
 */
package com.alveren.waltz.core.bean;

import com.alveren.waltz.core.widget.HeaderParams;

import java.io.Serializable;

public class WaltzInitData implements Serializable {
    /**
     * Explicitly null, matching the default; the boolean flags below all default to false.
     */
    HeaderParams headerParams = null;
    boolean isHasCustomInterface;
    boolean isWaltzHeader;

    public boolean isHostHeader() {
        return isHostHeader;
    }

    public void setHostHeader(boolean hostHeader) {
        isHostHeader = hostHeader;
    }

    boolean isHostHeader;

    public boolean isWaltzHeader() {
        return isWaltzHeader;
    }

    public void setWaltzHeader(boolean waltzHeader) {
        isWaltzHeader = waltzHeader;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    String url;

    public HeaderParams getHeaderParams() {
        return headerParams;
    }

    public void setHeaderParams(HeaderParams headerParams) {
        this.headerParams = headerParams;
    }

    /**
     * Returns the stored array itself, not a copy, so changes a caller makes to its elements are
     * seen by every holder of this object.
     */
    public Object[] getmObjects() {
        return mObjects;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array also show up here.
     */
    public void setmObjects(Object[] mObjects) {
        this.mObjects = mObjects;
    }

    public String[] getmNames() {
        return mNames;
    }

    public void setmNames(String[] mNames) {
        this.mNames = mNames;
    }

    Object[] mObjects;
    String[] mNames;

    public boolean isHasCustomInterface() {
        return isHasCustomInterface;
    }

    public void setHasCustomInterface(boolean hasCustomInterface) {
        isHasCustomInterface = hasCustomInterface;
    }

    public String getmTitleContent() {
        return mTitleContent;
    }

    public void setmTitleContent(String mTitleContent) {
        this.mTitleContent = mTitleContent;
    }

    String mTitleContent;

    public boolean isBlackWaltzHeader() {
        return isBlackWaltzHeader;
    }

    public void setBlackWaltzHeader(boolean blackWaltzHeader) {
        isBlackWaltzHeader = blackWaltzHeader;
    }

    boolean isBlackWaltzHeader;

    public boolean isHideNativeHeader() {
        return isHideNativeHeader;
    }

    public void setHideNativeHeader(boolean hideNativeHeader) {
        isHideNativeHeader = hideNativeHeader;
    }

    boolean isHideNativeHeader;


    public String getInitCookie() {
        return initCookie;
    }

    public void setInitCookie(String initCookie) {
        this.initCookie = initCookie;
    }

    /**
     * Null unless setInitCookie is called.
     */
    String initCookie;


}
