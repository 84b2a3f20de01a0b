/*
 * Holds a list of official service ids next to four int operation codes; it does not extend
 * BaseReq and has no field recording which code applies.
 */
package com.alveren.service.message.cmimlib.bean.server;

import java.util.List;

public class OperaAcSessionReq {

    // 官方账号会话置顶
    public final static int TOP = 1;
    // 官方账号会话取消置顶
    public final static int CANCEL_TOP = 2;
    // 官方账号会话免打扰
    public final static int NONDISTURB = 3;
    // 官方账号会话取消免打扰
    public final static int CANCEL_NONDISTURB = 4;

    /**
     * Package-private, so classes in the same package can reach the list without the accessors.
     */
    List<String> officialServices;

    public List<String> getOfficialServices() {
        return officialServices;
    }

    public void setOfficialServices(List<String> officialServices) {
        this.officialServices = officialServices;
    }

    @Override
    public String toString() {
        return "OperaAcSessionReq{" +
                "officialServices=" + officialServices +
                '}';
    }
}
