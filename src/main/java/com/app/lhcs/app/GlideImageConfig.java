/*
 * Declares an ImageConfig subclass that adds no fields or methods of its own.
 */
package com.app.lhcs.app;

import com.jess.arms.http.imageloader.ImageConfig;

public class GlideImageConfig extends ImageConfig {
}
