package app.logging;

import org.slf4j.IMarkerFactory;

/**
 * Supplies an {@link IMarkerFactory} together with a name.
 */
public interface MarkerFactoryProvider {

    String getName();

    /**
     * Returns the marker factory this provider supplies under the name from getName.
     */
    IMarkerFactory getMarkerFactory();

}
