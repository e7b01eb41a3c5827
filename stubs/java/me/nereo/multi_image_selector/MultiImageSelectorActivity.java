/**
 * Stand-in for MultiImageSelector (com.github.lovetuzitong:MultiImageSelector:1.2), which no registry here serves:
 * the device's gallery is a folder here. The screen lists the image files (jpg, jpeg, png, gif,
 * webp, bmp; newest first) of the folder named by the SharedPreferences file
 * {@code multi-image-selector.pref}, key {@code gallery_dir} (default: the app's
 * {@code getExternalFilesDir("Pictures")}). In single mode a tap picks a file; in multi mode up
 * to the given count can be ticked and the button returns them in the order ticked. The result
 * is RESULT_OK with the paths as an {@code ArrayList<String>} extra {@link #EXTRA_RESULT}.
 * Declared in the app's manifest.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    public static final String PREFS_NAME = "multi-image-selector.pref";
    public static final String KEY_GALLERY_DIR = "gallery_dir";

    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    private final List<File> mImages = new ArrayList<>();
    /** Positions ticked, in the order they were ticked. */
    private final ArrayList<Integer> mTicked = new ArrayList<>();
    private int mMode;
    private int mMaxCount;
    private ListView mListView;
    private Button mSubmitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the mode and count extras are read: EXTRA_SHOW_CAMERA is ignored, so no camera
        // entry is ever offered. The library, when that extra is true, puts a camera item first in
        // its picker for taking a new photo.
        mMode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        mMaxCount = mMode == MODE_SINGLE ? 1 : Math.max(1, getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9));
        mImages.addAll(listImages(galleryDir(this)));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        mListView = new ListView(this);
        List<String> names = new ArrayList<>();
        for (File f : mImages) {
            names.add(f.getName());
        }
        mListView.setAdapter(new ArrayAdapter<>(this, mMode == MODE_SINGLE
                ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice, names));
        mListView.setChoiceMode(mMode == MODE_SINGLE ? ListView.CHOICE_MODE_NONE : ListView.CHOICE_MODE_MULTIPLE);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageClick(position);
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mListView.setEmptyView(empty);
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        if (mMode != MODE_SINGLE) {
            mSubmitButton = new Button(this);
            mSubmitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithResult();
                }
            });
            root.addView(mSubmitButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            updateSubmitButton();
        }
        setContentView(root);
    }

    private void onImageClick(int position) {
        if (mMode == MODE_SINGLE) {
            mTicked.clear();
            mTicked.add(position);
            finishWithResult();
            return;
        }
        Integer pos = position;
        if (mTicked.contains(pos)) {
            mTicked.remove(pos);
        } else if (mTicked.size() >= mMaxCount) {
            Toast.makeText(this, String.format(Locale.CHINA, "最多只能选择%d张图片", mMaxCount), Toast.LENGTH_SHORT).show();
        } else {
            mTicked.add(pos);
        }
        mListView.setItemChecked(position, mTicked.contains(pos));
        updateSubmitButton();
    }

    private void updateSubmitButton() {
        mSubmitButton.setText(String.format(Locale.CHINA, "完成(%d/%d)", mTicked.size(), mMaxCount));
        mSubmitButton.setEnabled(!mTicked.isEmpty());
    }

    private void finishWithResult() {
        ArrayList<String> paths = new ArrayList<>();
        for (int position : mTicked) {
            paths.add(mImages.get(position).getAbsolutePath());
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The folder the setting names, else the app's external Pictures folder. */
    static File galleryDir(Context context) {
        String dir = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_GALLERY_DIR, null);
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    static List<File> listImages(File dir) {
        List<File> images = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                String name = f.getName();
                int dot = name.lastIndexOf('.');
                return f.isFile() && dot >= 0
                        && IMAGE_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            }
        });
        if (files != null) {
            images.addAll(Arrays.asList(files));
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        return images;
    }
}
