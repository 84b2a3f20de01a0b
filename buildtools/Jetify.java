// Rewrites an Android library built against the old support library to the AndroidX classes the app uses, as an
// Android build with Jetifier does (com.android.tools.build.jetifier). Run by android-libs/pom.xml before the
// AARs are unpacked: java -cp <jetifier-processor class path> Jetify.java LIBRARY.aar... (each rewritten in place).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        for (String path : args) {
            File library = new File(path);
            File out = new File(library.getParentFile(), "jetified-" + library.getName());
            processor.transform2(Collections.singleton(new FileMapping(library, out)), true, false);
            Files.move(out.toPath(), library.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
