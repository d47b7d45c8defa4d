package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachEntryStartsItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btn_angle, R.id.btn_compass, R.id.btn_gonglv, R.id.btn_bj};
        int[] topbars = {R.id.angle_topbar, R.id.compass_topbar, R.id.topbar, R.id.topbar};
        String[] titles = {"量角器", "指南针", "旅游攻略", "添加笔记"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            Class<? extends Activity> screenClass = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(screenClass, started).setup().get();
            QMUITopBarLayout topbar = screen.findViewById(topbars[i]);
            assertEquals(titles[i], topbar.getTopBar().getTitle().toString());
        }
    }
}
