package com.alrania.postgraduate.been;

/** Answer of a picture upload (TGUploadPictureContract); no screen of this app uploads. */
public class UploadPictureDataResult extends BaseResult {
}
