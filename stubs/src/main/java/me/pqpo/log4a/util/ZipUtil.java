// Stand-in for log4a's util.ZipUtil: zips files with java.util.zip. java.util.zip cannot encrypt, so the
// password is accepted but not applied: the archive is a plain zip.
package me.pqpo.log4a.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    private ZipUtil() {
    }

    /**
     * Writes the files (directories with their contents) into a new zip at zipPath.
     *
     * @param password not applied, see the note at the top
     * @return the zip file, or null when it could not be written
     */
    public static File doZipFilesWithPassword(List<File> files, String zipPath, String password) {
        File zipFile = new File(zipPath);
        Set<String> names = new HashSet<>();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File file : files) {
                if (file != null && file.exists()) {
                    add(out, file, file.getName(), names);
                }
            }
        } catch (IOException e) {
            zipFile.delete();
            return null;
        }
        return zipFile;
    }

    private static void add(ZipOutputStream out, File file, String name, Set<String> names) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(out, child, name + "/" + child.getName(), names);
                }
            }
            return;
        }
        // Files from different folders may share a name; later ones get a numbered name.
        String entryName = name;
        for (int i = 1; !names.add(entryName); i++) {
            entryName = i + "_" + name;
        }
        out.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.closeEntry();
    }
}
