// Stand-in for MVPArms (com.jess.arms): ImageLoader, injected into presenters. The app loads no image
// through it (its screens call Glide directly), so it carries no members.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
