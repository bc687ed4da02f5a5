/*
 * Lists the plain files in the app's download folder, sorted by name, with each file's size, under
 * a line giving the space used and free on that folder's storage. loadFiles rebuilds the list and
 * the ticked set from disk and sets every visibility. showEditing keeps the edit button, the
 * delete bar and the rows in line with the editing flag. Row taps, the select-all button and the
 * delete button change the ticked set, which the adapter reads to tick each row. Deleting ends
 * with a fresh loadFiles.
 */
package com.alrania.postgraduate.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The downloaded files (name and size) with the space used and free on their storage. In edit
 * mode rows can be ticked, all at once too, and the ticked files deleted.
 */
public class ClassCacheActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_compile)
    TextView btnCompile;
    @BindView(R.id.tv_storage_space_size)
    TextView tvStorageSpaceSize;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.item_clear)
    LinearLayout itemClear;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_title)
    TextView tvDefaultTitle;
    @BindView(R.id.tv_default_msg)
    TextView tvDefaultMsg;
    @BindView(R.id.btn_default)
    Button btnDefault;
    @BindView(R.id.layout_storage)
    LinearLayout layoutStorage;

    /**
     * Files shown, in list order; the adapter and the tap handler index into it by position. It is
     * only changed inside loadFiles, which redraws afterwards.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * Files ticked for deletion. Because it is a set, ticking all a second time adds nothing. It
     * is cleared on every reload and on each switch of edit mode.
     */
    private final Set<File> checked = new HashSet<>();
    private final CacheAdapter adapter = new CacheAdapter();
    private File downloadDir;
    private View defaultView;
    private boolean editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_cache);
        ButterKnife.bind(this);
        tvTitle.setText("课程缓存");
        defaultView = findViewById(R.id.layout_default);
        // getExternalFilesDir returns null when shared storage is unavailable. The private files
        // area is used then, so downloadDir is never null after this.
        downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir == null) {
            downloadDir = new File(getFilesDir(), "download");
        }
        // Makes sure the folder exists. If it still is not a directory, listFiles returns null and
        // the list comes out empty.
        downloadDir.mkdirs();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener((parent, view, position, id) -> {
            if (editing) {
                File file = files.get(position);
                // Toggles the tick: remove returns false when the file was not ticked, and only
                // then is it added. Taps outside edit mode do nothing.
                if (!checked.remove(file)) {
                    checked.add(file);
                }
                adapter.notifyDataSetChanged();
            }
        });
        loadFiles();
    }

    /**
     * Reads the download folder and the storage's space; no files leaves edit mode and shows the
     * default layout.
     */
    private void loadFiles() {
        files.clear();
        checked.clear();
        File[] list = downloadDir.listFiles();
        if (list != null) {
            for (File file : list) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        // Name order is case-sensitive, as compareTo is, so "B.mp4" sorts before "a.mp4".
        Collections.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        // Used space is the volume's total minus what this app may still use. For example, a 64 GB
        // volume with 20 GB usable reads as about 44 GB used and 20 GB free.
        long free = downloadDir.getUsableSpace();
        tvStorageSpaceSize.setText("已用" + Formatter.formatFileSize(this, downloadDir.getTotalSpace() - free)
                + "，剩余" + Formatter.formatFileSize(this, free));

        boolean empty = files.isEmpty();
        // An empty folder forces edit mode off, so deleting the last files also closes the delete
        // bar. The edit button is hidden below.
        if (empty) {
            editing = false;
            tvDefaultTitle.setText("暂无缓存");
            tvDefaultMsg.setText("下载的课程会显示在这里");
            btnDefault.setVisibility(View.GONE);
        }
        defaultView.setVisibility(empty ? View.VISIBLE : View.GONE);
        listview.setVisibility(empty ? View.GONE : View.VISIBLE);
        btnCompile.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Runs on every load so the button text, the delete bar and the rows always match the
        // editing flag.
        showEditing();
    }

    private void showEditing() {
        btnCompile.setText(editing ? "取消" : "编辑");
        itemClear.setVisibility(editing ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_back, R.id.btn_compile, R.id.tv_all, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_compile:
                // Entering or leaving edit mode starts with nothing ticked.
                editing = !editing;
                checked.clear();
                showEditing();
                break;
            case R.id.tv_all:
                checked.addAll(files);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_clear:
                // The result of delete is not checked. A file that stays on disk is read back in
                // by loadFiles and shows again, unticked.
                for (File file : checked) {
                    file.delete();
                }
                loadFiles();
                break;
        }
    }

    /** One row per file; the tick box shows in edit mode. */
    private class CacheAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public File getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so the tick box's visibility and state are set on every call, not
            // only when a row is inflated.
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_class_cache, parent, false);
            File file = files.get(position);
            CheckBox cbCache = row.findViewById(R.id.cb_cache);
            cbCache.setVisibility(editing ? View.VISIBLE : View.GONE);
            cbCache.setChecked(checked.contains(file));
            ((TextView) row.findViewById(R.id.tv_cache_name)).setText(file.getName());
            ((TextView) row.findViewById(R.id.tv_cache_size)).setText(Formatter.formatFileSize(ClassCacheActivity.this, file.length()));
            return row;
        }
    }
}
