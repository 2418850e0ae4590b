/*
 * Declares an empty final class that holds no constants or members.
 */
package com.dorravik.waterfall.photo.editor;

public final class AppConstants
{
}
