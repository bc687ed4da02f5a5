/*
 * Contract for uploading one picture as an OkHttp multipart part with a type code. The presenter
 * call matches the model call minus its callback, which yields an UploadPictureDataResult for the
 * view, which also has info and exit-login messages.
 */
package com.alrania.postgraduate.contract;

import com.alrania.postgraduate.been.UploadPictureDataResult;
import com.alrania.postgraduate.http.TGOnHttpCallBack;

import okhttp3.MultipartBody;

public class TGUploadPictureContract {

    public interface IUploadPicturePresenter {
        void getUploadPicture(int type,MultipartBody.Part part);
    }

    public interface IUploadPictureModel {
        void getUploadPicture(int type,MultipartBody.Part part, TGOnHttpCallBack<UploadPictureDataResult> callBack);
    }

    public interface IUploadPictureView {
        void showProgress();
        void hideProgress();
        void showUploadPictureData(UploadPictureDataResult uploadPictureDataResult);
        void showInfo(String info);
        void exitLogin(String info);
    }
}
