/*
 * Phone-number login screen: it checks the entered number, shows an agreement toggle icon with
 * tappable agreement titles, and opens the verify-code screen once the number is well formed and
 * the toggle is on. ButterKnife binds the views in onCreate, and init then builds the agreement
 * text once. The toggle's span and toGetVerifyCode share the isChecked flag, so the icon and the
 * submit check agree. Each agreement title opens ProtocolsActivity with its array index, and a
 * separate link switches to account login.
 */
package com.velmetix.twapp.login;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.MyImageSpan;
import com.velmetix.twapp.view.TitleBar;

public class PhoneLoginActivity extends AppCompatActivity {

    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.btn_getverify)
    Button btnGetverify;
    @BindView(R.id.tv_toaccount)
    TextView tvToaccount;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Agreement state. It starts true to match the icon_dian_pre icon that init places first, and
     * each tap on the icon flips it.
     */
    private boolean isChecked = true;
    /**
     * Single builder for the whole agreement line. init puts the icon and toggle span on its first
     * char, and initPro then appends the titles to it, so the TextView shows one shared, mutable
     * text.
     */
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * Agreement titles in display order. Each title's array index becomes the type extra sent to
     * ProtocolsActivity, so reordering changes which page opens.
     */
    String[] protocols = {"《用户服务协议》", "《隐私政策》"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // Must run before init, which reads bound fields such as titleBar and tvProtocol.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置协议部分
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The leading space is the char at index 0 that both the icon span and the toggle span
        // cover. Without the LinkMovementMethod set above, none of the ClickableSpans would
        // receive taps.
        spannableStringBuilder = new SpannableStringBuilder("  已阅读并同意");
        setIconSapn(spannableStringBuilder, R.drawable.icon_dian_pre);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Swap the icon before flipping the flag. True means icon_dian_pre is showing, so
                // it is replaced with icon_dian_nor and isChecked then becomes false.
                if (isChecked) {
                    setIconSapn(spannableStringBuilder, R.drawable.icon_dian_nor);
                } else {
                    setIconSapn(spannableStringBuilder, R.drawable.icon_dian_pre);
                }
                isChecked = !isChecked;
                // Setting the text again makes the TextView redraw with the new image span.
                tvProtocol.setText(spannableStringBuilder);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replace the default link underline and colour so the icon area is not styled as
                // a link.
                ds.setUnderlineText(false);
                ds.setColor(Color.WHITE);
            }
        };
        // Covers only index 0, the same char as the icon, so only a tap on the icon toggles
        // agreement.
        spannableStringBuilder.setSpan(clickableSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // initPro appends to spannableStringBuilder itself, so it must run only once or the titles
        // would repeat.
        tvProtocol.setText(initPro());
    }

    /**
     * Appends each title to the shared builder as a clickable, coloured span, with a separator
     * only between titles. For the two titles the text becomes icon, prompt, first title,
     * separator, second title.
     */
    private SpannableStringBuilder initPro() {
        for (int i = 0; i < protocols.length; i++) {
            // A per-iteration copy that the anonymous span can capture, because the loop variable
            // keeps changing. Tapping the first title sends type 0 and tapping the second sends
            // type 1.
            int protocolIndex = i;
            String protocol = protocols[i];
            SpannableStringBuilder builder = new SpannableStringBuilder(protocol);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(PhoneLoginActivity.this, ProtocolsActivity.class).putExtra("type", protocolIndex));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.WHITE);
                }
            }, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(tvProtocol.getResources().getColor(R.color.blue));
            builder.setSpan(foregroundColorSpan, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(builder);
            // Skip the separator after the last title, so n titles get n - 1 separators.
            if (i != protocols.length - 1) {
                SpannableStringBuilder builder1 = new SpannableStringBuilder("、");
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(tvProtocol.getResources().getColor(R.color.linespec));
                builder1.setSpan(foregroundColorSpan1, 0, "、".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(builder1);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * 使用账号登录
     */
    @OnClick(R.id.tv_toaccount)
    public void toAccountLogin() {
        startActivity(new Intent(PhoneLoginActivity.this, AccountLoginActivity.class));
    }

    /*设置自定义的ImageSpan*/
    private void setIconSapn(SpannableStringBuilder builder, int resourceId) {
        // Decodes the drawable into a bitmap and places it over char 0 of the builder, so the
        // builder must not be empty. The toggle reuses this method to swap the icon.
        MyImageSpan myImageSpan = new MyImageSpan(this,
                BitmapFactory.decodeResource(tvProtocol.getResources(),
                        resourceId),
                2);
        builder.setSpan(myImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btn_getverify)
    public void toGetVerifyCode() {
        // Checks run in order: empty, then format via TimeUtils.isPhoneNumber, then agreement.
        // Only the first failing check shows a toast.
        String phone = etClear.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else {
            if (!TimeUtils.isPhoneNumber(phone)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            } else if (!isChecked) {
                Toast.makeText(this, "请先同意协议", Toast.LENGTH_SHORT).show();
            } else {
                // Passes the number and type 1 to InputVerifyCodeActivity. This screen stays on
                // the back stack because finish is not called.
                Intent intent = new Intent(PhoneLoginActivity.this, InputVerifyCodeActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }
    }
}
