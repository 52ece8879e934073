package network.errors;

/**
 * Marks the repositories that ServiceLocator hands out by class.
 */
public interface ServiceHandle {
}
