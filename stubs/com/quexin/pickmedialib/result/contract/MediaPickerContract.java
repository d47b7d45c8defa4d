package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.params.MediaPickerParameter;

/**
 * Stand-in for the media picker library's contract: the system's content picker for the asked
 * kind of media; picked only when it answers RESULT_OK with a Uri.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input.getMimeType());
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        return new MediaPickerResult(resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
    }
}
