// Stand-in for the ObjectBox store of the host platform config (the "platFormConfig" BoxStore that the IM SDK's
// OrmObjectBox opens when the Application starts the SDK): ObjectBox's native library loads on Android only (on the
// JVM host there is an x86-64 build alone, and one class loader per process may load it), and no test may open a
// BoxStore. On the JVM host (Robolectric, with the ORM package instrumented) the config is kept in memory, at most one
// row, as the real operation keeps it (an update replaces the row). The per-user stores are not stood in for.
// Registered in robolectric.properties.
package stubshadows;

import android.content.Context;

import com.alveren.service.message.cmimlib.orm.dao.IHostPlatFormConfigOperation;
import com.alveren.service.message.core.model.PlatFormConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.alveren.service.message.cmimlib.orm.objectBox.OrmObjectBox", isInAndroidSdk = false)
public class ShadowOrmObjectBox {

    private IHostPlatFormConfigOperation hostPlatFormConfigOperation;

    @Implementation
    protected synchronized IHostPlatFormConfigOperation getHostPlatFormConfigOperation(Context context) {
        if (hostPlatFormConfigOperation == null) {
            hostPlatFormConfigOperation = new MemoryHostPlatFormConfigOperation();
        }
        return hostPlatFormConfigOperation;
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
}
