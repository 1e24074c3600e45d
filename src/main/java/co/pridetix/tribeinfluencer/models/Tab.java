/*
 * A plain mutable holder for a drawable resource id and a label, filled through its setters.
 */
package co.pridetix.tribeinfluencer.models;

import androidx.annotation.DrawableRes;

/**
 * Icon and label of one bottom navigation tab.
 */
public class Tab {
    @DrawableRes
    private int icon;
    private String text;

    /**
     * Stays 0 until setIcon is called.
     */
    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
