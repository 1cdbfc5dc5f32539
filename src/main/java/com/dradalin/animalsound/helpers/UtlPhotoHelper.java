/*
 * An empty class with no fields or methods.
 */
package com.dradalin.animalsound.helpers;

public class UtlPhotoHelper {
}
