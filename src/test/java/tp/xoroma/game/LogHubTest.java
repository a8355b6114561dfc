/*
 * Checks that LogHub hands each log call to every logger in the static LogHub.loggers array and
 * sets a tag for the logging thread only. Each Recorder overwrites args[0] after formatting. If
 * the loggers shared one array, the second logger would record "changed", so equal lines show that
 * each logger got its own copy.
 */
package tp.xoroma.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.logging.LogHub;

@RunWith(RobolectricTestRunner.class)
public class LogHubTest {
    /** Keeps what it gets, then changes its copy of the arguments. */
    static class Recorder extends LogHub.Logger {
        final List<String> lines = new ArrayList<>();

        @Override
        public void log(String str, Object... args) {
            lines.add(tag.get() + " " + String.format(str, args));
            args[0] = "changed";
        }
    }

    @After
    public void reset() {
        // loggers is static, so it is emptied after each test to keep these recorders out of later
        // tests.
        LogHub.loggers = new LogHub.Logger[0];
    }

    @Test
    public void gameStartReachesEveryLoggerWithItsOwnArgumentsAndThreadTag() throws Exception {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        LogHub.loggers = new LogHub.Logger[]{first, second};
        AppHost.device("us", "us", true);
        AppHost.launch();
        AppHost.start(AppHost.started());

        assertEquals("BasketBall iniGame: file:///android_asset/index.html", first.lines.get(0));
        assertEquals(first.lines, second.lines);
        String[] otherThread = new String[1];
        Thread thread = new Thread(() -> otherThread[0] = first.tag.get());
        thread.start();
        thread.join();
        // The other thread reads null, so the tag that was set while logging holds only for the
        // thread that logged.
        assertNull(otherThread[0]);
    }
}
