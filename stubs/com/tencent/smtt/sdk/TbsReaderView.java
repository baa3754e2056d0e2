// Plain stand-in for the X5 document reader (a document-rendering engine that can't be had here): lets the project's code run; it shows the opened file's name and says that it cannot be displayed.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixmenix.hr.android.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    private static final List<String> DOCUMENT_TYPES =
            Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    private final TextView message;

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * True for the document types the reader takes (by extension).
     */
    public boolean preOpen(String fileType, boolean unused) {
        return fileType != null && DOCUMENT_TYPES.contains(fileType.toLowerCase(Locale.ROOT));
    }

    /**
     * Reads "filePath" from the bundle and shows the file's name with the notice.
     */
    public void openFile(Bundle bundle) {
        String path = bundle.getString("filePath");
        String name = path == null ? "" : new File(path).getName();
        message.setText(getContext().getString(R.string.tbs_reader_cannot_display, name));
    }

    public void onStop() {
        message.setText(null);
    }
}
