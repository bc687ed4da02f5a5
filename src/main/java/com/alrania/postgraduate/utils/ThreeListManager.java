package com.alrania.postgraduate.utils;

import com.alrania.postgraduate.been.ReportItemData;
import com.alrania.postgraduate.been.TestReportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's three download lists (downloading, paused, done; the ids of the classes in them)
 * and turns a test report's knowledge groups into tree rows.
 */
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

    /**
     * The report's groups as tree rows: one closed level-0 row per group, each holding its
     * subgroups as rows one level deeper (and so on down), ready to be opened by
     * TreeRecylerReportAdapter. A null list gives no rows.
     */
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
