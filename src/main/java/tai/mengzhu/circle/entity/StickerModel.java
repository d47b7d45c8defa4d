/*
 * Pairs the drawable ids for a sticker type's plain icon and its checked icon.
 */
package tai.mengzhu.circle.entity;

import com.guoaodhiwadh.R;

import java.util.Arrays;
import java.util.List;

/**
 * A sticker type of the photo editor, with its icon and its checked icon.
 */
public class StickerModel {
    private final int icon;
    private final int checkIcon;

    public StickerModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    /**
     * Three sticker types in a fixed order, as a fixed-size list built anew on each call.
     */
    public static List<StickerModel> getStickerTypeModel() {
        return Arrays.asList(new StickerModel(R.drawable.sticker_type_0, R.drawable.sticker_type_0_check),
                new StickerModel(R.drawable.sticker_type_1, R.drawable.sticker_type_1_check),
                new StickerModel(R.drawable.sticker_type_2, R.drawable.sticker_type_2_check));
    }

    public int getIcon() {
        return icon;
    }

    public int getCheckIcon() {
        return checkIcon;
    }
}
