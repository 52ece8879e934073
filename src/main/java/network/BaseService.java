package network;

/**
 * Marks the data-source contracts of the Pick & Drop (raltelor) screens.
 */
public interface BaseService {
}
