package com.velmetix.twapp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.velmetix.twapp.R;

/**
 * 人员信息弹窗：头像、姓名、工号、部门、岗位、电话（dialog_person_info），点右上角关闭。
 * The screen fills the fields by their ids (iv_avar, tv_name, tv_no, tv_partment, tv_station,
 * tv_number) after the dialog is created.
 */
public class PersonInfoDialog extends Dialog {

    public PersonInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_person_info);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
