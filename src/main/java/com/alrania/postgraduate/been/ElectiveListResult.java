package com.alrania.postgraduate.been;

/**
 * Answer of the elective list (TGXuanKeFragmentContract, TGXuanKeSecondaryContract); no screen of
 * this app asks for it.
 */
public class ElectiveListResult extends BaseResult {
}
