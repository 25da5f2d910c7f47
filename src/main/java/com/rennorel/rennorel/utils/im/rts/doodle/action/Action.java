/*
 * Abstract drawing action with a color, a stroke size and start and end points; subclasses
 * implement onDraw and onMove, while onStart does nothing and isSequentialAction returns false.
 */
package com.rennorel.rennorel.utils.im.rts.doodle.action;

import android.graphics.Canvas;
import android.graphics.Color;

public abstract class Action {
    protected int color = Color.BLACK;
    protected float startX, startY, stopX, stopY;
    protected int size;

    Action(float startX, float startY, int color, int size) {
        this.startX = startX;
        this.startY = startY;
        // The end point starts equal to the start point, so a new action spans zero length.
        this.stopX = startX;
        this.stopY = startY;
        this.color = color;
        this.size = size;
    }

    public abstract void onDraw(Canvas canvas);

    public abstract void onMove(float x, float y);

    public void onStart(Canvas canvas) {
    }

    public boolean isSequentialAction() {
        return false;
    }
}
