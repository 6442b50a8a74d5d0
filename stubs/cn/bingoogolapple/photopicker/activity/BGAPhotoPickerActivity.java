// Stand-in for BGAPhotoPicker's BGAPhotoPickerActivity (not served here): a grid of the image files in a few folders; returns the ticked ones.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lists the images (jpg, jpeg, png, gif, webp, bmp) under the given folder (its parent if it is a
 * file), external Pictures and DCIM, and the app's files dirs, newest first. With a max of 1 a tap
 * returns at once; otherwise "完成" returns the ticked paths. RESULT_OK carries them in
 * EXTRA_SELECTED_IMAGES (see getSelectedPhotos); back gives RESULT_CANCELED.
 */
public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    private static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";
    private static final int COLUMNS = 3;
    private static final int MAX_DEPTH = 3;

    private final List<String> photos = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxChooseCount;
    private TextView title;
    private BaseAdapter adapter;

    public static Intent newIntent(Context context, File cameraFileDir, int maxChooseCount, ArrayList<String> selectedPhotos, boolean pauseOnScroll) {
        Intent intent = new Intent(context, BGAPhotoPickerActivity.class);
        intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
        intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
        intent.putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedPhotos);
        intent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        maxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        if (maxChooseCount < 1) {
            Toast.makeText(this, "已达到可选图片的上限", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ArrayList<String> preselected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        if (preselected != null) selected.addAll(preselected);
        photos.addAll(findPhotos((File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR)));
        setContentView(buildContent());
        updateTitle();
    }

    private View buildContent() {
        final float density = getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        title = new TextView(this);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWithSelection());
        bar.addView(done);
        root.addView(bar);
        if (photos.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有找到图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            return root;
        }
        final int cell = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout item = (FrameLayout) convertView;
                if (item == null) {
                    item = new FrameLayout(BGAPhotoPickerActivity.this);
                    item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
                    ImageView image = new ImageView(BGAPhotoPickerActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    item.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    TextView check = new TextView(BGAPhotoPickerActivity.this);
                    check.setTextColor(Color.WHITE);
                    check.setGravity(Gravity.CENTER);
                    int size = (int) (24 * density);
                    item.addView(check, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
                }
                String path = photos.get(position);
                Glide.with(BGAPhotoPickerActivity.this).load(new File(path)).centerCrop().into((ImageView) item.getChildAt(0));
                boolean ticked = selected.contains(path);
                TextView check = (TextView) item.getChildAt(1);
                check.setText(ticked ? "✓" : "");
                check.setBackgroundColor(ticked ? 0xFF4CAF50 : 0x66000000);
                return item;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(photos.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private void toggle(String path) {
        if (!selected.remove(path)) {
            if (maxChooseCount == 1) {
                selected.clear();
                selected.add(path);
                finishWithSelection();
                return;
            }
            if (selected.size() >= maxChooseCount) {
                Toast.makeText(this, "最多只能选择" + maxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(path);
        }
        updateTitle();
        adapter.notifyDataSetChanged();
    }

    private void updateTitle() {
        title.setText("选择图片 (" + selected.size() + "/" + maxChooseCount + ")");
    }

    private void finishWithSelection() {
        if (selected.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_IMAGES, new ArrayList<>(selected)));
        finish();
    }

    private List<String> findPhotos(File given) {
        List<File> roots = new ArrayList<>();
        if (given != null) roots.add(given.isFile() ? given.getParentFile() : given);
        roots.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        roots.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        roots.add(getExternalFilesDir(null));
        roots.add(getFilesDir());
        Set<String> seen = new LinkedHashSet<>();
        List<File> found = new ArrayList<>();
        for (File root : roots) collect(root, 0, seen, found);
        Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        for (File f : found) paths.add(f.getAbsolutePath());
        return paths;
    }

    private static void collect(File dir, int depth, Set<String> seen, List<File> found) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) {
                if (depth < MAX_DEPTH) collect(f, depth + 1, seen, found);
            } else if (isImage(f.getName()) && seen.add(f.getAbsolutePath())) {
                found.add(f);
            }
        }
    }

    private static boolean isImage(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".gif")
                || n.endsWith(".webp") || n.endsWith(".bmp");
    }
}
