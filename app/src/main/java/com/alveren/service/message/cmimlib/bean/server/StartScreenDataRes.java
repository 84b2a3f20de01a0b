/*
 * Wraps a list of start-screen entries; getData returns the held list itself, or null when none
 * was set.
 */
package com.alveren.service.message.cmimlib.bean.server;

import com.alveren.service.message.core.model.StartScreenDataBean;
import java.util.List;

/**
 * Body of gm-cmuop-api/app/startScreen/v1/list.
 */
public class StartScreenDataRes {

    private List<StartScreenDataBean> data;

    public List<StartScreenDataBean> getData() {
        return data;
    }
}
