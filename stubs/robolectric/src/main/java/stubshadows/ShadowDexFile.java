// Stand-in for the dex reader (dalvik.system.DexFile) on the JVM host (Robolectric), where the app's classes are
// class files, not an APK's dex: opening the app's source file yields the class names of the class path roots that
// hold ARouter's generated route tables (com.alibaba.android.arouter.routes), so ARouter.init finds its routes by
// scanning as it does on a device. Registered in robolectric.properties.
package stubshadows;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

@Implements(DexFile.class)
public class ShadowDexFile {

    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        Set<String> names = new LinkedHashSet<>();
        Enumeration<URL> roots = DexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        addClass(names, entries.nextElement().getName());
                    }
                }
            } else if ("file".equals(url.getProtocol())) {
                File dir = new File(url.getPath());
                // The root is the directory above com/alibaba/android/arouter/routes.
                File root = dir.getParentFile().getParentFile().getParentFile().getParentFile().getParentFile();
                addTree(names, root, "");
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static void addTree(Set<String> names, File dir, String prefix) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addTree(names, file, prefix + file.getName() + "/");
            } else {
                addClass(names, prefix + file.getName());
            }
        }
    }

    private static void addClass(Set<String> names, String path) {
        if (path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
