/*
 * Exposes DEFAULT_MODE, which is set to 0 in the static initializer that runs when the class is
 * first loaded.
 */
package app.ui;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;

public class AnimConstants {
    
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new BounceInterpolator();
        new AccelerateInterpolator();
        new OvershootInterpolator(4.0F);
    }

    public AnimConstants() {
    }

}
