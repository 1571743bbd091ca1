/*
 * Zips a directory tree into one file and extracts such a file back. zip walks the tree
 * recursively through addDir, and both methods wrap any IOException in UncheckedIOException. The
 * zip's own canonical path is passed down so that the file being written is never added to itself.
 */
package com.Cynevia.Baiz;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Zips the files under srcDir, with paths relative to it, into zipPath. The zip itself is
     * left out when it lies inside srcDir.
     */
    public static void zip(String srcDir, String zipPath) {
        File zipFile = new File(zipPath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            addDir(out, new File(srcDir), "", zipFile.getCanonicalFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void addDir(ZipOutputStream out, File dir, String prefix, File skip) throws IOException {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a readable directory, so a missing source gives
        // an empty zip rather than an error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Entry names use / and build the prefix up level by level, so a/b.txt under srcDir is
            // stored as a/b.txt. Empty directories get no entry.
            String name = prefix + file.getName();
            if (file.isDirectory()) {
                addDir(out, file, name + "/", skip);
            } else if (!file.getCanonicalFile().equals(skip)) {
                out.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(file)) {
                    FileUtil.copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    /**
     * Extracts zipPath into destDir, overwriting files there.
     */
    public static void unzip(String zipPath, String destDir) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parents are created first because an entry for a file can come before its
                // directory entry, or without one.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    FileUtil.copy(in, out);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
