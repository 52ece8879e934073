package service;

/**
 * Marks the data sources (remote and local) that ServiceLocator hands out by class.
 */
public interface ServiceClient {
}
