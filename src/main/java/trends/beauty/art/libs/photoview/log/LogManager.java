/*
 * Holds one process-wide Logger, starting as a LoggerDefault, which callers can replace through
 * setLogger and read through getLogger.
 */
package trends.beauty.art.libs.photoview.log;

public final class LogManager {

    private static Logger logger = new LoggerDefault();

    public static void setLogger(Logger logger) {
        LogManager.logger = logger;
    }

    public static Logger getLogger() {
        return logger;
    }
}
