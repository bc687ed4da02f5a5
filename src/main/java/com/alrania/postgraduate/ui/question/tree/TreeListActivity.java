package com.alrania.postgraduate.ui.question.tree;

import android.content.Context;
import android.content.Intent;

import com.alrania.postgraduate.base.BasePlainActivity;

/**
 * The question tree of one exam directory (type 0 past papers, 1 chapters): the shared title bar
 * only, titled with the title it is started with.
 */
public class TreeListActivity extends BasePlainActivity {

    public static void start(Context context, int type, String directoryId, String title) {
        Intent intent = new Intent(context, TreeListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("directoryId", directoryId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected String getDefaultTitle() {
        return "题库";
    }
}
