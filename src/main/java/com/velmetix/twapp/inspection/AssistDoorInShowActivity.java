/*
 * Displays an indoor plan image with a marker for each device, together with a list of those
 * devices. It takes a LocationInfoBean from the "info" extra. Markers and list rows share indexes:
 * both are built from getDevList in the same order, so marker i and row i refer to the same
 * device. Marker positions are the device coordinates divided by the model's width and height, and
 * they are added to the image only once its layout reports ready. Selecting a row highlights that
 * row and its marker, and clears the previously selected one.
 */
package com.velmetix.twapp.inspection;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cat.cc.taglibrary.view.ImageDotLayout;
import com.cat.cc.taglibrary.view.ImageDotLayout.IconBean;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.DoorInDeviceAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AssistInfoBean;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AssistDoorInShowActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_device)
    RecyclerView recyclerDevice;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    /**
     * Not bound by ButterKnife; onCreate looks it up with findViewById.
     */
    ImageDotLayout ivPic;
    /**
     * Holds the devices in getDevList order, so an icon id or a row position indexes into it
     * directly.
     */
    private List<AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean>list = new ArrayList<>();
    private AssistInfoBean.LocationInfoBean bean;
    private DoorInDeviceAdapter adapter;
    /**
     * The previously selected row, where -1 means none. It lets the old row be reset and is passed
     * to showSingleLoc.
     */
    private int lastPosition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist_doorin_show);
        ButterKnife.bind(this);
        // Must be found before init, which sets the image and markers on it.
        ivPic = findViewById(R.id.iv_pic);
        init();
        // The back button is wired after init, so it works even when init returns early.
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    private void init() {
        bean = (AssistInfoBean.LocationInfoBean) getIntent().getSerializableExtra("info");
        // Without model info, the method returns before the address, device list, adapter and
        // markers are set, leaving only the title bar working.
        if(bean.getModelInfo() == null){
            return;
        }
        if(bean.getModelInfo()!=null && bean.getModelInfo().getModelurl() !=null){
            // Without a model URL, no image is set, but the address, list and markers are still
            // filled in.
            ivPic.setImage(bean.getModelInfo().getModelurl());
        }
        tvAddr.setText("地址："+bean.getAddr());
        // A null device list leaves the list empty and produces no markers.
        if(bean.getModelInfo().getDevList() != null)list.addAll(bean.getModelInfo().getDevList());

        adapter = new DoorInDeviceAdapter(list,this);
        recyclerDevice.setLayoutManager(new LinearLayoutManager(this));
        recyclerDevice.setAdapter(adapter);

        initIcon();
        ivPic.invalidate();
        // 点击事件
        ivPic.setOnIconClickListener(new ImageDotLayout.OnIconClickListener() {
            @Override
            public void onIconClick(View v) {
                // The tag is the IconBean built in initIcon, so its id is the device's list index.
                // The toast numbers from 1: id 0 shows "这是位置1".
                IconBean iconBean = (IconBean) v.getTag();
                Log.i("TAG","bean width = "+iconBean.sx+",height = "+iconBean.sy);
                Log.i("TAG","bean widthv = "+v.getX()+",heightv = "+v.getY());
                int id = iconBean.id;
                Toast.makeText(AssistDoorInShowActivity.this,"这是位置"+(id+1)+"，设备名称："+list.get(id).getProdName(),Toast.LENGTH_SHORT).show();

            }
        });
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int id) {
                // Receives both the new and the previous selection, so the marker view can switch
                // from one to the other.
                ivPic.showSingleLoc(id,lastPosition);
                v.setBackgroundColor(getResources().getColor(R.color.colorgraybg));
                // The old row is whitened only if it differs from the new one and is still laid
                // out. findViewByPosition returns null for rows scrolled off screen.
                if(lastPosition != -1 && lastPosition != id){
                    View lastView = recyclerDevice.getLayoutManager().findViewByPosition(lastPosition);
                    if(lastView != null)lastView.setBackgroundColor(getResources().getColor(R.color.color_white));
                }
                lastPosition = id;
            }
        });
    }

    /**
     * Converts each device's coordinates to fractions of the model size. For example, poiX 300
     * with modelX 1200 gives 0.25, and poiY 200 with modelY 800 gives 0.25.
     */
    private void initIcon() {
        List<IconBean> iconBeanList = new ArrayList();
        double modelx = bean.getModelInfo().getModelX(),modely = bean.getModelInfo().getModelY(),x,y;
        if(bean != null && bean.getModelInfo() != null && bean.getModelInfo().getDevList() != null){
            for (int i = 0; i < bean.getModelInfo().getDevList().size(); i++) {
                AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean info = bean.getModelInfo().getDevList().get(i);
                x = info.getPoiX();
                y = info.getPoiY();
                iconBeanList.add(new IconBean(i, (float) (x/modelx), (float) (y/modely), null));
            }
        }
        // The icons are handed to the view only once it reports that its layout is ready, not
        // right away.
        ivPic.setOnLayoutReadyListener(new ImageDotLayout.OnLayoutReadyListener() {
            @Override
            public void onLayoutReady() {
                ivPic.addIcons(iconBeanList);
            }
        });
    }
}
