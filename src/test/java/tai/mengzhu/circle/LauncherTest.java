/*
 * Robolectric tests that drive the launcher as a user would. They tap buttons and rows, follow the
 * intent each tap starts into a real instance of the next screen, and check titles, toasts and the
 * notes LitePal stores. Each test gets its own launcher through the field initializer, and the
 * tests rely on starting with no saved notes.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.BjModel;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * setup runs create, start and resume, so initView has wired the buttons and the list before
     * any test begins.
     */
    private final ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();

    /** Taps a view of the launcher's screen and opens the screen it starts. */
    private Activity tap(View view) throws Exception {
        view.performClick();
        // Takes the intent the click just started; building the activity from that intent carries
        // its extras, such as the note under "item".
        Intent intent = shadowOf(launcher.get()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        View view = screen.findViewById(id);
        // Top bars hold their title in an inner title view, so they are read through getTopBar;
        // any other id must be a TextView.
        return view instanceof QMUITopBarLayout ? ((QMUITopBarLayout) view).getTopBar().getTitle().toString() : ((TextView) view).getText().toString();
    }

    private static void fillAndSave(Activity bj, String title, String content) {
        ((EditText) bj.findViewById(R.id.et_title)).setText(title);
        ((EditText) bj.findViewById(R.id.et_content)).setText(content);
        ((EditText) bj.findViewById(R.id.et_tianqi)).setText("晴");
        ((EditText) bj.findViewById(R.id.et_wendu)).setText("12");
        // Taps the top bar's right button, which the note screen answers with a save and a toast.
        bj.findViewById(R.id.topbar_right_btn).performClick();
    }

    /** The first note row, after the launcher comes back to the front. */
    private View backToFirstNote() {
        // Cycling the lifecycle ends in onResume, which reloads the notes. Idling the main looper
        // then lets the RecyclerView lay out before holder 0 is read.
        launcher.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) launcher.get().findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void eachEntryStartsItsScreen() throws Exception {
        assertEquals("量角器", text(tap(launcher.get().findViewById(R.id.btn_angle)), R.id.angle_topbar));
        assertEquals("指南针", text(tap(launcher.get().findViewById(R.id.btn_compass)), R.id.compass_topbar));
        assertEquals("旅游攻略", text(tap(launcher.get().findViewById(R.id.btn_gonglv)), R.id.topbar));
        assertEquals("添加笔记", text(tap(launcher.get().findViewById(R.id.btn_bj)), R.id.topbar));
    }

    @Test
    public void addThenEditANote() throws Exception {
        Activity bj = tap(launcher.get().findViewById(R.id.btn_bj));
        bj.findViewById(R.id.add_btn).performClick();
        // Tapping add asks for an image through startActivityForResult; receiveResult hands back a
        // content uri as a picker would.
        ShadowActivity.IntentForResult pick = shadowOf(bj).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        shadowOf(bj).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        fillAndSave(bj, "山顶", "看日出");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bj.isFinishing());
        View row = backToFirstNote();
        assertEquals("看日出", ((TextView) row.findViewById(R.id.content)).getText().toString());
        // The stored wendu "12" is shown with the unit added.
        assertEquals("12℃", ((TextView) row.findViewById(R.id.wendu)).getText().toString());
        // Kept to show later that editing leaves the first time stamp alone.
        String time = LitePal.findAll(BjModel.class).get(0).time;

        Activity edit = tap(row);
        assertEquals("修改笔记", text(edit, R.id.topbar));
        assertEquals("山顶", text(edit, R.id.et_title));
        fillAndSave(edit, "山顶", "看日落");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        BjModel note = LitePal.findAll(BjModel.class).get(0);
        // There is still one row, so saving an edit updates the note instead of adding one, and
        // its image path carries over without picking again.
        assertEquals(1, LitePal.findAll(BjModel.class).size());
        assertEquals("content://media/1", note.path);
        assertEquals(time, note.time);
        assertEquals("看日落", ((TextView) backToFirstNote().findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void aMissingValueSavesNothing() throws Exception {
        Activity bj = tap(launcher.get().findViewById(R.id.btn_bj));
        // An empty title is refused first. With a title but no image, the next check fails, and
        // nothing is saved either way.
        fillAndSave(bj, "", "看日出");
        assertEquals("输入标题", ShadowToast.getTextOfLatestToast());
        fillAndSave(bj, "山顶", "看日出");
        assertEquals("添加照片", ShadowToast.getTextOfLatestToast());
        assertFalse(bj.isFinishing());
        assertTrue(LitePal.findAll(BjModel.class).isEmpty());
    }
}
