/*
 * Supplies the hooks that MockExamsQuestionsActivity calls: the paper comes from
 * SpecialExam.GetPaper using the PaperType extra and the current directory's ExamId, and the "tag"
 * extra sets both the report tag and the title.
 */
package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.utils.TGConfig;

/** Practice: answering the "PaperType" paper of the current exam directory. */
public class TiKuKaoShiActivity extends MockExamsQuestionsActivity {

    @Override
    protected String paperService() {
        return "SpecialExam.GetPaper";
    }

    @Override
    protected TGHttpParameters paperParameters() {
        return new TGHttpParameters()
                .add("PaperType", getIntent().getStringExtra("PaperType"))
                .add("ExamId", TGConfig.getDirectoryID() + "");
    }

    @Override
    protected String screenTitle() {
        // A tag of "intelligenBrush" gives 智能刷题; any other tag, or none, gives 练习.
        return "intelligenBrush".equals(reportTag()) ? "智能刷题" : "练习";
    }

    @Override
    protected String reportTag() {
        return getIntent().getStringExtra("tag");
    }
}
