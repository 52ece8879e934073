/*
 * Abstract holder of three get/set pairs: an expanded flag, a selected flag and a label that may
 * be null.
 */
package app.theme2;

import org.jetbrains.annotations.Nullable;

public abstract class SelectableState {
    public abstract void setExpanded(boolean expanded);

    public abstract boolean isExpanded();

    @Nullable
    public abstract String getLabel();

    public abstract void setLabel(@Nullable String label);

    public abstract boolean isSelected();

    public abstract void setSelected(boolean selected);
}
