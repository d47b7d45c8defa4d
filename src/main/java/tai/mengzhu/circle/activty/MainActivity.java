/*
 * Launcher screen: four buttons open the angle, compass, guide and note screens, and a list below
 * shows every saved BjModel. The list adapter lives as long as the activity. initView wires it
 * once, and onResume refills it from LitePal, so a note added or edited in BjActivity appears on
 * return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.NoteAdapter;
import tai.mengzhu.circle.entity.BjModel;

/**
 * The launcher: one entry a tool, and the saved notes, read again each time it comes to the front.
 */
public class MainActivity extends AdActivity {
    private final NoteAdapter noteAdapter = new NoteAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle("户外工具");
        // Each button starts its tool with no extras; BjActivity opened this way adds a new note.
        findViewById(R.id.btn_angle).setOnClickListener(v -> startActivity(new Intent(context, AngleActivity.class)));
        findViewById(R.id.btn_compass).setOnClickListener(v -> startActivity(new Intent(context, CompassActivity.class)));
        findViewById(R.id.btn_gonglv).setOnClickListener(v -> startActivity(new Intent(context, GonglvActivity.class)));
        findViewById(R.id.btn_bj).setOnClickListener(v -> startActivity(new Intent(context, BjActivity.class)));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(noteAdapter);
        // A tapped row hands its BjModel to BjActivity under "item", which opens that note for
        // editing instead.
        noteAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(context, BjActivity.class).putExtra("item", noteAdapter.getItem(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // findAll reads every row afresh on each resume, and setList replaces the shown data, so
        // changed or removed notes are reflected too.
        noteAdapter.setList(LitePal.findAll(BjModel.class));
    }
}
