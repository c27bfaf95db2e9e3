/*
 * Screen where a store manager enters a phone number and accepts the terms before requesting a
 * verification code. The agreement line in tvProtocol is one SpannableStringBuilder whose first
 * character is a clickable icon: tapping it toggles isChecked and swaps the icon. initPro appends
 * the two titles as blue clickable links, and each link opens ProtocolsActivity. toGetVerifyCode
 * checks the number and the flag, then starts InputVerifyCodeActivity with the phone and type 4.
 */
package com.velmetix.twapp.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ProtocolsActivity;
import com.velmetix.twapp.login.InputVerifyCodeActivity;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.MyImageSpan;
import com.velmetix.twapp.view.TitleBar;

//店长注册
public class CoStoreRegisterActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.btn_getverify)
    Button btnGetverify;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Starts true to match the pressed icon drawn first in initView; the icon click flips it, and
     * toGetVerifyCode stops while it is false.
     */
    private boolean isChecked=true;  //表示已阅读并同意
    /**
     * Shared by the icon handler, initPro and setIconSapn; it holds the icon placeholder, the
     * agreement text and the appended links.
     */
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * Each title's index is sent to ProtocolsActivity as the type extra, so reordering this array
     * changes which document each link opens.
     */
    String[] protocols={"《用户服务协议》","《隐私政策》"};

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_costore_phone_register);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans set
        // below.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The two leading spaces are placeholders; the icon span and the click span both cover
        // only the first one, range 0 to 1.
        spannableStringBuilder = new SpannableStringBuilder("  已阅读并同意");
        setIconSapn(spannableStringBuilder,R.drawable.icon_dian_pre);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick( View widget) {

                // isChecked is read before it is flipped: while it is true the unpressed icon is
                // set, and then it becomes false.
                if(isChecked){
                    setIconSapn(spannableStringBuilder,R.drawable.icon_dian_nor);
                }else {
                    setIconSapn(spannableStringBuilder,R.drawable.icon_dian_pre);
                }
                isChecked=!isChecked;
                // The builder is changed in place, and setting it again makes the TextView show
                // the new icon span.
                tvProtocol.setText(spannableStringBuilder);
            }

            @Override
            public void updateDrawState( TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // Drawn white and without an underline instead of the default link style.
                ds.setColor(Color.WHITE);
            }
        };
        // Only the first character, the icon, is clickable; the agreement text after it stays
        // plain.
        spannableStringBuilder.setSpan(clickableSpan,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvProtocol.setText(initPro());
    }
    //初始化协议span
    private SpannableStringBuilder initPro(){
        // With two titles the line reads icon, agreement text, first title, a separator in the
        // linespec colour, second title; no separator follows the last title.
        for(int i=0;i<protocols.length;i++){
            String str=protocols[i];
            SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(str);
            // Copied into a final local so each link's handler keeps its own index, 0 or 1.
            final int finalI = i;
            ClickableSpan clickableSpan1=new ClickableSpan() {
                @Override
                public void onClick( View widget) {
                    Intent intent = new Intent(CoStoreRegisterActivity.this, ProtocolsActivity.class);
                    intent.putExtra("type", finalI);
                    startActivity(intent);
                }
                @Override
                public void updateDrawState( TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.WHITE);
                }
            };
            spannableStringBuilder1.setSpan(clickableSpan1,0,str.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(tvProtocol.getResources().getColor(R.color.blue));
            spannableStringBuilder1.setSpan(foregroundColorSpan, 0,str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Appends to the shared field rather than to a new builder, so initPro must run once
            // only or the titles would repeat.
            spannableStringBuilder.append(spannableStringBuilder1);
            //分割线
            if (i != protocols.length - 1){
                spannableStringBuilder1 = new SpannableStringBuilder("、");
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(tvProtocol.getResources().getColor(R.color.linespec));
                spannableStringBuilder1.setSpan(foregroundColorSpan1, 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableStringBuilder1);
            }
        }

        return spannableStringBuilder;
    }

    @OnClick(R.id.btn_getverify)
    public void toGetVerifyCode() {
        // The checks run in order: empty, then format through TimeUtils.isPhoneNumber, then
        // agreement; only the first failing check shows a toast.
        String phone = etClear.getText().toString();
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(this,"请输入手机号码",Toast.LENGTH_SHORT).show();
            return;
        }else if(!TimeUtils.isPhoneNumber(phone)){
            Toast.makeText(this,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
            return;
        }else if(!isChecked){
            Toast.makeText(this,"请先同意协议",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, InputVerifyCodeActivity.class);
        // The phone is passed exactly as typed, without trimming.
        intent.putExtra("phone",phone);
        intent.putExtra("type",4);
        startActivity(intent);

    }
    private void setIconSapn(SpannableStringBuilder spannableStringBuilder,int drawableId){
        // Decodes the drawable again on every toggle and puts a MyImageSpan over the first
        // character of the given builder.
        Bitmap bitmap = BitmapFactory.decodeResource(tvProtocol.getResources(), drawableId);
        //居中图标，偏移量可根据图片、字体大小自行调整
        MyImageSpan myImageSpan = new MyImageSpan(this,bitmap,2);
        spannableStringBuilder.setSpan(myImageSpan, 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
