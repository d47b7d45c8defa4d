/*
 * Edits one BjModel note, either a new one or one passed in as the "item" extra. initView fills
 * the fields from an existing note. It also registers the media picker, whose result becomes the
 * note's image and its preview in add_btn. Saving checks the inputs in a fixed order. It then
 * either updates the existing row through LitePal by id or saves a new BjModel, and closes the
 * screen in both cases.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.params.MediaPickerParameter;
import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import org.litepal.LitePal;

import tai.mengzhu.circle.util.TimeUtils;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BjModel;

public class BjActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_tianqi)
    EditText et_tianqi;
    @BindView(R.id.et_wendu)
    EditText et_wendu;
    @BindView(R.id.add_btn)
    ImageView add_btn;

    /**
     * Set from the edited note or from the picker. saveNote will not save while it is null.
     */
    private String imagePath;
    /**
     * Non-null only when the intent carried an "item" extra. It decides between update and insert
     * in saveNote.
     */
    private BjModel editingModel;
    private ActivityResultLauncher<MediaPickerParameter> mediaPickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bj;
    }

    @Override
    protected void initView() {

        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        // When the extra is present, every field and the image preview start from the stored note,
        // so saving unchanged fields writes the same values back.
        editingModel = (BjModel) getIntent().getSerializableExtra("item");
        if (editingModel != null) {
            topbar.setTitle("修改笔记");
            et_title.setText(editingModel.title);
            et_content.setText(editingModel.content);
            et_wendu.setText(editingModel.wendu);
            et_tianqi.setText(editingModel.tianqi);
            imagePath = editingModel.path;
            Glide.with(context).load(imagePath).into(add_btn);
        } else {
            topbar.setTitle("添加笔记");
        }

        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> onSaveClick(v));

        // A cancelled pick leaves imagePath and the preview as they were. A successful pick
        // replaces both.
        mediaPickerLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                if (result.isPicked()) {
                    imagePath = result.getPath();
                    Glide.with(context).load(imagePath).into(add_btn);
                }
            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPickerParameter parameter = new MediaPickerParameter();
                // Restricts the picker to images before launching it through the launcher
                // registered above.
                parameter.image();
                mediaPickerLauncher.launch(parameter);
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        saveNote();
    }

    private void saveNote() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();
        String tianqi = et_tianqi.getText().toString();
        String wendu = et_wendu.getText().toString();

        // Checks run in order: title, content, image, et_tianqi, et_wendu. Only the first failing
        // one shows its toast, and nothing is saved or closed until all pass. The image check
        // tests for null only, so an empty path passes.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(baseActivity, "输入标题", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(content)) {
            Toast.makeText(baseActivity, "输入类容", Toast.LENGTH_SHORT).show();

        } else if (imagePath == null) {
            Toast.makeText(baseActivity, "添加照片", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(tianqi)) {
            Toast.makeText(baseActivity, "添加天气情况", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(wendu)) {
            Toast.makeText(baseActivity, "添加温度", Toast.LENGTH_SHORT).show();

        } else {
            // The edit path updates the row with editingModel.id in place. time is not among the
            // values, so an edited note keeps its original time.
            if (editingModel != null) {
                // 更新数据库
                ContentValues values = new ContentValues();
                values.put("title", title);
                values.put("content", content);
                values.put("path", imagePath);
                values.put("wendu", wendu);
                values.put("tianqi", tianqi);
                LitePal.update(BjModel.class, values, editingModel.id);
                Toast.makeText(baseActivity, "修改成功", Toast.LENGTH_SHORT).show();
            } else {
                // 保存到数据库
                BjModel m = new BjModel();
                m.title = title;
                m.content = content;
                m.path = imagePath;
                // Only a new note is stamped with the current time.
                m.time = TimeUtils.getCurrentTime();
                m.tianqi = tianqi;
                m.wendu = wendu;
                m.save();

                Toast.makeText(baseActivity, "保存成功", Toast.LENGTH_SHORT).show();
            }
            // Reached after either save path and never after a failed check.
            finish();
        }
    }
}
