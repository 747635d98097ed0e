package com.garbeno.abssstations.utils.model;

import android.support.annotation.NonNull;

import com.garbeno.abssstations.utils.DataHelper;

/**
 * One menu item: its title, its icon, its selected icon and the selector that switches them.
 * Items sort by the display order of their icon.
 */
public class ARItem implements Comparable<ARItem> {

    private String title;
    private int resourceId;
    private int selectedResourceId;
    private int selectorId;

    public ARItem(String title, int resourceId, int selectedResourceId, int selectorId) {
        this.title = title;
        this.resourceId = resourceId;
        this.selectedResourceId = selectedResourceId;
        this.selectorId = selectorId;
    }

    public String getTitle() {
        return title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getSelectorId() {
        return selectorId;
    }

    /**
     * Items whose icons have equal order compare as 0. They are not equal for equals(), so use
     * this for sorting only.
     */
    @Override
    public int compareTo(@NonNull ARItem another) {
        // Integer.compare avoids the overflow that subtracting the two orders could cause.
        return Integer.compare(DataHelper.Order(resourceId), DataHelper.Order(another.getResourceId()));
    }
}
