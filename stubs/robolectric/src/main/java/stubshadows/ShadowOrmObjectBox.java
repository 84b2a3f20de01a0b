// Stand-in for the ObjectBox stores of the host platform config and of the splash ads (the "platFormConfig" BoxStore
// that the IM SDK's OrmObjectBox opens when the Application starts the SDK, and the "splashScreenData" one that the
// splash screen reads at each start): ObjectBox's native library loads on Android only (on the JVM host there is an
// x86-64 build alone, and one class loader per process may load it), and no test may open a BoxStore. On the JVM host
// (Robolectric, with the ORM package instrumented) each is kept in memory, at most one row, as the real operations keep
// it (an update replaces the row). The per-user stores are not stood in for. Registered in robolectric.properties.
package stubshadows;

import android.content.Context;

import com.alveren.service.message.cmimlib.orm.dao.IBaseOperation;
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

    /** A store of at most one row: a put replaces it. */
    private static class OneRow<T> implements IBaseOperation<T> {
        T row;

        @Override
        public synchronized void put(T object) {
            row = object;
        }

        @Override
        public synchronized void remove(T object) {
            if (row == object) {
                row = null;
            }
        }

        @Override
        public synchronized T findFirst(Object query) {
            return row;
        }

        @Override
        public synchronized List<T> find(Object query) {
            List<T> rows = new ArrayList<>();
            if (row != null) {
                rows.add(row);
            }
            return rows;
        }

        @Override
        public List<T> findLimit(Object query, long num) {
            return num > 0 ? find(query) : new ArrayList<>();
        }

        @Override
        public synchronized void put(List<T> objects) {
            if (!objects.isEmpty()) {
                row = objects.get(objects.size() - 1);
            }
        }

        @Override
        public synchronized void remove(List<T> objects) {
            if (objects.contains(row)) {
                row = null;
            }
        }
    }

    private static class MemoryHostPlatFormConfigOperation extends OneRow<PlatFormConfig> implements IHostPlatFormConfigOperation {
        @Override
        public synchronized PlatFormConfig getPlatFormConfig() {
            return row;
        }

        @Override
        public synchronized void updatePlatFormConfig(PlatFormConfig hostPlatFormConfig) {
            row = hostPlatFormConfig;
        }
    }

    private static class MemorySplashScreenDataOperation extends OneRow<StartScreenInfo> implements ISplashScreenDataOperation {
        @Override
        public synchronized List<StartScreenDataBean> getSplashScreenData() {
            return row == null ? null : row.getData();
        }

        @Override
        public synchronized void updateSplashScreenData(List<StartScreenDataBean> list) {
            if (row != null && list != null) {
                row.setData(list);
            }
        }

        @Override
        public synchronized void updateSplashScreenDataRes(StartScreenInfo res) {
            row = res;
        }

        @Override
        public synchronized void deleteSplashScreenDataRes() {
            row = null;
        }
    }
}
