/*
 * Holds one pinch step's values as plain fields with no logic of their own, tied to the
 * MultiTouchListener that owns them.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

/**
 * One step of a pinch: move, scale and turn around a pivot, with the scale's bounds.
 */
class TransformParams {
    float deltaX;
    float deltaY;
    float scale;
    float rotation;
    float pivotX;
    float pivotY;
    float minScale;
    float maxScale;

    final MultiTouchListener owner;

    TransformParams(MultiTouchListener owner) {
        this.owner = owner;
    }
}
