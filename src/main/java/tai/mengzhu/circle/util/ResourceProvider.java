/*
 * Supplies fixed lists of colour ints and sticker drawable ids.
 */
package tai.mengzhu.circle.util;

import android.graphics.Color;

import com.guoaodhiwadh.R;

import java.util.Arrays;
import java.util.List;

/**
 * The photo editor's swatches and stickers.
 */
public class ResourceProvider {

    /**
     * Distinct colours, the last one standing for the "more" swatch.
     */
    public static List<Integer> getColors() {
        // Builds a new fixed-size list on each call; anything that treats the last swatch
        // specially relies on TRANSPARENT staying at the end.
        return Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.TRANSPARENT);
    }

    public static List<Integer> getStickers() {
        return Arrays.asList(R.drawable.sticker_0, R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3);
    }
}
