package com.Cynevia.Baiz;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileUtil {
    private static String[] units = {"B", "K", "M", "G", "T", "P", "E", "Z", "Y"};

    /**
     * Lines are joined with "\n" and no trailing newline, so "\r\n" endings come back as "\n"; the
     * platform default charset is used.
     */
    public static String readFile(File file) {
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            boolean first = true;
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String str = bufferedReader.readLine();
                if (str != null) {
                    if (first) {
                        first = false;
                        stringBuilder.append(str);
                        continue;
                    }
                    stringBuilder.append('\n').append(str);
                    continue;
                }
                break;
            }
            bufferedReader.close();
            return stringBuilder.toString();
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Overwrites any existing content; missing parent directories are created first.
     */
    public static void writeFile(File file, String content) {
        try {
            if (!file.exists())
                createFile(file);
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            bufferedWriter.write(content);
            bufferedWriter.flush();
            bufferedWriter.close();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Depth first; a missing file counts as deleted and returns true. It stops at the first child
     * that fails and leaves the rest.
     */
    public static boolean deleteRecursively(File file) {
        boolean result = true;
        if (file.exists()) {
            boolean childrenDeleted = true;
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File child : files) {
                    if (deleteRecursively(child)) {
                        continue;
                    }
                    childrenDeleted = false;
                    break;
                }
            }
            // A directory is deleted only after all its children are gone.
            result = childrenDeleted && file.delete();
        }
        return result;
    }

    /**
     * Returns false if the file already exists or creation throws IOException.
     */
    public static boolean createFile(File file) {
        boolean created = false;
        try {
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            created = file.createNewFile();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        return created;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
