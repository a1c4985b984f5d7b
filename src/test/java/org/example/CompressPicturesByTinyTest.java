/*
 * Exercises CompressPicturesByTiny.main: a bare argument without an equals sign must fail with a
 * fixed message, and a run through a local Node process given as proxy must write a smaller,
 * non-empty file.
 */
package org.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class CompressPicturesByTinyTest {
    @Test
    public void refusesArgumentWithoutEquals() {
        Exception e = assertThrows(Exception.class, () -> CompressPicturesByTiny.main(new String[] {"key"}));
        assertEquals("错误参数，请检查参数是否正确，需配置成key=value的形式", e.getMessage());
    }

    @Test
    public void compressesThroughProxy() throws Exception {
        Process standIn = new ProcessBuilder("node", "stubs/standin.js", "8888").start();
        try {
            // Blocks until the process prints its first byte, so main does not start before it is
            // listening.
            standIn.getInputStream().read();
            CompressPicturesByTiny.main(new String[] {"key=K", "in=src/test/resources/picture.png", "out=target/small.png", "proxy=http://localhost:8888"});
        } finally {
            // Runs even if main throws, so the process never outlives the test.
            standIn.destroy();
        }
        long size = new File("target/small.png").length();
        assertTrue(size > 0 && size < new File("src/test/resources/picture.png").length());
    }
}
