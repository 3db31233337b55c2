/*
 * Static helpers that zip a file or a folder's top-level files, copy a file with overwrite, and
 * delete a file; each works on path strings alone and shares no state.
 */
package com.syvitia.clash_of_lords;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileHelp {
    /**
     * Zips one file, or the files directly inside a folder, into zipPath.
     */
    public static void ZipFolder(String srcPath, String zipPath) throws IOException {
        File src = new File(srcPath);
        // A plain or missing path becomes a one-element array; a missing one then fails isFile
        // below, leaving an empty archive.
        File[] files = src.isDirectory() ? src.listFiles() : new File[] { src };
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (File file : files) {
                // Subfolders are skipped, not walked.
                if (file.isFile()) {
                    zip.putNextEntry(new ZipEntry(file.getName()));
                    Files.copy(file.toPath(), zip);
                    zip.closeEntry();
                }
            }
        }
    }

    public static void copyFile(String fromPath, String toPath) throws IOException {
        Files.copy(Paths.get(fromPath), Paths.get(toPath), StandardCopyOption.REPLACE_EXISTING);
    }

    public static boolean DeleteFile(String path) {
        // Failure, including a missing path, gives false rather than an exception.
        return new File(path).delete();
    }
}
