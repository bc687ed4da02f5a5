/*
 * Shows a static welfare-pack screen with a recoloured title bar. The status bar and title bar
 * take tg_color1, the title text turns white with a white back icon, and the divider under the
 * title is hidden. No data is loaded and no clicks are handled here.
 */
package com.alrania.postgraduate.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseActivity;
import com.alrania.postgraduate.utils.startusBarUtils.StatusBarCompat;

/**
 * 福利包
 */
public class FulibaoActivity extends BaseActivity {

    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_titile)
    RelativeLayout common_titile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fulibao);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.tg_color1));
        StatusBarCompat.StatusBarDarkMode(this);

        // Binding has to come before the lines below, which all use bound fields.
        ButterKnife.bind(this);

        common_titile.setBackgroundColor(getResources().getColor(R.color.tg_color1));
        tvTitle.setTextColor(getResources().getColor(R.color.color_white));
        tvTitle.setText("福利包");
        btn_back.setImageResource(R.drawable.white_back);
        // Hiding the divider lets the coloured title bar run straight into the content.
        bottom_line.setVisibility(View.GONE);
    }
}
