/*
 * Immutable settings for one numbered slot: its display type, title icon, title text and rotation
 * config.
 */
package com.solnodor.v8sdk.data.model.domain;

public class Slot {

    private final int slotNumber;
    private final RotateConfig rotateConfig;
    private final DisplayType displayType;
    private final String titleIcon;
    private final String titleText;

    public static Slot getDefault() {
        // Fallback slot with number -1, the DEFAULT display type, empty title strings and a zero
        // rotation. SlotMap returns it for any slot number it does not hold, and each call builds
        // a fresh instance.
        return new Slot(-1, DisplayType.DEFAULT, "", "", new RotateConfig(0, 0L));
    }

    public Slot(int slotNumber, DisplayType displayType, String titleIcon, String titleText, RotateConfig rotateConfig) {
        this.slotNumber = slotNumber;
        this.displayType = displayType;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
        this.rotateConfig = rotateConfig;
    }

    public int getSlotNumber() {
        return slotNumber;
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public String getTitleText() {
        return titleText;
    }

    public RotateConfig getRotateConfig() {
        return rotateConfig;
    }
}
