package com.dorravik.waterfall.photo.editor.Photoblender;

/**
 * Shows the editor's picture, as Blenderactivity3 does; Back goes back to the editor.
 */
public class Blenderactivity4 extends Blenderactivity3 {
}
