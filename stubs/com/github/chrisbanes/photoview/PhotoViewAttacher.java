/*
 * Stand-in for PhotoView, which no registry here serves: pinch zoom of an ImageView within a
 * smallest and a largest scale.
 */
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher extends ScaleGestureDetector.SimpleOnScaleGestureListener implements View.OnTouchListener {
    private final ImageView imageView;
    private final ScaleGestureDetector detector;
    private final Matrix matrix = new Matrix();
    private float minScale = 1;
    private float maxScale = 3;
    private float scale = 1;
    private boolean zoomable = true;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        detector = new ScaleGestureDetector(imageView.getContext(), this);
        imageView.setOnTouchListener(this);
    }

    /** Sets the largest scale. */
    public void setMaximumScale(float maxScale) {
        // No ordering check is made here, unlike PhotoView, which throws IllegalArgumentException
        // when the minimum, medium and maximum zoom levels are out of order.
        this.maxScale = maxScale;
    }

    /** Sets the smallest scale. */
    public void setMinimumScale(float minScale) {
        this.minScale = minScale;
    }

    /** Sets whether a pinch zooms. */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only pinches are handled here, while the library's attacher also drags, flings and
        // double-tap zooms.
        return zoomable && detector.onTouchEvent(event);
    }

    @Override
    public boolean onScale(ScaleGestureDetector gesture) {
        float next = Math.max(minScale, Math.min(maxScale, scale * gesture.getScaleFactor()));
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            // start from the fitted image the view shows now
            matrix.set(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        matrix.postScale(next / scale, next / scale, gesture.getFocusX(), gesture.getFocusY());
        scale = next;
        imageView.setImageMatrix(matrix);
        return true;
    }
}
