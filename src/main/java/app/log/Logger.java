package app.log;

/**
 * The basic logging mechanism, held by {@link LoggerRegistry}.
 */
public interface Logger {
    /**
     * Report a condition that should never happen.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    int wtf(String tag, String msg, Throwable tr);

    /**
     * A situation that requires immediate action.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    int alert(String tag, String msg, Throwable tr);

    /**
     * An emergency: the system is in a critical state.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    int emergency(String tag, String msg, Throwable tr);

    /**
     * Send a debug log message.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    int d(String tag, String msg);

    /**
     * Send a debug log message and log the exception.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    int d(String tag, String msg, Throwable tr);

    /**
     * Send an error log message.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    int e(String tag, String msg);

    /**
     * Send an error log message and log the exception.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    int e(String tag, String msg, Throwable tr);

    /**
     * Send an info log message.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    int i(String tag, String msg);

    /**
     * Send a verbose log message.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    int v(String tag, String msg);

    /**
     * Send a warning log message.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    int w(String tag, String msg);
}
