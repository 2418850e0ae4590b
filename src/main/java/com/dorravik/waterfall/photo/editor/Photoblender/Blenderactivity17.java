/*
 * A PointF with a static helper for the signed angle between two vectors.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.PointF;

/**
 * A 2-D vector: the span between the first two fingers of a gesture.
 */
public class Blenderactivity17 extends PointF {

    /**
     * The angle in degrees that turns vector1 onto vector2, e.g. (1,0) to (0,1) gives 90.
     */
    public static float getAngle(Blenderactivity17 vector1, Blenderactivity17 vector2) {
        // The difference is not wrapped: (-1,1) to (-1,-1) gives -270, not 90.
        return (float) Math.toDegrees(Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x));
    }
}
