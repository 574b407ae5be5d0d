/*
 * Checks the AdBridge file writer. finishWrite must replace the base file and leave no file named
 * base plus .new, failWrite must keep the old content and also leave no .new file, and startWrite
 * must first restore the base from a leftover .bak file.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtomicFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void finishedWriteReplacesTheBaseAndAFailedOneLeavesIt() throws Exception {
        // The dir folder does not exist yet, so the first write has to create the missing parent
        // folder.
        File base = new File(folder.getRoot(), "dir/a.dat");
        AdBridge file = new AdBridge(base);
        FileOutputStream out = file.startWrite();
        out.write("new".getBytes());
        file.finishWrite(out);
        assertEquals("new", new String(Files.readAllBytes(base.toPath())));
        assertFalse(new File(base.getPath() + ".new").exists());

        out = file.startWrite();
        out.write("lost".getBytes());
        file.failWrite(out);
        assertEquals("new", new String(Files.readAllBytes(base.toPath())));
        assertFalse(new File(base.getPath() + ".new").exists());
    }

    @Test
    public void startWriteRestoresALeftoverBackup() throws Exception {
        File base = folder.newFile("b.dat");
        // A .bak file beside base makes startWrite restore from it, so closing the stream without
        // writing leaves base holding backup.
        Files.write(new File(base.getPath() + ".bak").toPath(), "backup".getBytes());
        new AdBridge(base).startWrite().close();
        assertEquals("backup", new String(Files.readAllBytes(base.toPath())));
    }
}
