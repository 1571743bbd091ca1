/*
 * Wraps java.io file operations in static helpers that take File objects or path strings. Text is
 * read and written in the platform default charset. readFile and writeFile rethrow any failure
 * unchecked through sneakyThrow, whereas createFile logs an IOException and returns false. The
 * string-path methods delegate to the File-based ones.
 */
package com.Cynevia.Baiz;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileUtil {
    public static String readFile(File file) {
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            // Lines are joined with '\n' and nothing follows the last one, so a trailing line
            // break is not kept and \r\n endings come back as \n.
            boolean first = true;
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    if (first) {
                        first = false;
                        stringBuilder.append(line);
                        continue;
                    }
                    stringBuilder.append('\n').append(line);
                    continue;
                }
                break;
            }
            return stringBuilder.toString();
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    public static void writeFile(File file, String content) {
        try {
            // createFile also makes missing parent directories, and the FileOutputStream then
            // truncates any existing content.
            if (!file.exists())
                createFile(file);
            try (BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)))) {
                bufferedWriter.write(content);
                bufferedWriter.flush();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static boolean deleteRecursively(File file) {
        boolean result = true;
        if (file.exists()) {
            boolean childrenDeleted = true;
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // null when the directory cannot be listed; then only the directory itself is tried.
                for (File child : files != null ? files : new File[0]) {
                    // The first child that cannot be deleted stops the loop, which leaves later
                    // children and the directory itself in place.
                    if (deleteRecursively(child)) {
                        continue;
                    }
                    childrenDeleted = false;
                    break;
                }
            }
            // A path that does not exist counts as deleted and returns true.
            result = childrenDeleted && file.delete();
        }
        return result;
    }

    public static boolean createFile(File file) {
        boolean created = false;
        try {
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            // Returns false, not an error, when the file already exists.
            created = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return created;
    }

    /**
     * Like readFile(File); a missing file reads as "".
     */
    public static String readText(String path) {
        File file = new File(path);
        if (!file.isFile())
            return "";
        return readFile(file);
    }

    public static void writeText(String path, String content) {
        writeFile(new File(path), content);
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static boolean delete(String path) {
        return deleteRecursively(new File(path));
    }

    /**
     * Full paths of the entries of a directory; none when it is missing.
     */
    public static String[] listFiles(String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null)
            return new String[0];
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++)
            paths[i] = files[i].getAbsolutePath();
        return paths;
    }

    /**
     * Size in bytes; 0 for a missing file.
     */
    public static long sizeOf(String path) {
        return new File(path).length();
    }

    public static boolean createFile(String path) {
        return createFile(new File(path));
    }

    /**
     * Copies the rest of in to out; neither stream is closed.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads up to 8192 bytes per pass until read signals end of stream with -1.
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so a checked exception leaves the method
        // without being declared.
        throw (T) thrown;
    }
}
