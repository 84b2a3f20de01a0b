// Stand-in for the ObjectBox store of the collected stickers (the "collect_emotion" BoxStore that
// com.alveren.database.CollectionEmotionManager opens on first use): ObjectBox's native library loads on Android only
// (on the JVM host there is an x86-64 build alone), and no test may open a BoxStore. On the JVM host (Robolectric, with
// the class instrumented) the collected pictures' paths are kept in memory, first collected first, with the manager's
// checks (the file must exist, a path is collected once). Registered in robolectric.properties.
package stubshadows;

import com.alveren.database.CollectionEmotionManager;
import com.alveren.service.message.core.listener.ICallListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.alveren.database.CollectionEmotionManager", isInAndroidSdk = false)
public class ShadowCollectionEmotionManager {

    private final List<String> imagePaths = new ArrayList<>();

    @Implementation
    protected synchronized List<String> getCollectEmotions() {
        return imagePaths;
    }

    @Implementation
    protected synchronized void addCollection(String path, ICallListener listener) {
        if (path == null || !new File(path).isFile()) {
            listener.onError(CollectionEmotionManager.ERROR_FILE_NOT_EXIST, "file not exist: " + path);
            return;
        }
        if (imagePaths.contains(path)) {
            listener.onError(CollectionEmotionManager.ERROR_ALREADY_COLLECTED, "already collected: " + path);
            return;
        }
        imagePaths.add(path);
        listener.onSuccess();
    }
}
