/*
 * Pairs the drawable ids for an effect's plain icon and its checked icon.
 */
package tai.mengzhu.circle.entity;

import com.guoaodhiwadh.R;

import java.util.Arrays;
import java.util.List;

/**
 * A light effect of the photo editor, with its icon and its checked icon.
 */
public class LightModel {
    private final int icon;
    private final int checkIcon;

    public LightModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    /**
     * Builds a new fixed-size list in this order on each call; Arrays.asList allows set but not
     * add or remove.
     */
    public static List<LightModel> getLightModel() {
        return Arrays.asList(new LightModel(R.drawable.light_0, R.drawable.light_0_check),
                new LightModel(R.drawable.light_1, R.drawable.light_1_check),
                new LightModel(R.drawable.light_2, R.drawable.light_2_check));
    }

    public int getIcon() {
        return icon;
    }

    public int getCheckIcon() {
        return checkIcon;
    }
}
