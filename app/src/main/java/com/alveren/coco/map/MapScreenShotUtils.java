/*
 * Supplies the capture size used by MapScreenShot.init and a static cache of MapScreenShot
 * instances keyed by string, so callers sharing a key share one queue and MapView. WIDTH and
 * HEIGHT are computed once, at class load, by passing dimension resources through UIUtils.dip2px.
 */
package com.alveren.coco.map;

import android.app.Activity;

import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class MapScreenShotUtils {
    //默认宽高
    public static final int WIDTH = UIUtils.dip2px(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_247));
    public static final int HEIGHT = UIUtils.dip2px(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_196));
    private static final Map<String, MapScreenShot> map = new HashMap<>();

    public static void putMapScreenShotInstance(String key, MapScreenShot value) {
        map.put(key, value);

    }

    public static void removeMapScreenShotInstance(String key) {
        map.remove(key);
    }

    /**
     * On a hit the cached instance is returned and the activity is not used; only a miss creates
     * and inits one. Entries stay until removeMapScreenShotInstance is called.
     */
    public static MapScreenShot getMapScreenShotInstance(String key, Activity activity) {
        MapScreenShot shot = map.get(key);
        if (shot != null) {
            return shot;
        } else {
            MapScreenShot instance = MapScreenShot.getInstance();
            instance.init(activity);
            putMapScreenShotInstance(key, instance);
            return instance;
        }
    }

}
