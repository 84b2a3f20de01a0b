package com.alveren.service.message.cmimlib.bean.nuc;

import com.alveren.service.message.core.model.CocoUserInfo;
import java.util.List;

/**
 * Body of contact-getUserInfoListByBusinessUnit: one page of users.
 */
public class GetUserInfosRes {

    private List<CocoUserInfo> userInfos;

    public List<CocoUserInfo> getUserInfos() {
        return userInfos;
    }
}
