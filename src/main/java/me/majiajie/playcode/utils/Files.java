/*
 * Copies one file's bytes to another path and reports success as a boolean instead of throwing.
 */
package me.majiajie.playcode.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Files {
    /**
     * Returns false when the source does not exist or any IOException occurs. An existing target
     * file is overwritten.
     */
    public static boolean copy(String path, String newPath) {

        boolean b = false;

        File file = new File(path);
        if (file.exists()) {
            try {
                FileInputStream in = new FileInputStream(file);
                FileOutputStream out = null;

                try {
                    out = new FileOutputStream(newPath);
                    int length = -1;
                    // Uses a 4 KB buffer, and each pass writes only the bytes actually read.
                    byte[] buff = new byte[4096];
                    while ((length = in.read(buff)) != -1) {
                        out.write(buff, 0, length);
                    }
                } finally {
                    in.close();
                    if (out != null)
                        out.close();
                }

                // Reached only after the loop and both closes finish without an exception.
                b = true;
            } catch (IOException e) {

            }
        }

        return b;
    }
}
