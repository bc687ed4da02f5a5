package com.alrania.postgraduate.been;

import java.util.List;

/** Answer of SpecialExam.GetCollectionList: the papers holding collected questions. */
public class CollectionBean extends BaseResult {
    private List<ListContainerDTO> ListContainer;

    public List<ListContainerDTO> getListContainer() {
        return ListContainer;
    }

    /** One paper: its name, how many of its questions are collected and its report. */
    public static class ListContainerDTO extends ErrorListBean.ListContainerDTO {
    }
}
