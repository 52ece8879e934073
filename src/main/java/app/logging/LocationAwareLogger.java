package app.logging;

import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * A {@link Logger} that can also be called with the caller's class name and a numeric level.
 */
public interface LocationAwareLogger extends Logger {

    /**
     * Printing at the TRACE level
     */
    public static final int TRACE_INT = 00;

    /**
     * Printing at the DEBUG level
     */
    public static final int DEBUG_INT = 10;

    /**
     * Printing at the INFO level
     */
    public static final int INFO_INT = 20;

    /**
     * Printing at the WARN level
     */
    public static final int WARN_INT = 30;

    /**
     * Printing at the ERROR level
     */
    public static final int ERROR_INT = 40;

    /**
     * Log a message at the given level.
     *
     * @param marker the marker data specific to this log statement
     * @param fqcn the fully qualified class name of the caller logging the message
     * @param level one of {@link LocationAwareLogger#TRACE_INT}, {@link LocationAwareLogger#DEBUG_INT},
     * {@link LocationAwareLogger#INFO_INT}, {@link LocationAwareLogger#WARN_INT} and {@link LocationAwareLogger#ERROR_INT}.
     * @param message the message to be logged
     */
    void log(Marker marker, String fqcn, int level, String message, Object[] argArray, Throwable t);

}
