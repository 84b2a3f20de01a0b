// Stand-in for the JPush (Jiguang) push SDK JCommonService: the service the app subclasses for the
// SDK's components to bind to. No push SDK runs here, so it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
