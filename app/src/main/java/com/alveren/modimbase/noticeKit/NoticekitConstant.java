/*
 * Shared mutable static state: ActivityLifecycleInfo entries keyed by string, and a list of three
 * activity names added when the class loads.
 */
package com.alveren.modimbase.noticeKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticekitConstant {

    public static Map<String, ActivityLifecycleInfo> LIFECYCLE_MAP = new HashMap<>();


    public static List<String> IGNORE_LIST = new ArrayList<>();

    static {
        IGNORE_LIST.add("CallActivity");
        IGNORE_LIST.add("MeetActivity");
        IGNORE_LIST.add("CallingActivity");
    }

}
