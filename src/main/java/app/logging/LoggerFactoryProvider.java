package app.logging;

import org.slf4j.ILoggerFactory;

/**
 * Supplies an {@link ILoggerFactory} together with a name.
 */
public interface LoggerFactoryProvider {

    String getName();

    /**
     * Returns the factory this provider supplies under the name from getName.
     */
    ILoggerFactory getLoggerFactory();

}
