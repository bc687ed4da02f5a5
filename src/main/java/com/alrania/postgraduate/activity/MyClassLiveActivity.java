package com.alrania.postgraduate.activity;

/**
 * The live room of one of the user's classes, opened from a class package's tabs with "classid"
 * and "classname"; recorded classes play in it too.
 */
public class MyClassLiveActivity extends LiveNewActivity {
}
