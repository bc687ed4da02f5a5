/*
 * Shows a version's title and notes, and on the download button queues the apk with the system
 * DownloadManager. The constructor fills the layout from the VersionBeen once. onClick runs
 * download only for the download button, and either button closes the dialog. download builds the
 * file name from a string resource, the edition and ".apk". It stops with a failure toast if the
 * public Downloads folder can't be used.
 */
package com.alrania.postgraduate.customView;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.VersionBeen;

/**
 * Offers a newer version: "later" closes, "download" hands the apk to the DownloadManager, saved in
 * Downloads as downloadAppFilePre + version + ".apk" (the name MainActivity removes later).
 */
public class UpgradeDialog2 extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private final VersionBeen mVersion;

    public UpgradeDialog2(Context context, VersionBeen version) {
        super(context, R.style.views_Dialog);
        mContext = context;
        mVersion = version;
        setContentView(R.layout.views_dialog_upgrade);
        TextView tvTitle = findViewById(R.id.views_upgrade_title);
        TextView tvContent = findViewById(R.id.views_upgrade_content);
        String title = context.getString(R.string.views_upgrade_title);
        // Without an edition the title is the bare string; edition 2.1 makes it end in " v2.1".
        if (!TextUtils.isEmpty(version.getEdition())) {
            title += " v" + version.getEdition();
        }
        tvTitle.setText(title);
        tvContent.setText(version.getContent());
        // Empty notes hide the text view, so no blank space is left.
        tvContent.setVisibility(TextUtils.isEmpty(version.getContent()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.views_upgrade_later).setOnClickListener(this);
        findViewById(R.id.views_upgrade_download).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.views_upgrade_download) {
            download();
        }
        // Runs for both buttons; for download it runs after the request is queued.
        dismiss();
    }

    private void download() {
        // The edition is put in as it is, so edition 2.1 gives the prefix string followed by
        // "2.1.apk".
        String fileName = mContext.getString(R.string.downloadAppFilePre) + mVersion.getEdition() + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mVersion.getDownloadUrl()));
        request.setTitle(mContext.getString(R.string.app_name));
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        try {
            // This call throws IllegalStateException when the directory can't be made, so the
            // catch returns before anything is enqueued.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        } catch (IllegalStateException e) {
            // The Downloads folder cannot be made (no external storage).
            Toast.makeText(mContext, R.string.views_upgrade_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        // The toast only confirms the queuing; the system notification shows progress and
        // completion.
        Toast.makeText(mContext, R.string.views_upgrade_started, Toast.LENGTH_SHORT).show();
    }
}
