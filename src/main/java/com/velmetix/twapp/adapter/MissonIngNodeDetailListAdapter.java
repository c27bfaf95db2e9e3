/*
 * Lists the child nodes of a running inspection mission, with each row showing the node name,
 * amount, recorded state and whether a test is running. Two click areas in the row drive the flow.
 * The deal area either opens a four-choice picker (chooseStatus), whose pick is written into the
 * row and passed to changeToDealActivity to open an editing screen, or opens the matching record
 * screen read-only through changeToDealActivityNotEditable. The test area opens
 * MissionIngNodeTestActivity. The Activity passed to the constructor serves the picker, the
 * toasts, keyboard handling and every startActivity call.
 */
package com.velmetix.twapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.inspection.MissionIngNodeDetailActivity;
import com.velmetix.twapp.inspection.MissionIngNodeListActivity;
import com.velmetix.twapp.inspection.MissionIngNodeTestActivity;
import com.velmetix.twapp.inspection.UpdateAlarmActivity;
import com.velmetix.twapp.inspection.UpdateHiddenTroActivity;
import com.velmetix.twapp.inspection.UpdateNormalActivity;
import com.velmetix.twapp.inspection.UpdateWeibaoActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.MissionIngNodeDetailList;
import com.velmetix.twapp.utils.SoftKeyboardUtils;

import java.util.Arrays;
import java.util.List;

public class MissonIngNodeDetailListAdapter extends RecyclerView.Adapter<MissonIngNodeDetailListAdapter
        .ViewHolder> {

    /**
     * The caller's list, held without copying and read again on each click, so a click sees the
     * list's contents at click time.
     */
    private List<MissionIngNodeDetailList> mList;

    private OnRecyItemClickListener mOnItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .item_ing_node_detail, viewGroup, false));
    }
    ViewHolder holder;
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        holder = viewHolder;
        viewHolder.mTvTitle.setText(mList.get(position).getSonNode());
        viewHolder.tvCount.setText(mList.get(position).getAmount() + "");
        // A non-null debugState means a test is running on the node, labelled 测试中 (testing).
        // Otherwise the label is cleared so that a rebound row drops an old one.
        if (mList.get(position).getDebugState() != null){
            viewHolder.tvTestStatus.setText("测试中");
        }else{
            viewHolder.tvTestStatus.setText("");
        }
        viewHolder.tv_status.setText(mList.get(position).getState());

        // Both listeners capture the position from bind time and read mList when clicked, so they
        // depend on the row being rebound whenever items move.
        viewHolder.ll_deal_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a test runs (debugState non-null), nothing opens and the toast asks the
                // user to end the test first. With no test, state 无 (none) opens the picker as
                // editable. State 正常 (normal) opens the record read-only when the global
                // MissionIngNodeListActivity.complete flag is set, and otherwise opens the picker
                // as not editable. Any other state opens the saved record read-only by its record
                // type.
                if(mList.get(position).getDebugState() == null ) {
                    if(mList.get(position).getState().equals("无")){
                        chooseStatus(viewHolder,position,true);
                    }else if (mList.get(position).getState().equals("正常")){
                        if (MissionIngNodeListActivity.complete){
                            changeToDealActivityNotEditable(viewHolder, mList.get(position).getRecordType(), position);
                        }else{
                            chooseStatus(viewHolder,position,false);
                        }
                    }else{
                        changeToDealActivityNotEditable(viewHolder, mList.get(position).getRecordType(), position);
                    }
                } else{
                    Toast.makeText(context,"请先结束测试",Toast.LENGTH_SHORT).show();
                }
            }
        });

      viewHolder.llTestOpt.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // A null record type marks the node as not yet handled, and only then does the test
              // screen open. It receives the node id, the end time and isStarting, which is true
              // when a test is already running; otherwise a toast says the item was already
              // handled.
              if (mList.get(position).getRecordType() == null){
                  boolean isStarting = (mList.get(position).getDebugState() != null ? true : false);
                  context.startActivity(new Intent(context, MissionIngNodeTestActivity.class).putExtra("nodeId", mList.get(position).getSonNodeId()).putExtra("isStarting", isStarting).putExtra("endTime", mList.get(position).getEndTime()));
              }else{
                  Toast.makeText(context,"该项已处理",Toast.LENGTH_SHORT).show();
              }

          }
      });
    }


    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private Activity context;

    public MissonIngNodeDetailListAdapter(Activity context, List<MissionIngNodeDetailList> list) {
        mList = list;
        this.context = context;
    }

    /**
     * Hides the keyboard if it is showing, then opens a single-column picker of 正常, 维修, 隐患 and 火警
     * (normal, repair, hidden trouble, fire alarm). The chosen label is written only into the
     * row's status view, not into mList, and the picked index goes on as whichType.
     */
    private void chooseStatus(final ViewHolder holder, final int position, final boolean isEditable){
        if (SoftKeyboardUtils.isSoftShowing(context)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(context);
        }
        // Each entry's index is used directly as the status type, so this order has to match the
        // STATUS_ constants compared in changeToDealActivity. For example, picking 隐患 gives index
        // 2, which opens the hidden-trouble screen only if STATUS_HIDDENTRO equals 2.
        final List<String> list = Arrays.asList("正常","维修","隐患","火警");
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String body = list.get(options1);
                holder.tv_status.setText(body);
                changeToDealActivity(holder, options1, position, isEditable);
            }
        })
                .setContentTextSize(16)
                .build();
        optionsPickerView.setPicker(list, null, null);
        optionsPickerView.show();
    }

    /**
     * Opens the record screen for whichType with the node id and editable set to false.
     * STATUS_MAINTAIN and type 5 both go to UpdateWeibaoActivity, and a type that matches no
     * branch opens nothing.
     */
    private void changeToDealActivityNotEditable(ViewHolder holder, int whichType, final int position){
        if (whichType == MissionIngNodeDetailActivity.STATUS_NORMAL){ //正常
            Intent intent = new Intent(context, UpdateNormalActivity.class);
            intent.putExtra("status", whichType);
            intent.putExtra("nodeId", mList.get(position).getSonNodeId());
            intent.putExtra("editable", false);
            context.startActivity(intent);
        }else if (whichType == MissionIngNodeDetailActivity.STATUS_HIDDENTRO){ //隐患
            Intent intent = new Intent(context, UpdateHiddenTroActivity.class);
            intent.putExtra("status", whichType);
            intent.putExtra("nodeId", mList.get(position).getSonNodeId());
            intent.putExtra("editable", false);
            context.startActivity(intent);
        }else if (whichType == MissionIngNodeDetailActivity.STATUS_MAINTAIN){
            Intent intent = new Intent(context, UpdateWeibaoActivity.class);
            intent.putExtra("status", whichType);
            intent.putExtra("nodeId", mList.get(position).getSonNodeId());
            intent.putExtra("editable", false);
            context.startActivity(intent);
        } else if (whichType == MissionIngNodeDetailActivity.STATUS_ALARM){
            Intent intent = new Intent(context, UpdateAlarmActivity.class);
            intent.putExtra("status", whichType);
            intent.putExtra("nodeId", mList.get(position).getSonNodeId());
            intent.putExtra("editable", false);
            context.startActivity(intent);
        } else if (whichType == 5){
            Intent intent = new Intent(context, UpdateWeibaoActivity.class);
            intent.putExtra("status", whichType);
            intent.putExtra("nodeId", mList.get(position).getSonNodeId());
            intent.putExtra("editable", false);
            context.startActivity(intent);
        }
    }

    /**
     * Routes the four STATUS_ types like the read-only version, without type 5. Only the normal
     * screen can get the editable extra, and only as false when isEditable is false; when
     * editable, the extra is absent. The other three screens never receive it.
     */
    private void changeToDealActivity(ViewHolder holder,int whichType,final int position, boolean isEditable){
        if (whichType == MissionIngNodeDetailActivity.STATUS_NORMAL){ //正常
            Intent intent = new Intent(context, UpdateNormalActivity.class);
            intent.putExtra("status", whichType);
            intent.putExtra("nodeId", mList.get(position).getSonNodeId());
            if (!isEditable){
                intent.putExtra("editable", false);
            }
            context.startActivity(intent);
        }else if (whichType == MissionIngNodeDetailActivity.STATUS_HIDDENTRO){ //隐患
            Intent intent = new Intent(context, UpdateHiddenTroActivity.class);
            intent.putExtra("status", whichType);
            intent.putExtra("nodeId", mList.get(position).getSonNodeId());
            context.startActivity(intent);
        }else if (whichType == MissionIngNodeDetailActivity.STATUS_MAINTAIN){
            Intent intent = new Intent(context, UpdateWeibaoActivity.class);
            intent.putExtra("status", whichType);
            intent.putExtra("nodeId", mList.get(position).getSonNodeId());
            context.startActivity(intent);
        } else if (whichType == MissionIngNodeDetailActivity.STATUS_ALARM){
            Intent intent = new Intent(context, UpdateAlarmActivity.class);
            intent.putExtra("status", whichType);
            intent.putExtra("nodeId", mList.get(position).getSonNodeId());
            context.startActivity(intent);
        }
    }
    /**
     * Holds the row views that ButterKnife binds in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_mission_title)
        TextView mTvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;


        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.ll_deal_type)
        LinearLayout ll_deal_type;
        @BindView(R.id.tv_test_status)
        TextView tvTestStatus;
        @BindView(R.id.ll_test_opt)
        LinearLayout llTestOpt;



        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
