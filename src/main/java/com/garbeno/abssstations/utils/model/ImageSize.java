package com.garbeno.abssstations.utils.model;

/**
 * Requested image size; a size without both sides set is not valid and asks for none.
 */
public class ImageSize {

    private int width;
    private int height;

    /**
     * Both sides stay 0, so this size is not valid.
     */
    public ImageSize() {
    }

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A square, for example 200 gives 200 by 200.
     */
    public ImageSize(int size) {
        this(size, size);
    }

    /**
     * A zero or negative value on either side makes the size invalid.
     */
    public boolean isValid() {
        return width > 0 && height > 0;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
