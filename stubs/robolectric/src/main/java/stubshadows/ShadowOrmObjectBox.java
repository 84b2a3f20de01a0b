// Stand-in for the ObjectBox stores of the host platform config and of the splash ads (the "platFormConfig" BoxStore
// that the IM SDK's OrmObjectBox opens when the Application starts the SDK, and the "splashScreenData" one that the
// splash screen reads at each start): ObjectBox's native library loads on Android only (on the JVM host there is an
// x86-64 build alone, and one class loader per process may load it), and no test may open a BoxStore. On the JVM host
// (Robolectric, with the ORM package instrumented) each is kept in memory, at most one row, as the real operations keep
// it (an update replaces the row). The per-user stores are not stood in for. Registered in robolectric.properties.
package stubshadows;

import android.content.Context;

import com.alveren.service.message.cmimlib.orm.dao.IHostPlatFormConfigOperation;
import com.alveren.service.message.cmimlib.orm.dao.ISplashScreenDataOperation;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.model.StartScreenDataBean;
import com.alveren.service.message.core.model.StartScreenInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.alveren.service.message.cmimlib.orm.objectBox.OrmObjectBox", isInAndroidSdk = false)
public class ShadowOrmObjectBox {

    private IHostPlatFormConfigOperation hostPlatFormConfigOperation;
    private ISplashScreenDataOperation splashScreenDataOperation;

    @Implementation
    protected synchronized IHostPlatFormConfigOperation getHostPlatFormConfigOperation(Context context) {
        if (hostPlatFormConfigOperation == null) {
            hostPlatFormConfigOperation = new MemoryHostPlatFormConfigOperation();
        }
        return hostPlatFormConfigOperation;
    }

    @Implementation
    protected synchronized ISplashScreenDataOperation getSplashScreenDataOperation(Context context) {
        if (splashScreenDataOperation == null) {
            splashScreenDataOperation = new MemorySplashScreenDataOperation();
        }
        return splashScreenDataOperation;
    }

    private static class MemoryHostPlatFormConfigOperation implements IHostPlatFormConfigOperation {
        private PlatFormConfig config;

        @Override
        public synchronized void put(PlatFormConfig object) {
            config = object;
        }

        @Override
        public synchronized void remove(PlatFormConfig object) {
            if (config == object) {
                config = null;
            }
        }

        @Override
        public synchronized PlatFormConfig findFirst(Object query) {
            return config;
        }

        @Override
        public synchronized List<PlatFormConfig> find(Object query) {
            List<PlatFormConfig> rows = new ArrayList<>();
            if (config != null) {
                rows.add(config);
            }
            return rows;
        }

        @Override
        public List<PlatFormConfig> findLimit(Object query, long num) {
            return num > 0 ? find(query) : new ArrayList<>();
        }

        @Override
        public synchronized void put(List<PlatFormConfig> objects) {
            if (!objects.isEmpty()) {
                config = objects.get(objects.size() - 1);
            }
        }

        @Override
        public synchronized void remove(List<PlatFormConfig> objects) {
            if (objects.contains(config)) {
                config = null;
            }
        }

        @Override
        public synchronized PlatFormConfig getPlatFormConfig() {
            return config;
        }

        @Override
        public synchronized void updatePlatFormConfig(PlatFormConfig hostPlatFormConfig) {
            config = hostPlatFormConfig;
        }
    }

    private static class MemorySplashScreenDataOperation implements ISplashScreenDataOperation {
        private StartScreenInfo info;

        @Override
        public synchronized List<StartScreenDataBean> getSplashScreenData() {
            return info == null ? null : info.getData();
        }

        @Override
        public synchronized void updateSplashScreenData(List<StartScreenDataBean> list) {
            if (info != null && list != null) {
                info.setData(list);
            }
        }

        @Override
        public synchronized void updateSplashScreenDataRes(StartScreenInfo res) {
            info = res;
        }

        @Override
        public synchronized void deleteSplashScreenDataRes() {
            info = null;
        }

        @Override
        public void put(StartScreenInfo object) {
            updateSplashScreenDataRes(object);
        }

        @Override
        public synchronized void put(List<StartScreenInfo> objects) {
            if (!objects.isEmpty()) {
                info = objects.get(objects.size() - 1);
            }
        }

        @Override
        public synchronized List<StartScreenInfo> find(Object query) {
            List<StartScreenInfo> rows = new ArrayList<>();
            if (info != null) {
                rows.add(info);
            }
            return rows;
        }

        @Override
        public List<StartScreenInfo> findLimit(Object query, long num) {
            return num > 0 ? find(query) : new ArrayList<>();
        }

        @Override
        public synchronized StartScreenInfo findFirst(Object query) {
            return info;
        }

        @Override
        public synchronized void remove(StartScreenInfo object) {
            if (info == object) {
                info = null;
            }
        }

        @Override
        public synchronized void remove(List<StartScreenInfo> objects) {
            if (objects.contains(info)) {
                info = null;
            }
        }
    }
}
