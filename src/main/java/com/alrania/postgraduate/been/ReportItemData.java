/*
 * Each instance carries fixed counts from a group and a mutable expand flag. Children are added to
 * the list that getChildren returns, which is the row's own list.
 */
package com.alrania.postgraduate.been;

import java.util.ArrayList;
import java.util.List;

/** One row of the report's knowledge tree (made from TestReportBean's groups): level 0 is the top. */
public class ReportItemData {
    private final int level;
    private final String name;
    private final int subjectCount;
    private final int rightCount;
    /**
     * False until set, so every row starts collapsed.
     */
    private boolean expand;
    private final List<ReportItemData> children = new ArrayList<>();

    public ReportItemData(int level, String name, int subjectCount, int rightCount) {
        this.level = level;
        this.name = name;
        this.subjectCount = subjectCount;
        this.rightCount = rightCount;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getSubjectCount() {
        return subjectCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Returns the row's own list, so adding to it adds children to this row.
     */
    public List<ReportItemData> getChildren() {
        return children;
    }
}
