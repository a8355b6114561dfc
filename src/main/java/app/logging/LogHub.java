/*
 * Fans each log call out to every logger in the loggers array through the shared instance.
 * Registering means assigning a new array, which starts empty, so logging does nothing until then.
 */
package app.logging;

import java.util.Arrays;

public final class LogHub {
    public static final BroadcastLogger instance = new BroadcastLogger();
    public static volatile Logger[] loggers;

    static {
        loggers = new Logger[0];
    }

    /** Forwards every message to all registered loggers. */
    public static final class BroadcastLogger extends Logger {
        public BroadcastLogger() {
        }

        @Override
        public void log(String str, Object... args) {
            for (Logger logger : LogHub.loggers) {
                // Each logger gets its own copy of the arguments, so one logger cannot change what
                // the next one sees.
                logger.log(str, Arrays.copyOf(args, args.length));
            }
        }
    }

    public static abstract class Logger {
        public final ThreadLocal<String> tag = new ThreadLocal<>();

        public abstract void log(String str, Object... args);
    }
}
