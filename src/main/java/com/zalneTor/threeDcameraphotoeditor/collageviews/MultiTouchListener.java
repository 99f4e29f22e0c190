/*
 * Works from deltas between successive events: lastX and lastY hold the one-finger position,
 * lastDistance and lastAngle the span and direction between the first two fingers, and each move
 * adds the change since the last event to translation, scale or rotation.
 */
package com.zalneTor.threeDcameraphotoeditor.collageviews;

import android.view.*;

import com.zalneTor.threeDcameraphotoeditor.interfaces.OnViewTouched;

/**
 * Any touch selects the view; one finger moves it, two fingers scale and rotate it.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private final OnViewTouched onViewTouched;
    private float lastX, lastY, lastDistance, lastAngle;
    private boolean restartDrag;

    public MultiTouchListener(OnViewTouched onViewTouched) {
        this.onViewTouched = onViewTouched;
    }

    @Override
    public boolean onTouch(View view, MotionEvent viewEvent) {
        // In the parent's coordinates, which do not move with the view.
        MotionEvent event = MotionEvent.obtain(viewEvent);
        event.transform(view.getMatrix());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onViewTouched.viewSelected(view);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger sets the baseline, so the first two-finger move does not jump.
                lastDistance = distance(event);
                lastAngle = angle(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left may be another one.
                restartDrag = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: fingers 50 pixels apart that move to 100 apart double both scales; the
                // change in angle is added to rotation in degrees.
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    float angle = angle(event);
                    view.setScaleX(view.getScaleX() * distance / lastDistance);
                    view.setScaleY(view.getScaleY() * distance / lastDistance);
                    view.setRotation(view.getRotation() + angle - lastAngle);
                    lastDistance = distance;
                    lastAngle = angle;
                } else if (!restartDrag) {
                    view.setTranslationX(view.getTranslationX() + event.getX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getY() - lastY);
                }
                break;
        }
        // During ACTION_POINTER_UP the lifting finger still counts, so the baseline only moves
        // once one finger is left; restartDrag makes that first one-finger move re-base instead of
        // jumping.
        if (event.getPointerCount() == 1) {
            lastX = event.getX();
            lastY = event.getY();
            restartDrag = false;
        }
        event.recycle();
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        // atan2 gives -180 to 180 degrees; a step across that seam changes rotation by about 360,
        // which looks the same.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
