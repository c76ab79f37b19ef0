// Stand-in for Android-Image-Cropper 2 (not served by any registry): only the guidelines setting the
// app passes to CropImage's builder; the stand-in crop has no on-screen crop window to draw them on.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    private CropImageView() {
    }
}
