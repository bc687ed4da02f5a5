package com.alrania.postgraduate.been;

import java.util.List;

/** Answer of Class.GetPackageClassList: one page of a class package's classes and their total. */
public class MyClassDetailBean extends BaseResult {
    public List<ClassList> ClassList;
    /** The total number of classes, as a decimal string. */
    public String TotalCount;

    public static class ClassList {
        public String ClassId;
        public String ClassName;
        public String TeacherName;
        public String ClassTime;
    }
}
