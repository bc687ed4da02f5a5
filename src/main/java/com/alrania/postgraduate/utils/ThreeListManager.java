package com.alrania.postgraduate.utils;

import com.alrania.postgraduate.been.ReportItemData;
import com.alrania.postgraduate.been.TestReportBean;

import java.util.ArrayList;
import java.util.List;

/** Holds the three download lists (downloading, paused, done) and turns a report's groups into tree rows. */
public class ThreeListManager {
    private static ThreeListManager singleton;
    private final List<String> downloadingList = new ArrayList<>();
    private final List<String> pausedList = new ArrayList<>();
    private final List<String> doneList = new ArrayList<>();

    private ThreeListManager() {
    }

    public static synchronized ThreeListManager getSingleton() {
        if (singleton == null) {
            singleton = new ThreeListManager();
        }
        return singleton;
    }

    /** Empties the three download lists. */
    public synchronized void deleteAll() {
        downloadingList.clear();
        pausedList.clear();
        doneList.clear();
    }

    /** The groups as closed level-0 rows, each holding its subgroups one level deeper; null gives none. */
    public List<ReportItemData> changeTestReportDate(List<TestReportBean.InfoBean.LstTSpecialExamGroupBean> groups) {
        return toRows(groups, 0);
    }

    private List<ReportItemData> toRows(List<TestReportBean.InfoBean.LstTSpecialExamGroupBean> groups, int level) {
        List<ReportItemData> rows = new ArrayList<>();
        if (groups == null) {
            return rows;
        }
        for (TestReportBean.InfoBean.LstTSpecialExamGroupBean group : groups) {
            ReportItemData row = new ReportItemData(level, group.getGroupName(), group.getSubjectCount(), group.getRightCount());
            row.getChildren().addAll(toRows(group.getLstChildren(), level + 1));
            rows.add(row);
        }
        return rows;
    }
}
