package styleable;

import com.sailor.today.international.maritime.R;

/**
 * The attributes that a <gradient> complex color and its <item> children read, from the app's
 * res/values/attrs_color.xml.
 */
public final class GradientStyleables {
    public static final int[] gradientColor = R.styleable.GradientColor;
    public static final int[] gradientColorItem = R.styleable.GradientColorItem;

    private GradientStyleables() {
    }
}
