// Stand-in for DoKit's kit.AbstractKit: one entry of the debug tool panel, as the app's kits override it.
package com.didichuxing.doraemonkit.kit;

import android.content.Context;

public abstract class AbstractKit {

    /**
     * String resource id of the entry's label.
     */
    public abstract int getName();

    /**
     * Drawable resource id of the entry's icon.
     */
    public abstract int getIcon();

    public abstract void onClick(Context context);

    /**
     * Panel section the entry belongs to.
     */
    public abstract int getCategory();

    /**
     * Called once when the panel is set up with the application.
     */
    public abstract void onAppInit(Context context);
}
