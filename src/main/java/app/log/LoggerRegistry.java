package app.log;

/**
 * A registry of the global logger.
 */
public final class LoggerRegistry {
    /**
     * Not volatile, so a logger replaced on one thread may stay unseen on others.
     */
    public static Logger logger = new DefaultLogger();

    /**
     * Retrieve the global {@link Logger} instance.
     *
     * @return The currently assigned {@link Logger}, a {@link DefaultLogger} unless replaced.
     */
    public static Logger getLogger() {
        return logger;
    }

    /**
     * Assign a new Logger instance.
     *
     * @param newLogger
     *         An instance of {@link Logger}.
     *
     * @see #getLogger()
     */
    public static void setLogger(Logger newLogger) {
        // No null check; passing null makes getLogger return null.
        logger = newLogger;
    }
}
