/*
 * Sends a learner's correction of a question. The login keys plus the subject id, type, range and
 * content go as JSON params to SpecialExam.SubmitCorrect. The TiKuResult answer reaches callBack
 * on the main thread through TGSubscriber.send.
 */
package com.alrania.postgraduate.model;

import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.contract.TGCorrectContract;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;

/** Sends a question's correction through SpecialExam.SubmitCorrect. */
public class TGCorrectModel implements TGCorrectContract.ICorrectModel {

    @Override
    public void senCorrectData(String subjectID, String subjectType, String range, String content, TGOnHttpCallBack<TiKuResult> callBack) {
        // The map keeps insertion order, so the JSON reads UserID, UserAuthKey, SubjectID,
        // SubjectType, Range, Content.
        TGHttpParameters parameters = TGHttpParameters.login().add("SubjectID", subjectID)
                .add("SubjectType", subjectType).add("Range", range).add("Content", content);
        TGSubscriber.send(TGRequest.api().getResult("SpecialExam.SubmitCorrect", "1", parameters.getJson(parameters)), callBack);
    }
}
