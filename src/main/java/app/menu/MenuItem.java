/*
 * Plain mutable holder for one menu entry's position, label, icon and count, readable both as
 * public fields and through getters.
 */
package app.menu;

import android.graphics.drawable.Drawable;

public class MenuItem {

    public int position;
    public String label;
    public Drawable icon;
    public int count;

    /**
     * Leaves every field at its Java default: zero position and count, null label and icon.
     */
    public MenuItem() { }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public MenuItem(int position, String label, Drawable icon, int count) {

        this.position = position;
        this.label = label;
        this.icon = icon;
        this.count = count;
    }

    public String getLabel() { return label; }

    public Drawable getIcon() { return icon; }


}
