/*
 * Form screen that creates a shop or edits an existing one, chosen by the "type" intent extra (0
 * add, 1 edit). The user types a name and a location description and picks a map point in
 * UploadAlarmHeadStreamActivity, which is started from the location-permission callback. The
 * picked point comes back in onActivityResult and sets lat, lng and the shown address. commit
 * checks the three inputs in order, joins the picked address and the description into one address
 * string, and posts it with the coordinates; in edit mode it also sends the id of the shop passed
 * in the "info" extra. A response with code 0 closes the screen, and any other code shows the
 * server's message.
 */
package com.velmetix.twapp.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CoStoreRegisterStoreInfoBean;
import com.velmetix.twapp.module.bean.AddrPoiListBean;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.UploadAlarmHeadStreamActivity;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoStoreAddEditShopInfoActivity extends AppCompatActivity
{

   @BindView(R.id.tv_shop_name)
   EditText      tvShopName;
   @BindView(R.id.ll_shop_name)
   LinearLayout  llShopName;
   @BindView(R.id.tv_shop_gps)
   TextView      tvShopGps;
   @BindView(R.id.ll_shop_gps)
   LinearLayout  llShopGps;
   @BindView(R.id.tv_shop_addr)
   EditText      tvShopAddr;
   @BindView(R.id.ll_shop_addr)
   LinearLayout  llShopAddr;
   @BindView(R.id.btn_commit)
   Button        btnCommit;
   @BindView(R.id.title_bar)
   TitleBar      titleBar;
   /**
    * 0 means add and 1 means edit; any other value gets the add title, and commit sends no request
    * for it.
    */
   private int    type = 0;
   /**
    * Set only in edit mode, from the "info" extra; commit reads its id when type is 1.
    */
   CoStoreRegisterStoreInfoBean.ShopListBean bean;

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_costore_add_shop_info);
      ButterKnife.bind(this);
      // Read before initView, which uses it to choose the title and whether to prefill.
      type = getIntent().getIntExtra("type", 0);
      initView();

   }

   private void initView()
   {
      String titlies = "新增商铺";
      if (type == 1)
      {
         titlies = "编辑商铺";
      }
      titleBar.setTvTitle(titlies);
      titleBar.setLeftButtonOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            finish();
         }
      });
      if (type == 1)
      {
         bean = (CoStoreRegisterStoreInfoBean.ShopListBean) getIntent().getSerializableExtra(
                 "info");
         // Only the name is prefilled; the address fields and lat/lng start empty, so an edit
         // still needs a location to be picked before commit passes its checks.
         tvShopName.setText(bean.getShopName());

      }

   }

   @OnClick(R.id.ll_shop_gps)
   public void toGetGps()
   {
      // The picker is started from onTrue; onFalse only shows a toast asking for location
      // permission.
      new UsesPermission(this, Permission.ACCESS_FINE_LOCATION,
              Permission.ACCESS_COARSE_LOCATION)
      {
         @Override
         protected void onTrue(ArrayList<String> permissionList)
         {
            Intent intent = new Intent(CoStoreAddEditShopInfoActivity.this,
                    UploadAlarmHeadStreamActivity.class);
            // Request code 10003 must match the check in onActivityResult.
            CoStoreAddEditShopInfoActivity.this.startActivityForResult(intent, 10003);
         }

         @Override
         protected void onFalse(ArrayList<String> grantedPermissions,
                                ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions)
         {
            Toast.makeText(CoStoreAddEditShopInfoActivity.this, "请打开定位权限", Toast.LENGTH_SHORT).show();
         }
      };
   }

   /**
    * Boxed so that null means no point has been picked yet; commit refuses to submit while either
    * one is null.
    */
   private Double lat;
   private Double lng;

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data)
   {
      super.onActivityResult(requestCode, resultCode, data);
      // The result is used only for request 10003 with result code 10002 and non-null data; any
      // other result, such as a cancelled picker, leaves the previous point unchanged.
      if (requestCode == 10003 && resultCode == 10002 && data != null)
      {

         AddrPoiListBean bean = (AddrPoiListBean) data.getSerializableExtra("info");
         // The shown text is the point's address followed by its name, and commit later uses this
         // text as the first part of the submitted address.
         tvShopGps.setText(bean.getAddr() + bean.getName());
         lat = bean.getLat();
         lng = bean.getLng();
      }

   }

   @OnClick(R.id.btn_commit)
   public void commit()
   {
      String name = tvShopName.getText().toString();
      // addr comes from the picker text in tvShopGps, not from the tvShopAddr field; tvShopAddr
      // supplies the description in info.
      String addr = tvShopGps.getText().toString();
      String info = tvShopAddr.getText().toString();
      // The checks run name, then location, then description; the first one that fails shows its
      // toast and stops the commit.
      if (TextUtils.isEmpty(name))
      {
         Toast.makeText(CoStoreAddEditShopInfoActivity.this, "请输入商铺名称",
                 Toast.LENGTH_SHORT).show();
         return;
      }
      if (lat == null || lng == null)
      {
         Toast.makeText(CoStoreAddEditShopInfoActivity.this, "请选择商铺地址",
                 Toast.LENGTH_SHORT).show();
         return;
      }
      if (TextUtils.isEmpty(info))
      {
         Toast.makeText(CoStoreAddEditShopInfoActivity.this, "请输入位置描述",
                 Toast.LENGTH_SHORT).show();
         return;
      }
      // No separator is inserted: picker text "North Road Plaza" and description "Unit 5" are sent
      // as "North Road PlazaUnit 5".
      String fAdd = addr + info;
      if (type == 0)
      {
         // Add and edit call different endpoints but handle the response the same way: code 0
         // closes the screen, and any other code shows the server message.
         new RetrofitHelper(CoStoreAddEditShopInfoActivity.this)
                 .getCOStoreAddShopInfo(name, fAdd, lat, lng)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Subscriber<ResponseBody>()
                 {
                    @Override
                    public void onCompleted()
                    {
                       Log.i("http返回：完成", "完成");

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                       Log.i("http返回：失败", String.valueOf(e.getMessage()));
                       // Network and HTTP errors arrive here and only show a generic save-failed
                       // toast; the form stays open with its inputs.
                       Toast.makeText(CoStoreAddEditShopInfoActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody)
                    {
                       Log.i("http返回：", responseBody.toString());
                       try
                       {
                          // The body is read once with string() and parsed as JSON; a body without
                          // a "code" key is ignored and the screen stays open.
                          JSONObject object = new JSONObject(responseBody.string());
                          if (object.has("code"))
                          {
                             int code = object.getInt("code");
                             if (code == 0)
                             {
                                finish();
                             } else
                             {
                                // If "message" is missing, getString throws JSONException, which
                                // the catch below logs, and no toast is shown.
                                String msg = object.getString("message");
                                Toast.makeText(CoStoreAddEditShopInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                             }
                          }
                       } catch (JSONException e)
                       {
                          e.printStackTrace();
                       } catch (IOException e)
                       {
                          e.printStackTrace();
                       }
                    }
                 });

      } else if (type == 1)
      {

         // bean.getId() identifies the shop being edited; bean is only set when type was 1 in
         // initView.
         new RetrofitHelper(CoStoreAddEditShopInfoActivity.this)
                 .getCOStoreEditShopInfo(bean.getId(), name, fAdd, lat, lng)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Subscriber<ResponseBody>()
                 {
                    @Override
                    public void onCompleted()
                    {
                       Log.i("http返回：完成", "完成");

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                       Log.i("http返回：失败", String.valueOf(e.getMessage()));
                       Toast.makeText(CoStoreAddEditShopInfoActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody)
                    {
                       Log.i("http返回：", responseBody.toString());
                       try
                       {
                          JSONObject object = new JSONObject(responseBody.string());
                          if (object.has("code"))
                          {
                             int code = object.getInt("code");
                             if (code == 0)
                             {
                                finish();
                             } else
                             {
                                String msg = object.getString("message");
                                Toast.makeText(CoStoreAddEditShopInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                             }
                          }
                       } catch (JSONException e)
                       {
                          e.printStackTrace();
                       } catch (IOException e)
                       {
                          e.printStackTrace();
                       }
                    }
                 });
      }
   }
}
