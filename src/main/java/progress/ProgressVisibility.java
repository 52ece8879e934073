package progress;

/**
 * Event posted on the EventBus to show or hide the screen's progress indicator.
 */
public enum ProgressVisibility {
    SHOW,
    HIDE
}
