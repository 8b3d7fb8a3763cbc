/*
 * Stand-in for the image picker library, which no registry here serves: asks the system for
 * images and reads its answer.
 */
package e.f.a.h.b;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

import e.f.a.g.c_2;

public class a extends ActivityResultContract<c_2, e.f.a.h.a> {
    @Override
    public Intent createIntent(Context context, c_2 options) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.isMultiple());
    }

    @Override
    public e.f.a.h.a parseResult(int resultCode, Intent intent) {
        List<String> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri().toString());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData().toString());
            }
        }
        return new e.f.a.h.a(uris);
    }
}
