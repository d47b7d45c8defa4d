/*
 * Drives the app's RecyclerView adapters under Robolectric and checks what each binds into its
 * rows: texts, drawables by resource id, visibility and sizes. Every test hands an adapter to
 * view(). It attaches the adapter to a RecyclerView inside a new Activity, runs the main looper so
 * rows are laid out and bound, and returns one child view of the row at a position. text() and
 * background() read from that view. The list is rebuilt only when the adapter changes, so calls on
 * one adapter share one list and see state set between them.
 */
package tai.mengzhu.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.guoaodhiwadh.R;
import com.zero.magicshow.a.b.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import tai.mengzhu.circle.entity.Namemolde;
import tai.mengzhu.circle.util.UnitConverter;
import tai.mengzhu.circle.util.UnitConverter.UnitType;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Starts null in each test, since JUnit makes a new instance per test method;
     * pictureStripSpacesAllButTheLast reads its item decorations directly.
     */
    private RecyclerView list;

    private <V extends View> V view(RecyclerView.Adapter<?> adapter, int position, int id) {
        // Adapters are compared by identity, so each adapter keeps its own list; switching
        // adapters builds a new Activity instead of swapping the adapter on the old list.
        if (list == null || list.getAdapter() != adapter) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            activity.setContentView(list);
        }
        // Idling runs the pending layout pass. Without it no holder is bound,
        // findViewHolderForAdapterPosition gives null and the next line throws, as it also does
        // for a position outside the laid-out rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private int background(RecyclerView.Adapter<?> adapter, int position, int id) {
        // Gives the resource id the background drawable was created from, so a background set as a
        // plain colour is checked through ColorDrawable instead, as
        // colourSwatchesCheckedTallerAndMoreLast does.
        return shadowOf(view(adapter, position, id).getBackground()).getCreatedFromResId();
    }

    private String text(RecyclerView.Adapter<?> adapter, int position, int id) {
        return ((TextView) view(adapter, position, id)).getText().toString();
    }

    @Test
    public void measuringRowsShowTheValueInTheirUnits() {
        MeasuringAdapetr adapter = new MeasuringAdapetr(new ArrayList<>(Arrays.asList(
                new Namemolde(UnitType.EG_KG), new Namemolde(UnitType.EG_G), new Namemolde(UnitType.EG_MG))));
        // The rows read 1500 as grams: 1.5 in kilograms, 1500 in grams and 1500000 in milligrams.
        adapter.setMeasureValue(1500);
        assertEquals("1.5", text(adapter, 0, R.id.tv_num));
        assertEquals("千克(kg)", text(adapter, 0, R.id.tv_name));
        assertEquals("1500", text(adapter, 1, R.id.tv_num));
        assertEquals("1500000", text(adapter, 2, R.id.tv_num));
        // BigDecimal.equals also compares scale, so converting 2.5 to its own unit at scale 2 must
        // give 2.50, not 2.5.
        assertEquals(new BigDecimal("2.50"), UnitConverter.convert(new BigDecimal("2.5"), UnitType.EG_LB, UnitType.EG_LB, 2));
    }

    @Test
    public void filtersMarkTheCheckedOne() {
        FilterAdapter filters = new FilterAdapter();
        assertEquals(a.a.length, filters.getItemCount());
        assertEquals("原图", text(filters, 0, R.id.tv_item));
        // A new FilterAdapter marks position 0, which is the only row that gets the other
        // background.
        assertEquals(R.mipmap.ic_filter_item_bg1, background(filters, 0, R.id.fl_item));
        assertEquals(R.mipmap.ic_filter_item_bg, background(filters, 1, R.id.fl_item));

        CameraFilterAdapter camera = new CameraFilterAdapter(1);
        // Row 0 shows the stub's second filter name, so this adapter's rows begin after the first
        // filter type; the constructor argument 1 marks row 1.
        assertEquals("黑白", text(camera, 0, R.id.tv_item));
        assertEquals(View.INVISIBLE, view(camera, 0, R.id.iv_item2).getVisibility());
        assertEquals(View.VISIBLE, view(camera, 1, R.id.iv_item2).getVisibility());

        FilterAdapter1 given = new FilterAdapter1(Arrays.asList(a.a[2], a.a[3]));
        assertEquals(View.VISIBLE, view(given, 0, R.id.iv_item).getVisibility());
        assertEquals(View.GONE, view(given, 1, R.id.iv_item).getVisibility());
    }

    @Test
    public void colourSwatchesCheckedTallerAndMoreLast() {
        ColorAdapter colors = new ColorAdapter();
        // The checked swatch, row 0 by default, is 28 high against 24 for the rest.
        assertEquals(28, view(colors, 0, R.id.v_item).getLayoutParams().height);
        assertEquals(24, view(colors, 1, R.id.v_item).getLayoutParams().height);
        assertEquals(Color.WHITE, ((ColorDrawable) view(colors, 1, R.id.v_item).getBackground()).getColor());
        assertEquals(R.drawable.bg_color_more, background(colors, colors.getItemCount() - 1, R.id.v_item));
    }

    @Test
    public void lightsAndStickerTypesShowTheCheckIcon() {
        LightAdapter lights = new LightAdapter();
        // Set before the first view() call, so the first bind already sees it.
        lights.checkedPosition = 1;
        assertEquals(R.drawable.light_0, background(lights, 0, R.id.fl_item));
        assertEquals(View.INVISIBLE, view(lights, 0, R.id.iv_item).getVisibility());
        assertEquals(R.drawable.light_1_check, background(lights, 1, R.id.fl_item));
        assertEquals(View.VISIBLE, view(lights, 1, R.id.iv_item).getVisibility());

        StickerTypeAdapter types = new StickerTypeAdapter();
        types.checkedPosition = 0;
        ImageView checked = view(types, 0, R.id.iv_item);
        ImageView other = view(types, 1, R.id.iv_item);
        assertEquals(R.drawable.sticker_type_0_check, shadowOf(checked.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.sticker_type_1, shadowOf(other.getDrawable()).getCreatedFromResId());
        assertEquals(4, new StickerAdapter().getItemCount());
    }

    @Test
    public void checkedTypefaceIsWhiteOnItsOwnBackground() {
        TypefaceAdapter typefaces = new TypefaceAdapter();
        typefaces.setList(Arrays.asList(Typeface.DEFAULT, Typeface.MONOSPACE));
        assertEquals(Color.WHITE, ((TextView) view(typefaces, 0, R.id.tv_item)).getCurrentTextColor());
        assertEquals(R.mipmap.ic_txt_typeface_item_t, background(typefaces, 0, R.id.tv_item));
        assertEquals(Color.BLACK, ((TextView) view(typefaces, 1, R.id.tv_item)).getCurrentTextColor());
        assertEquals(R.mipmap.ic_txt_typeface_item, background(typefaces, 1, R.id.tv_item));
    }

    @Test
    public void pictureStripSpacesAllButTheLast() {
        PsAdapter strip = new PsAdapter(Arrays.asList(R.drawable.sticker_0, R.drawable.sticker_1, R.drawable.sticker_2));
        // Attaches the strip first so list is set for the decoration reads below; the decoration
        // read is the first one on that list.
        view(strip, 0, R.id.qib_item);
        strip.setItemSpacing(10);
        Rect middle = new Rect();
        Rect last = new Rect();
        list.getItemDecorationAt(0).getItemOffsets(middle, view(strip, 1, R.id.qib_item), list, new RecyclerView.State());
        list.getItemDecorationAt(0).getItemOffsets(last, view(strip, 2, R.id.qib_item), list, new RecyclerView.State());
        // A spacing of 10 goes on the right of every row but the last, which gets 0.
        assertEquals(10, middle.right);
        assertEquals(0, last.right);
    }
}
