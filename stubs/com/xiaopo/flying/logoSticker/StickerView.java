/*
 * Working replacement for the logoSticker library's StickerView (see Sticker). A touch on a
 * sticker selects it, a drag moves it, a tap reports it; a touch on none is not consumed. With
 * showBorder and showIcons it draws the selected sticker's border and delete icon.
 */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.*;

import java.util.*;

public class StickerView extends View {
    public boolean showIcons, showBorder;
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius = 12 * getResources().getDisplayMetrics().density;
    private OnStickerOperationListener listener;
    private Sticker handlingSticker;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downX, downY;
    private boolean moved;

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);
        void onStickerClicked(Sticker sticker);
        void onStickerDeleted(Sticker sticker);
        void onStickerDragFinished(Sticker sticker);
        void onStickerTouchedDown(Sticker sticker);
        void onStickerZoomFinished(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
        void onStickerDoubleTapped(Sticker sticker);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(iconRadius / 4);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void addSticker(Sticker sticker) {
        // Unlike the library, this stub neither scales the sticker nor waits for layout, so before
        // layout it centres on a zero-sized view.
        sticker.left = (getWidth() - sticker.getWidth()) / 2f;
        sticker.top = (getHeight() - sticker.getHeight()) / 2f;
        stickers.add(sticker);
        handlingSticker = sticker;
        // Called without a null check here, so a listener must be set first; the library skips a
        // missing listener.
        listener.onStickerAdded(sticker);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        Sticker s = handlingSticker;
        if (showBorder && s != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawRect(s.left, s.top, s.left + s.getWidth(), s.top + s.getHeight(), paint);
        }
        if (showIcons && s != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawCircle(s.left, s.top, iconRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getActionMasked();
        Sticker s = handlingSticker;
        if (action == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            moved = false;
            // Only a top-left delete icon exists here; the library's zoom and flip icons, rotation
            // and double-tap are absent.
            if (showIcons && s != null && Math.hypot(x - s.left, y - s.top) <= iconRadius) {
                stickers.remove(s);
                listener.onStickerDeleted(s);
                handlingSticker = null;
                invalidate();
                return true;
            }
            handlingSticker = null;
            for (Sticker sticker : stickers) {
                handlingSticker = sticker.contains(x, y) ? sticker : handlingSticker;
            }
            return handlingSticker != null;
        } else if (s != null && action == MotionEvent.ACTION_MOVE && (moved || Math.hypot(x - downX, y - downY) >= touchSlop)) {
            s.left += x - downX;
            s.top += y - downY;
            downX = x;
            downY = y;
            moved = true;
            invalidate();
        } else if (s != null && action == MotionEvent.ACTION_UP && !moved) {
            listener.onStickerClicked(s);
        }
        return true;
    }
}
