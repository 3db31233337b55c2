/*
 * Exercises UncaughtExceptionHandler's crash reporting against a local CrashCollector that saves
 * each upload as report-N in a temporary folder. setUp mounts external storage and makes AsyncTask
 * run inline, so each send, upload included, finishes before sendLogAndCash returns. Dumps go in a
 * fixed folder on the emulated card; the clock is moved to steer the upload sample, and tearDown
 * removes the test dumps, their .bak copies and the zip.
 */
package com.syvitia.clash_of_lords;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import collector.CrashCollector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class UncaughtExceptionHandlerTest {
    private static final File DUMPS = new File("/mnt/sdcard/external-sd");
    /**
     * The zip sits beside the dump folder, its name being the folder path with live_crash.zip
     * appended directly.
     */
    private static final File ZIP = new File("/mnt/sdcard/external-sdlive_crash.zip");

    @Rule
    public TemporaryFolder reports = new TemporaryFolder();
    private HttpServer collector;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Port 80 is where the reports arrive; stopping the collector lets a test see a refused
        // upload.
        collector = CrashCollector.start(reports.getRoot(), 80);
        DUMPS.mkdirs();
    }

    @After
    public void tearDown() {
        collector.stop(0);
        for (File file : DUMPS.listFiles()) {
            // The .bak copies start with test too, so they go as well.
            if (file.getName().startsWith("test")) {
                file.delete();
            }
        }
        ZIP.delete();
    }

    /** Moves Robolectric's clock so that the upload sample (time % 1024 < 170) takes the next dump or not. */
    private static void sample(boolean upload) {
        // Example: uptime 300 ms gives remainder 300, the clock moves 724 ms to a multiple of
        // 1024, remainder 0 and sampled; with upload false it moves 500 more, remainder 500,
        // outside the 170 window.
        long now = SystemClock.uptimeMillis() % 1024;
        ShadowSystemClock.advanceBy(Duration.ofMillis(1024 - now + (upload ? 0 : 500)));
    }

    private static File dump(String name, String text) throws Exception {
        File file = new File(DUMPS, name);
        Files.write(file.toPath(), text.getBytes(UTF_8));
        return file;
    }

    private static String unzip(File zip) throws Exception {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // Only the first entry is read; each zip here holds one dump.
            ZipEntry entry = in.getNextEntry();
            return entry.getName() + ":" + new String(in.readAllBytes(), UTF_8);
        }
    }

    private String[] collected() {
        String[] names = reports.getRoot().list();
        // Sorted because File.list gives no guaranteed order.
        Arrays.sort(names);
        return names;
    }

    @Test
    public void startSendsTheDumpsOfAnEarlierCrash() throws Exception {
        sample(true);
        dump("test1.dmp", "first dump");
        dump("test2.dmp", "second dump");
        // Setup runs autoSendLog, which finds both dumps, renames each to .bak, and posts each as
        // its own report.
        Robolectric.buildActivity(col.class).setup();
        for (String name : new String[] { "test1.dmp", "test2.dmp" }) {
            assertFalse(new File(DUMPS, name).exists());
            assertTrue(new File(DUMPS, name + ".bak").exists());
        }
        assertArrayEquals(new String[] { "report-1", "report-2" }, collected());
        String uploads = unzip(new File(reports.getRoot(), "report-1")) + unzip(new File(reports.getRoot(), "report-2"));
        assertTrue(uploads, uploads.contains("test1.dmp:first dump") && uploads.contains("test2.dmp:second dump"));
    }

    @Test
    public void dumpOutsideTheSampleIsArchivedAndOneTheCollectorRefusesStays() throws Exception {
        col activity = Robolectric.buildActivity(col.class).setup().get();
        sample(false);
        File dump = dump("test3.dmp", "unsampled");
        // Type 1 marks the first argument as a dump path; outside the sample the dump is still
        // renamed to .bak but nothing is posted.
        new UncaughtExceptionHandler().sendLogAndCash(dump.getPath(), 1, activity);
        assertTrue(new File(dump.getPath() + ".bak").exists());
        assertEquals(0, collected().length);

        collector.stop(0);
        sample(true);
        dump = dump("test4.dmp", "collector down");
        new UncaughtExceptionHandler().sendLogAndCash(dump.getPath(), 1, activity);
        // A sampled dump the collector can't take keeps its name and gains no .bak.
        assertTrue(dump.exists());
    }

    @Test
    public void sendDumpShowsProgressZipsArchivesAndDismisses() throws Exception {
        col activity = Robolectric.buildActivity(col.class).setup().get();
        sample(false);
        File dump = dump("test5.dmp", "crash dump");
        new UncaughtExceptionHandler().sendLogAndCash(dump.getPath(), 1, activity);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog is already showing when the call returns, with its title and message
        // set.
        assertTrue(dialog.isShowing());
        assertEquals("Error report", shadowOf(dialog).getTitle().toString());
        assertEquals("Sending the report...", shadowOf(dialog).getMessage().toString());
        // Even unsampled, the dump is zipped into ZIP under its own name before being renamed.
        assertEquals("test5.dmp:crash dump", unzip(ZIP));
        assertFalse(dump.exists());
        assertTrue(new File(dump.getPath() + ".bak").exists());
        // Dismissal is posted to the main looper, so the dialog closes only once it idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sendErrorTextWritesTheLogAndPostsItsGzip() throws Exception {
        col activity = Robolectric.buildActivity(col.class).setup().get();
        // Type 0 marks the first argument as error text rather than a path.
        new UncaughtExceptionHandler().sendLogAndCash("java.lang.IllegalStateException: boom", 0, activity);
        File debug = new File(Environment.getExternalStorageDirectory(), "data/com.syvitia.clash_of_lords/debug");
        String log = new String(Files.readAllBytes(new File(debug, "live_crash.log").toPath()), UTF_8);
        // The log starts with a package and version line, version name then code in brackets, and
        // ends with the error text and a newline.
        assertTrue(log, log.contains("Package:com.syvitia.clash_of_lords  Version:1.0 (1)\n"));
        assertTrue(log, log.endsWith("\njava.lang.IllegalStateException: boom\n"));
        byte[] gzip = Files.readAllBytes(new File(debug, "live_crash.gz").toPath());
        // The .gz file is the gzip of the log, and those exact bytes are what the collector
        // received.
        assertEquals(log, new String(new GZIPInputStream(new ByteArrayInputStream(gzip)).readAllBytes(), UTF_8));
        assertArrayEquals(gzip, Files.readAllBytes(new File(reports.getRoot(), "report-1").toPath()));
    }

    @Test
    public void withoutStorageEachSendEndsEarly() throws Exception {
        col activity = Robolectric.buildActivity(col.class).setup().get();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        File dump = dump("test6.dmp", "kept");
        // Without mounted storage both kinds of send stop before touching files or the network.
        new UncaughtExceptionHandler().sendLogAndCash(dump.getPath(), 1, activity);
        new UncaughtExceptionHandler().sendLogAndCash("error", 0, activity);
        assertTrue(dump.exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "data").exists());
        assertEquals(0, collected().length);
    }
}
