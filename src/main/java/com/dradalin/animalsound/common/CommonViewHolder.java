package com.dradalin.animalsound.common;

/**
 * Base of the view holders that adapters keep in their cells' tags.
 */
public class CommonViewHolder {
}
